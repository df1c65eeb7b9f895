/*
 * Wraps a text printer so that only the first line gets through. Text is forwarded until the first
 * line break is requested; that break is swallowed, and every later print is dropped for the rest
 * of the printer's life.
 */
package net.privoria.chart;

import net.privoria.genuine.print.DelegatedTextPrinter;
import net.privoria.genuine.print.TextPrinter;
import net.privoria.genuine.ui.Alignment;
import net.privoria.genuine.ui.TextFont;
import net.privoria.genuine.ui.TextHeight;
import net.privoria.genuine.ui.TextStyle;
import net.privoria.genuine.ui.Tint;

final class SingleLinePrinter extends DelegatedTextPrinter
{
    private boolean suppressed;

    SingleLinePrinter(TextPrinter delegate)
    {
        super(delegate);
    }

    @Override
    protected void printInternal(String text, TextHeight height, TextFont font, Tint textTint, Tint background, boolean bold,
        TextStyle fontStyle, Alignment alignment, boolean altstyle, Object tooltip, Integer width, boolean none)
    {
        if(this.suppressed)
            return;

        super.printInternal(text, height, font, textTint, background, bold, fontStyle, alignment, altstyle, tooltip, width, none);
    }

    @Override
    protected void printLineInternal(boolean emphasis)
    {
        // Nothing resets this flag, so each single-line output needs a fresh instance.
        this.suppressed = true;
    }
}
