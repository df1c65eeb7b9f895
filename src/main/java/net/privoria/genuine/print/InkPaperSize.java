/*
 * Lists named paper sizes, each a fixed width and height with a LiteralTranslation label that
 * translate delegates to. Values are stored as given and never computed.
 */
package net.privoria.genuine.print;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;

public enum InkPaperSize implements IPaperSize {

	/**
	 * Width comes first, then height; most entries are portrait with width below height.
	 */
	A4(595, 842, new LiteralTranslation("A4")),
	LETTER(612, 792, new LiteralTranslation("Letter")),
	A0(2384, 3371, new LiteralTranslation("A0")),
	A1(1685, 2384, new LiteralTranslation("A1")),
	A2(1190, 1684, new LiteralTranslation("A2")),
	A3(842, 1190, new LiteralTranslation("A3")),
	A5(420, 595, new LiteralTranslation("A5")),
	A6(298, 420, new LiteralTranslation("A6")),
	A7(210, 298, new LiteralTranslation("A7")),
	A8(147, 210, new LiteralTranslation("A8")),
	A9(105, 147, new LiteralTranslation("A9")),
	A10(74, 105, new LiteralTranslation("A10")),
	B0(2836, 4008, new LiteralTranslation("B0")),
	B1(2004, 2835, new LiteralTranslation("B1")),
	B2(1417, 2004, new LiteralTranslation("B2")),
	B3(1001, 1417, new LiteralTranslation("B3")),
	B4(709, 1001, new LiteralTranslation("B4")),
	B5(499, 709, new LiteralTranslation("B5")),
	B6(354, 499, new LiteralTranslation("B6")),
	B7(249, 354, new LiteralTranslation("B7")),
	B8(176, 249, new LiteralTranslation("B8")),
	B9(125, 176, new LiteralTranslation("B9")),
	B10(88, 125, new LiteralTranslation("B10")),
	TABLOID(792, 1224, new LiteralTranslation("Tabloid")),
	/**
	 * LEDGER repeats TABLOID with width and height swapped, the only entry wider than tall.
	 */
	LEDGER(1224, 792, new LiteralTranslation("Ledger")),
	LEGAL(612, 1008, new LiteralTranslation("Legal")),
	STATEMENT(396, 612, new LiteralTranslation("Statement")),
	EXECUTIVE(540, 720, new LiteralTranslation("Executive")),
	FOLIO(612, 936, new LiteralTranslation("Folio")),
	QUARTO(610, 780, new LiteralTranslation("Quarto"));

	private final int width;

	public int getWidth() {
		return width;
	}

	private final int height;

	public int getHeight() {
		return height;
	}

	/**
	 * The null check in translate lets a constant without a label return null instead of failing;
	 * every constant here has one.
	 */
	private final ITranslation name;

	@Override
	public String translate(Localization localization) {
		if (name == null) {
			return null;
		}
		return name.translate(localization);
	}

	/**
	 * Enum constructor runs once per constant at class load.
	 */
	private InkPaperSize(int width, int height, ITranslation name) {
		this.width = width;
		this.height = height;
		this.name = name;
	}

}
