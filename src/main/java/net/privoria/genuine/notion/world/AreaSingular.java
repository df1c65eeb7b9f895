/*
 * Gives the singular word for area in a Localization by using the enum's ordinal as an index into
 * a fixed word list.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class AreaSingular implements ITranslation {
	
	// one entry per localization, in declaration order
	@Override
	public String translate(Localization localization) {
		return (new String[] {
			"area", "አካባቢ", "منطقة", "плошча", "площ",
			"àrea", "plocha", "areal", "Bereich", "περιοχή",
			"area", "área", "pindala", "حوزه", "alue",
			"surface", "réimse", "क्षेत्र", "područje", "terület",
			"daerah", "Svæði", "la zona", "\u05d0\u05b5\u05d6\u05d5\u05b9\u05e8", "エリア",
			"영역", "plotas", "apgabals", "Површина", "kawasan",
			"żona", "gebied", "område", "obszar", "área",
			"zonă", "область", "oblasť", "območje", "zonë",
			"област", "område", "eneo", "พื้นที่", "lugar",
			"alan", "область", "khu vực", "区域"
		})[localization.ordinal()];
	}

}
