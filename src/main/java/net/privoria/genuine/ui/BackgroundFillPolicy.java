/*
 * Pairs each fill policy with a Serial label and the Tint it paints with; NONE carries a null
 * tint, so callers of getTint must handle null as meaning no fill.
 */
package net.privoria.genuine.ui;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Serial;

public enum BackgroundFillPolicy implements IWithSerial {

	/**
	 * Labels cannot be derived from the constant names: AQUAMARINE is labelled "teal", so the
	 * label, not the name, is what getSerial exposes.
	 */
	NONE(new Serial("none"), null), YELLOW(new Serial("yellow"), Tint.YELLOW), ORANGE(new Serial("orange"),
			Tint.ORANGE), RED(new Serial("red"), Tint.RED), BROWN(new Serial("brown"), Tint.BROWN), PINK(
					new Serial("pink"), Tint.PINK), MAGENTA(new Serial("magenta"), Tint.MAGENTA), PURPLE(
							new Serial("purple"), Tint.PURPLE), BLUE(new Serial("blue"), Tint.BLUE), AZURE(
									new Serial("azure"), Tint.AZURE), CYAN(new Serial("cyan"), Tint.CYAN), AQUAMARINE(
											new Serial("teal"), Tint.AQUAMARINE), GREEN(new Serial("green"), Tint.GREEN), CHARTREUSE(
													new Serial("chartreuse"), Tint.CHARTREUSE), GREY(new Serial("grey"), Tint.GREY);

	private BackgroundFillPolicy(Serial serial, Tint tint) {
		this.serial = serial;
		this.tint = tint;
	}

	private final Serial serial;
	private final Tint tint;

	@Override
	public Serial getSerial() {
		return serial;
	}

	public Tint getTint() {
		return tint;
	}

}
