package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

/**
 * The "object" notion: singular and plural labels for each Localization, plus French grammar data.
 */
public class ObjectNotion implements INotion {
	
	/**
	 * Assigned in the static block below so the assignment can come after SINGULAR and PLURAL in
	 * source order.
	 */
	public static final Notion INSTANCE;

	private final static ITranslation SINGULAR = new ITranslation() {

		@Override
		public String translate(Localization localization) {
			// localization.ordinal() picks the entry, so entries must follow the declaration order
			// of Localization, one per constant. The // labels select nothing. A missing entry
			// throws ArrayIndexOutOfBoundsException, and a shifted one returns another language's
			// word. The array is rebuilt on every call.
			return new String[] {
					// af
					"objek",
					// am
					"ነገር",
					// ar
					"هدف",
					// be
					"пярэчыць",
					// bg
					"обект",
					// ca
					"objecte",
					// cs
					"objekt",
					// da
					"objekt",
					// de
					"Objekt",
					// el
					"αντικείμενο",
					// en
					"object",
					// es
					"objeto",
					// et
					"objekt",
					// fa
					"هدف - شی",
					// fi
					"esine",
					// fr
					"objet",
					// ga
					"réad",
					// hi
					"वस्तु",
					// hr
					"objekt",
					// hu
					"tárgy",
					// id
					"obyek",
					// is
					"mótmæla",
					// it
					"oggetto",
					// iw
					"לְהִתְנַגֵד",
					// ja
					"物体",
					// ko
					"물체",
					// lt
					"objektas",
					// lv
					"iebilst",
					// mk
					"предмет",
					// ms
					"objek",
					// mt
					"oġġett",
					// nl
					"voorwerp",
					// no
					"gjenstand",
					// pl
					"obiekt",
					// pt
					"objeto",
					// ro
					"obiect",
					// ru
					"объект",
					// sk
					"námietka",
					// sl
					"predmet",
					// sq
					"Objekt",
					// sr
					"објект",
					// sv
					"objekt",
					// sw
					"kitu",
					// th
					"วัตถุ",
					// tl
					"bagay",
					// tr
					"nesne",
					// uk
					"об'єкт",
					// vi
					"sự vật",
					// zh
					"目的",
			}[localization.ordinal()];
		}
	};

	@Override
	public ITranslation singular() {
		return SINGULAR;
	}

	private final static ITranslation PLURAL = new ITranslation() {

		@Override
		public String translate(Localization localization) {
			// Same ordinal rule as SINGULAR; keep this array aligned with it entry for entry.
			return new String[] {
					// af
					"voorwerpe",
					// am
					"ነገሮች",
					// ar
					"أشياء",
					// be
					"прадметы",
					// bg
					"обекти",
					// ca
					"objecte",
					// cs
					"objekty",
					// da
					"genstande",
					// de
					"Objekte",
					// el
					"αντικείμενα",
					// en
					"objects",
					// es
					"objetos",
					// et
					"objektid",
					// fa
					"اشیاء",
					// fi
					"esineet",
					// fr
					"objets",
					// ga
					"réamhachtaí",
					// hi
					"वस्तुओं",
					// hr
					"objekti",
					// hu
					"tárgyak",
					// id
					"objek",
					// is
					"hlutir",
					// it
					"oggetti",
					// iw
					"חפצים",
					// ja
					"オブジェクト",
					// ko
					"사물",
					// lt
					"objektai",
					// lv
					"objekti",
					// mk
					"предмети",
					// ms
					"objek",
					// mt
					"oġġetti",
					// nl
					"voorwerpen",
					// no
					"objekter",
					// pl
					"obiekty",
					// pt
					"objetos",
					// ro
					"obiecte",
					// ru
					"объекты",
					// sk
					"predmet",
					// sl
					"predmeti",
					// sq
					"objekt",
					// sr
					"објекти",
					// sv
					"föremål",
					// sw
					"vitu",
					// th
					"วัตถุ",
					// tl
					"mga bagay",
					// tr
					"nesneler",
					// uk
					"об'єкти",
					// vi
					"các đối tượng",
					// zh
					"对象",
			}[localization.ordinal()];
		}
	};

	// created after the translations so that they are already set
	static {
		// Static initializers run top to bottom. Moved above the translation fields, this would
		// pass fromWorld an instance whose singular() and plural() still return null.
		INSTANCE = Notion.fromWorld(new ObjectNotion());
	}

	@Override
	public ITranslation plural() {
		return PLURAL;
	}

	@Override
	public FRGender getFRGender() {
		// Masculine because French "objet" is masculine.
		return FRGender.MASCULINE;
	}

	@Override
	public FRSpecial getFRSpecial() {
		// No FRSpecial applies here; callers must accept null.
		return null;
	}
}
