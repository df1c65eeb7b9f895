/*
 * Lists the export view modes, each pairing a serial key with a display translation. translate
 * delegates to that translation, and ACCESS uses fixed literal text that is the same in every
 * localization.
 */
package net.privoria.export;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.world.ListTranslation;
import net.privoria.genuine.translation.world.TreeTranslation;

public enum ViewMode implements IWithSerial, ITranslation
{
	TREE(new Serial("tree"), TreeTranslation.INSTANCE),
	LIST(new Serial("list"), ListTranslation.INSTANCE),
	ACCESS(new Serial("access"), new LiteralTranslation("Microsoft Access"));

	private final Serial serial;
	private final ITranslation translation;

	private ViewMode(Serial serial, ITranslation translation)
	{
		this.serial = serial;
		this.translation = translation;
	}

	@Override
	public Serial getSerial()
	{
		return serial;
	}

	@Override
	public String translate(Localization localization)
	{
		return translation.translate(localization);
	}
}
