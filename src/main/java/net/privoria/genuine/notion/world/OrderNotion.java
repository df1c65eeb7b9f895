package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

/**
 * The "order" notion: translated singular and plural labels per Localization, and its French
 * gender.
 */
public class OrderNotion implements INotion {
	
	/**
	 * Filled in by the static block, which sits after the translations it depends on.
	 */
	public static final Notion INSTANCE;

	private final static ITranslation SINGULAR = new ITranslation() {

		@Override
		public String translate(Localization localization) {
			// Selected by localization.ordinal(), so this list must track Localization's
			// declaration order exactly, one string per constant. A shorter list throws
			// ArrayIndexOutOfBoundsException, and a reordered one mislabels languages. The array
			// is recreated on each call.
			return new String[] {
					// af
					"orde",
					// am
					"ትዕዛዝ",
					// ar
					"طلب",
					// be
					"парадак",
					// bg
					"поръчка",
					// ca
					"ordenar",
					// cs
					"objednat",
					// da
					"bestille",
					// de
					"Befehl",
					// el
					"Σειρά",
					// en
					"order",
					// es
					"orden",
					// et
					"tellimus",
					// fa
					"سفارش",
					// fi
					"Tilaus",
					// fr
					"commande",
					// ga
					"éide",
					// hi
					"आदेश",
					// hr
					"narudžba",
					// hu
					"rendelés",
					// id
					"memesan",
					// is
					"Pöntun",
					// it
					"ordine",
					// iw
					"להזמין",
					// ja
					"注文",
					// ko
					"주문하다",
					// lt
					"įsakymas",
					// lv
					"pasūtīt",
					// mk
					"со цел",
					// ms
					"pesanan",
					// mt
					"ordni",
					// nl
					"volgorde",
					// no
					"rekkefølge",
					// pl
					"zamówienie",
					// pt
					"ordem",
					// ro
					"Ordin",
					// ru
					"заказ",
					// sk
					"objednať",
					// sl
					"vrstni red",
					// sq
					"urdhër",
					// sr
					"наредити",
					// sv
					"beställa",
					// sw
					"agizo",
					// th
					"คำสั่ง",
					// tl
					"order",
					// tr
					"emir",
					// uk
					"наказ",
					// vi
					"đặt hàng",
					// zh
					"命令",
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
			// Must match SINGULAR and Localization in order and length.
			return new String[] {
					// af
					"bestellings",
					// am
					"ትዕዛዞች",
					// ar
					"طلبات",
					// be
					"загады",
					// bg
					"поръчки",
					// ca
					"comandes",
					// cs
					"objednávky",
					// da
					"ordrer",
					// de
					"Aufträge",
					// el
					"διατάξεις",
					// en
					"orders",
					// es
					"pedidos",
					// et
					"tellimused",
					// fa
					"سفارش",
					// fi
					"määräys",
					// fr
					"commandes",
					// ga
					"orduithe",
					// hi
					"आदेश",
					// hr
					"narudžbe",
					// hu
					"megrendelés",
					// id
					"pesanan",
					// is
					"Pantanir",
					// it
					"ordini",
					// iw
					"הזמנות",
					// ja
					"注文",
					// ko
					"명령",
					// lt
					"įsakymai",
					// lv
					"pasūtījumi",
					// mk
					"нарачки",
					// ms
					"perintah",
					// mt
					"ordnijiet",
					// nl
					"bevelen",
					// no
					"bestillinger",
					// pl
					"Zamówienia",
					// pt
					"ordens",
					// ro
					"Comenzi",
					// ru
					"приказ",
					// sk
					"príkazy",
					// sl
					"naročila",
					// sq
					"porosi",
					// sr
					"наређења",
					// sv
					"order",
					// sw
					"maagizo",
					// th
					"คำสั่งซื้อ",
					// tl
					"mga order",
					// tr
					"emirler",
					// uk
					"замовлення",
					// vi
					"đơn đặt hàng",
					// zh
					"命令",
			}[localization.ordinal()];
		}
	};

	// created after the translations so that they are already set
	static {
		// Kept below SINGULAR and PLURAL because static fields are set in source order. Earlier,
		// fromWorld would get null from singular() and plural().
		INSTANCE = Notion.fromWorld(new OrderNotion());
	}

	@Override
	public ITranslation plural() {
		return PLURAL;
	}

	@Override
	public FRGender getFRGender() {
		// Feminine because French "commande" is feminine.
		return FRGender.FEMININE;
	}

	@Override
	public FRSpecial getFRSpecial() {
		// No FRSpecial for this notion; callers must handle the null result.
		return null;
	}
}
