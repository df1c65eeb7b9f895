/*
 * Maps each Localization to the phrase "family tree" by indexing an array with the constant's
 * ordinal. Unlike a switch, this depends on the array order matching the enum's declaration order
 * exactly. Any mismatch silently returns the wrong language.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class FamilyTreeTranslation extends WorldTranslation {
	
	/**
	 * Shared instance; no constructor is declared, so the implicit public one lets other code
	 * create more.
	 */
	public static final FamilyTreeTranslation INSTANCE = new FamilyTreeTranslation();
	
	// One entry per Localization, in declaration order.
	@Override
	public String translateInternal(Localization localization) {
		// A new 49-element array is built on every call, covering ordinals 0 to 48; for example,
		// ordinal 10 gives "family tree". A larger ordinal throws ArrayIndexOutOfBoundsException,
		// because there is no default fallback.
		return new String[]{
			"stamboom",
			"የቤተሰብ ሐረግ", 
			"شجرة العائلة", 
			"сямейная дрэва", 
			"семейно дърво", 
			"arbre genealògic", 
			"rodokmen", 
			"familie træ", 
			"Familienstammbaum", 
			"οικογενειακό δέντρο", 
			"family tree", 
			"árbol de familia", 
			"sugupuu", 
			"شجره نامه", 
			"Sukupuu", 
			"arbre généalogique", 
			"Craobh ghinealaigh", 
			"वंश - वृक्ष", 
			"obiteljsko stablo", 
			"családfa", 
			"pohon keluarga", 
			"Ættartré", 
			"albero genealogico", 
			"עץ משפחה", 
			"家系図", 
			"가계도", 
			"šeimos medis", 
			"ģimenes koks", 
			"семејно дрво", 
			"salasilah keluarga", 
			"Siġra tal-Familja", 
			"stamboom", 
			"familietre", 
			"drzewo rodzinne", 
			"árvore genealógica", 
			"arbore genealogic", 
			"семейное дерево", 
			"rodokmeň", 
			"družinsko drevo", 
			"pema e familjes", 
			"породично стабло", 
			"släktträd", 
			"mti wa familia", 
			"ต้นไม้ครอบครัว", 
			"Family Tree", 
			"soy ağacı", 
			"родинне дерево", 
			"gia phả", 
			"家谱", 
		}[localization.ordinal()];
	}
}
