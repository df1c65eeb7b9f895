/*
 * Draws one straight line from the render position to a point offset by width and height, in the
 * given color and border size, using the table's PDF writer.
 */
package net.privoria.forfile.pdf;

import net.privoria.genuine.ui.Color;

public class LineItem extends Renderable
{
    private final int width;
    private final int height;
    private final Color color;
    private final int borderSize;

    public LineItem(final int width, final int height, final Color color, final int borderSize)
    {
        super();

        this.width = width;
        this.height = height;
        this.color = color;
        this.borderSize = borderSize;
    }

    @Override
    public void render(final PDFTablePrinter table, final int x, final int y)
    {
        // With width 100 and height 0, this draws a horizontal line from (x, y) to (x + 100, y).
        table.getPDFWriter().addLine(x, y, x + this.width, y + this.height, this.color, this.borderSize);
    }
}
