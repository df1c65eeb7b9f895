package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

/**
 * Inventory label for each supported localization, looked up by enum position rather than by name.
 */
public class InventoryTranslation extends WorldTranslation {

	public static final InventoryTranslation INSTANCE = new InventoryTranslation();

	@Override
	public String translateInternal(Localization localization) {
		// Entry i answers the Localization constant with ordinal i, so entries must follow the
		// enum's declaration order exactly. Reordering or inserting a constant silently shifts
		// every label, and any ordinal past the last of the 49 entries throws
		// ArrayIndexOutOfBoundsException.
		return new String[] {
				"voorraad",												//	AF
				"ክምችት",												//	AM
				"جرد",													//	AR
				"інвента",												//	BE
				"складова наличност",									//	BG
				"inventari",											//	CA
				"inventář",												//	CS
				"beholdning",											//	DA
				"Inventar",												//	DE
				"καταγραφή εμπορευμάτων",								//	EL
				"inventory",											//	EN
				"inventario",											//	ES
				"inventuur",											//	ET
				"فهرست",												//	FA
				"varasto",												//	FI
				"inventaire",											//	FR
				"fardal",												//	GA
				"भंडार",												//	HI
				"inventar",												//	HR
				"leltár",												//	HU
				"inventaris",											//	IN
				"birgða",												//	IS
				"inventario",											//	IT
				"מְלַאי",												//	IW
				"在庫",													//	JA
				"목록",													//	KO
				"inventorius",											//	LT
				"inventārs",											//	LV
				"инвентар",												//	MK
				"inventori",											//	MS
				"inventarju",											//	MT
				"inventaris",											//	NL
				"inventar",												//	NO
				"spis",													//	PL
				"inventário",											//	PT
				"inventar",												//	RO
				"инвентарь",											//	RU
				"inventár",												//	SK
				"zalog",												//	SL
				"inventar",												//	SQ
				"инвентар",												//	SR
				"lager",												//	SV
				"hesabu",												//	SW
				"รายการสิ่งของ",										//	TH
				"imbentaryo",											//	TL
				"envanter",												//	TR
				"інвентаризація",										//	UK
				"hàng tồn kho",											//	VI
				"存货"													//	ZH
				}[localization.ordinal()];
	}

}
