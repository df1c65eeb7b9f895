package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

/**
 * The "order line" notion. It supplies singular and plural labels for every Localization and the
 * French grammatical data used with them.
 */
public class OrderLineNotion implements INotion {
	
	/**
	 * Set once by the static block after the translation fields; there is no other assignment.
	 */
	public static final Notion INSTANCE;

	private final static ITranslation SINGULAR = new ITranslation() {

		@Override
		public String translate(Localization localization) {
			// The position in this array, not the // language label, decides which Localization
			// gets which string. Entry count must equal the number of Localization constants, and
			// order must match their declaration. Otherwise ordinal() overruns the array or
			// returns a neighbouring language.
			return new String[] {
					// af
					"Bestellyn",
					// am
					"የትዕዛዝ መስመር",
					// ar
					"خط النظام",
					// be
					"Радок замовы",
					// bg
					"ред на поръчка",
					// ca
					"línia de comanda",
					// cs
					"řádek objednávky",
					// da
					"Ordre linje",
					// de
					"Bestelllinie",
					// el
					"γραμμή παραγγελίας",
					// en
					"order line",
					// es
					"fila para ordenar",
					// et
					"tellimisliin",
					// fa
					"خط سفارش",
					// fi
					"tilauslinja",
					// fr
					"ligne de commande",
					// ga
					"líne ordaithe",
					// hi
					"आदेशित रेखा",
					// hr
					"redak",
					// hu
					"rendelési vonal",
					// id
					"Baris pesanan",
					// is
					"pöntunarlínu",
					// it
					"Linea di ordine",
					// iw
					"קו הזמנה",
					// ja
					"注文行",
					// ko
					"주문 라인",
					// lt
					"Užsakymo eilutė",
					// lv
					"pasūtījuma līnija",
					// mk
					"линија за нарачки",
					// ms
					"baris pesanan",
					// mt
					"linja tal-ordni",
					// nl
					"bestellijn",
					// no
					"ordre linje",
					// pl
					"linia zamówienia",
					// pt
					"linha de pedido",
					// ro
					"linie de comandă",
					// ru
					"строка заказа",
					// sk
					"riadok objednávky",
					// sl
					"vrstica naročila",
					// sq
					"linjë",
					// sr
					"ред налога",
					// sv
					"orderlinje",
					// sw
					"mstari wa agizo",
					// th
					"สายสั่งซื้อ",
					// tl
					"linya ng order",
					// tr
					"sipariş Hattı",
					// uk
					"лінія замовлення",
					// vi
					"dòng thứ tự",
					// zh
					"订单线",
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
			// Same indexing rule as SINGULAR: same order, same length as Localization.
			return new String[] {
					// af
					"Bestellyne",
					// am
					"የትእዛዝ መስመሮች",
					// ar
					"خطوط الطلب",
					// be
					"радкі замовы",
					// bg
					"линии за поръчка",
					// ca
					"línies de comanda",
					// cs
					"Řádky objednávek",
					// da
					"Bestil linjer",
					// de
					"Bestellleitungen",
					// el
					"γραμμές παραγγελίας",
					// en
					"order lines",
					// es
					"líneas de orden",
					// et
					"tellimisliinid",
					// fa
					"خطوط سفارش",
					// fi
					"tilauslinjat",
					// fr
					"lignes de commande",
					// ga
					"Línte Ordaithe",
					// hi
					"आदेश रेखाएँ",
					// hr
					"crte narudžbe",
					// hu
					"rendelési sorok",
					// id
					"garis pesanan",
					// is
					"pöntunarlínur",
					// it
					"linee di ordine",
					// iw
					"קווי הזמנה",
					// ja
					"注文行",
					// ko
					"주문 라인",
					// lt
					"Užsakymo eilutės",
					// lv
					"pasūtīt līnijas",
					// mk
					"линии за нарачки",
					// ms
					"baris pesanan",
					// mt
					"linji tal-ordni",
					// nl
					"bestellijnen",
					// no
					"Bestill linjer",
					// pl
					"Zamów linie",
					// pt
					"pedidos linhas",
					// ro
					"linii de comandă",
					// ru
					"строки заказа",
					// sk
					"objednávkové riadky",
					// sl
					"vrstice naročil",
					// sq
					"linjat e rendit",
					// sr
					"Линије налога",
					// sv
					"beställningslinjer",
					// sw
					"mistari ya agizo",
					// th
					"สายสั่งซื้อ",
					// tl
					"Mga linya ng order",
					// tr
					"sipariş satırları",
					// uk
					"Замовити лінії",
					// vi
					"dòng đặt hàng",
					// zh
					"订单线",
			}[localization.ordinal()];
		}
	};

	// created after the translations so that they are already set
	static {
		// Java initializes statics in textual order. Placing this block before SINGULAR or PLURAL
		// would let fromWorld see this notion with null translations.
		INSTANCE = Notion.fromWorld(new OrderLineNotion());
	}

	@Override
	public ITranslation plural() {
		return PLURAL;
	}

	@Override
	public FRGender getFRGender() {
		// Feminine because the French label "ligne de commande" takes the gender of "ligne".
		return FRGender.FEMININE;
	}

	@Override
	public FRSpecial getFRSpecial() {
		// No FRSpecial here; callers receive null and must allow for it.
		return null;
	}
}
