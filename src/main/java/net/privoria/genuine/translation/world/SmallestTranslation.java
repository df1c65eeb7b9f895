/*
 * Maps each Localization constant to the word "smallest" in its language by position in a fixed
 * array, shared through the single INSTANCE.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class SmallestTranslation extends WorldTranslation {

	public static final SmallestTranslation INSTANCE = new SmallestTranslation();

	@Override
	public String translateInternal(Localization localization) {
		// Entry i is the text for the constant whose ordinal is i, so reordering or inserting
		// Localization constants shifts every lookup; an ordinal of 49 or more throws
		// ArrayIndexOutOfBoundsException.
		String [] translation = { "kleinste", "ትንሹ", "أصغر", "самы маленькі", "най -малки", "més petit", "nejmenší", "mindste", "kleinste", "μικρότερος", "smallest", "pequeñísimo", "väikseim", "کوچکترین", "pienin", "le plus petit", "is lú", "सबसे छोटा", "najmanji", "legkisebb", "terkecil", "minnsta", "più piccolo", "הקטן ביותר", "最小", "가장 작은", "mažiausias", "mazākais", "најмал", "terkecil", "l-iżgħar", "kleinste", "minste", "najmniejsze", "Menor", "cel mai mic", "наименьший", "najmenší", "najmanjši", "më i vogël", "најмањи", "minsta", "ndogo", "เล็กที่สุด", "pinakamaliit", "en küçük", "найменший", "nhỏ nhất", "最小" };
		return translation[localization.ordinal()];
	}

}
