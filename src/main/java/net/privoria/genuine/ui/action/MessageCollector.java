/*
 * Collects translated messages as a list. Each helper builds one translation from a world
 * translation and a count or notion and appends it.
 */
package net.privoria.genuine.ui.action;

import java.util.ArrayList;

import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.WorldTranslation;

public class MessageCollector extends ArrayList
{

	/**
	 * A zero count adds nothing, so callers can report every counter without checking for zero
	 * first.
	 */
	public void add(WorldTranslation translation, long count, INotion notion)
	{
		if(count == 0)
			return;
		this.add(Translations.doXCountY(translation, count, notion));
	}
	
	public void addOne(WorldTranslation translation, ITranslation type)
	{
		// Builds the message from the translation, the literal 1 and the given type, in that
		// order.
		this.add(new ConcatenateTranslation(translation, new LiteralTranslation(1), type));
	}
	
	public void addMany(WorldTranslation translation, INotion notion)
	{
		// Uses the notion's plural form and gives no count.
		this.add(new ConcatenateTranslation(translation, notion.plural()));
	}

}
