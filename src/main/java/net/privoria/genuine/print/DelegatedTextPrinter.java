/*
 * Wraps another TextPrinter and forwards printing, line ending and closing to it, so subclasses
 * can override single steps while the rest passes through. The localization is taken from the
 * delegate at construction, so the delegate must be non-null.
 */
package net.privoria.genuine.print;

import net.privoria.genuine.ui.Alignment;
import net.privoria.genuine.ui.TextFont;
import net.privoria.genuine.ui.TextHeight;
import net.privoria.genuine.ui.TextStyle;
import net.privoria.genuine.ui.Tint;

public class DelegatedTextPrinter extends TextPrinter {

	private final TextPrinter delegate;

	protected TextPrinter getDelegate() {
		return delegate;
	}

	public DelegatedTextPrinter(TextPrinter delegate) {
		super(delegate.getLocalization());
		this.delegate = delegate;
	}

	@Override
	protected void printInternal(String text, TextHeight height, TextFont font, Tint foreground, Tint background, boolean singleSpaceBefore, TextStyle style, Alignment alignment, boolean limit, Object hyperlink, Integer cellWidth, boolean horizontalSeparator) {
		// The background tint is replaced by null, so the delegate never receives a background
		// color.
		getDelegate().printInternal(text, height, font, foreground, null, singleSpaceBefore, style, alignment, limit, hyperlink, cellWidth, horizontalSeparator);
	}

	@Override
	protected void printLineInternal(boolean verticalSeparator) {
		getDelegate().printLineInternal(verticalSeparator);
	}

	@Override
	public void close() {
		getDelegate().close();
	}

}
