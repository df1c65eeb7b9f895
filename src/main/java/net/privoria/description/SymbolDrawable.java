package net.privoria.description;

import net.privoria.genuine.product.DrawableSettings;
import net.privoria.genuine.product.IDrawable;
import net.privoria.genuine.ui.IDrawingWriter;
import net.privoria.genuine.ui.IFormStyle;

/**
 * Product artwork made of one symbol character, drawn over the whole area in the symbol font and
 * the product tint.
 */
public class SymbolDrawable implements IDrawable {

	private final char symbol;

	public SymbolDrawable(char symbol) {
		this.symbol = symbol;
	}

	@Override
	public void draw(IDrawingWriter writer, IFormStyle formStyle) {
		writer.beginDraw();
		writer.doText(0, 0, writer.getWidth(), writer.getHeight(), String.valueOf(this.symbol), formStyle.getColor(DrawableSettings.TINT), DrawableSettings.SYMBOL_FONT);
		writer.endDraw();
	}

}
