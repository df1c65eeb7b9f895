package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

/**
 * The "operation" notion: per-Localization singular and plural labels, plus French gender and
 * special-case data.
 */
public class OperationNotion implements INotion {
	
	/**
	 * Left blank at declaration and set in the static block, which must follow SINGULAR and
	 * PLURAL.
	 */
	public static final Notion INSTANCE;

	private final static ITranslation SINGULAR = new ITranslation() {

		@Override
		public String translate(Localization localization) {
			// Indexed by localization.ordinal(): one entry per Localization constant, in
			// declaration order. Adding a constant without an entry here throws
			// ArrayIndexOutOfBoundsException for it. Reordering silently swaps languages. A fresh
			// array is allocated per call.
			return new String[] {
					// af
					"operasie",
					// am
					"ክወና",
					// ar
					"عملية",
					// be
					"дзеянне",
					// bg
					"работа",
					// ca
					"operació",
					// cs
					"úkon",
					// da
					"operation",
					// de
					"Betrieb",
					// el
					"λειτουργία",
					// en
					"operation",
					// es
					"operación",
					// et
					"operatsioon",
					// fa
					"عمل",
					// fi
					"operaatio",
					// fr
					"opération",
					// ga
					"oibriú",
					// hi
					"संचालन",
					// hr
					"operacija",
					// hu
					"művelet",
					// id
					"operasi",
					// is
					"aðgerð",
					// it
					"operazione",
					// iw
					"מבצע",
					// ja
					"手術",
					// ko
					"작업",
					// lt
					"operacija",
					// lv
					"darbība",
					// mk
					"операција",
					// ms
					"operasi",
					// mt
					"operazzjoni",
					// nl
					"operatie",
					// no
					"operasjon",
					// pl
					"operacja",
					// pt
					"Operação",
					// ro
					"Operațiune",
					// ru
					"операция",
					// sk
					"činnosť",
					// sl
					"delovanje",
					// sq
					"punë",
					// sr
					"рад",
					// sv
					"drift",
					// sw
					"operesheni",
					// th
					"การดำเนินการ",
					// tl
					"operasyon",
					// tr
					"operasyon",
					// uk
					"операція",
					// vi
					"hoạt động",
					// zh
					"手术",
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
			// Must stay aligned with the SINGULAR array and with Localization order.
			return new String[] {
					// af
					"operasies",
					// am
					"ክወናዎች",
					// ar
					"عمليات",
					// be
					"аперацыі",
					// bg
					"операции",
					// ca
					"operacions",
					// cs
					"operace",
					// da
					"operationer",
					// de
					"Operationen",
					// el
					"πράξεις",
					// en
					"operations",
					// es
					"operaciones",
					// et
					"toiming",
					// fa
					"عمل",
					// fi
					"toimenpide",
					// fr
					"opérations",
					// ga
					"oibríochtaí",
					// hi
					"संचालन",
					// hr
					"operacija",
					// hu
					"tevékenységek",
					// id
					"operasi",
					// is
					"aðgerðir",
					// it
					"operazioni",
					// iw
					"פעולות",
					// ja
					"オペレーション",
					// ko
					"운영",
					// lt
					"Operacijos",
					// lv
					"darbība",
					// mk
					"операции",
					// ms
					"Operasi",
					// mt
					"operazzjonijiet",
					// nl
					"activiteiten",
					// no
					"operasjoner",
					// pl
					"Operacje",
					// pt
					"operações",
					// ro
					"operații",
					// ru
					"операции",
					// sk
					"operácie",
					// sl
					"operacije",
					// sq
					"funksionim",
					// sr
					"операције",
					// sv
					"operationer",
					// sw
					"shughuli",
					// th
					"การปฏิบัติการ",
					// tl
					"operasyon",
					// tr
					"operasyonlar",
					// uk
					"операції",
					// vi
					"hoạt động",
					// zh
					"运营",
			}[localization.ordinal()];
		}
	};

	// created after the translations so that they are already set
	static {
		// Runs after SINGULAR and PLURAL are set only because it comes after them in the file.
		// Moving it up would give fromWorld null translations.
		INSTANCE = Notion.fromWorld(new OperationNotion());
	}

	@Override
	public ITranslation plural() {
		return PLURAL;
	}

	@Override
	public FRGender getFRGender() {
		// Feminine because French "opération" is feminine.
		return FRGender.FEMININE;
	}

	@Override
	public FRSpecial getFRSpecial() {
		// No FRSpecial for this notion; null is the returned value, so callers must handle it.
		return null;
	}
}
