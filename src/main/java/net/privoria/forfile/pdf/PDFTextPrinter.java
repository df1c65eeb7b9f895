/*
 * Lays out printed text on A4 PDF pages through a PDFWriter, tracking a top-down cursor (left,
 * top) inside fixed margins. printInternal draws each piece at the cursor and then advances it
 * across the row or wraps to a new row. newLine moves down one row and opens a new page once the
 * cursor passes the page height. close stamps "n / total" on every page, writes the document to
 * the saver's output stream and always closes the saver.
 */
package net.privoria.forfile.pdf;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;

import net.privoria.forfile.IBinarySaverWithOutputStream;
import net.privoria.genuine.ForFont;
import net.privoria.genuine.Localization;
import net.privoria.genuine.TranslatedRuntimeException;
import net.privoria.genuine.picture.IPictureManager;
import net.privoria.genuine.print.IPaperSize;
import net.privoria.genuine.print.InkPaperSize;
import net.privoria.genuine.print.TextPrinter;
import net.privoria.genuine.translation.world.FileCantBeWrittenTranslation;
import net.privoria.genuine.ui.Alignment;
import net.privoria.genuine.ui.Color;
import net.privoria.genuine.ui.FormStyle;
import net.privoria.genuine.ui.IFormStyle;
import net.privoria.genuine.ui.TextFont;
import net.privoria.genuine.ui.TextHeight;
import net.privoria.genuine.ui.TextStyle;
import net.privoria.genuine.ui.Tint;

public class PDFTextPrinter extends TextPrinter
{
    private final IPaperSize paperSize;
    private final IFormStyle formStyle;
    private final PDFWriter pdfWriter;
    private final int margin;
    private final int columnWidth;
    private final int pageHeight;
    private final int rowHeight;
    private final OutputStream outputStream;
    private final IBinarySaverWithOutputStream bswos;
    private int left;
    private int top;

    public PDFTextPrinter(Localization localization, IBinarySaverWithOutputStream bswos, IPictureManager pictureManager, boolean supportUnicode)
    {
        super(localization);

        this.bswos = bswos;
        this.paperSize = InkPaperSize.A4;
        this.formStyle = new FormStyle();
        this.pdfWriter = new PDFWriter(this.paperSize.getWidth(), this.paperSize.getHeight(), pictureManager, null, true, supportUnicode, null, null);
        this.setPageFont();
        this.outputStream = bswos.getOutputStream();
        this.rowHeight = 15;
        this.margin = 40;
        // Besides the two 40-point margins, 80 more is reserved on the right, so a paper width of
        // 600 would give a column width of 440.
        this.columnWidth = this.paperSize.getWidth() - this.margin * 2 - 80;
        // Only the top and bottom margins are subtracted, so a height of 900 gives 820.
        this.pageHeight = this.paperSize.getHeight() - this.margin * 2;
        this.left = 0;
        this.top = 0;
    }

    protected OutputStream getOutputStream()
    {
        return this.outputStream;
    }

    protected IFormStyle getFormStyle()
    {
        return this.formStyle;
    }

    @Override
    protected void printInternal(String text, TextHeight textHeight, TextFont textFont, Tint tint, Tint backgroundTint, boolean scaling, TextStyle textStyle, Alignment alignment, boolean highlight, Object object, Integer spaceWidth, boolean underlineSpaces)
    {
        // The text size is three quarters of the style height, so a height of 16 gives 12.
        // Unscaled text is then shifted right by half that size, here 6.
        int size = (int) (.75 * textHeight.getSize(getFormStyle()));
        int x = this.margin + this.left;
        if (!scaling)
        {
            x += size * 0.5;
        }

        // Converts the top-down cursor into y measured from the bottom of the page.
        int y = this.paperSize.getHeight() - (this.margin + this.top);

        float width = ForFont.getWidth(size, text);
        if (backgroundTint != null)
        {
            // The background box has a fixed height of 10 and spans the text's measured width.
            this.pdfWriter.addFilledRoundedRectangle(x, y, (int) width, 10, this.getFormStyle().getTextBackgroundColor(backgroundTint), 1, 2);
        }

        this.pdfWriter.addText(x, y, size, text, this.getFormStyle().getColor(tint), textFont);

        // The half-size pad added to width matches the earlier shift to the right. The piece is
        // drawn on the current row before the overflow check decides whether the cursor wraps.
        if (!scaling)
        {
            width += size * 0.5;
        }

        // left advances only while the text stays within columnWidth. Text that would overflow
        // ends the row, so the next piece starts on a new line.
        if (!(this.left + width > this.columnWidth))
        {
            this.left += width;
        }
        else
        {
            newLine();
        }
    }

    @Override
    protected void printLineInternal(boolean thick)
    {
        // A thick line adds a second newLine, leaving one blank row.
        newLine();

        if (thick)
        {
            newLine();
        }
    }

    /**
     * Each row is 15 points. When top passes pageHeight, a new page begins with the cursor back at
     * the top, and setPageFont runs again.
     */
    protected void newLine()
    {
        this.left = 0;
        this.top += this.rowHeight;
        if (this.top > this.pageHeight)
        {
            this.pdfWriter.newPage();
            this.setPageFont();
            this.top = 0;
        }
    }

    /**
     * Called in the constructor and after each new page; its body here is empty.
     */
    protected void setPageFont()
    {
    }

    @Override
    public void close()
    {
        // Page numbers must be stamped before write. Each page gets a label at the bottom right,
        // so the third of five pages reads "3 / 5".
        int pageCount = this.pdfWriter.getPageCount();
        for (int pageIndex = 0; pageIndex < pageCount; pageIndex++)
        {
            this.pdfWriter.setCurrentPage(pageIndex);
            this.pdfWriter.addText(this.paperSize.getWidth() - this.margin, 10, 8, Integer.toString(pageIndex + 1) + " / " + Integer.toString(pageCount), Color.Black, TextFont.NORMAL);
        }

        try
        {
            DataOutputStream dataOutputStream = new DataOutputStream(this.getOutputStream());
            PrintWriter outputStreamWriter = new PrintWriter(new OutputStreamWriter(dataOutputStream));

            this.pdfWriter.write(outputStreamWriter, dataOutputStream);
            // Closing the writer also closes the wrapped output stream. The writer keeps its own
            // IO errors, such as a full disk, to itself until checkError.
            outputStreamWriter.close();
            if (outputStreamWriter.checkError())
            {
                throw new IOException();
            }
        }
        catch (UnsupportedEncodingException e)
        {

        }
        catch (IOException e)
        {
            // Any write failure, including one detected through checkError, becomes a translated
            // "file can't be written" runtime exception.
            throw new TranslatedRuntimeException(e, FileCantBeWrittenTranslation.INSTANCE, true, false);
        }
        finally
        {
            // The saver is closed whether writing succeeded or failed.
            this.bswos.close();
        }
    }
}
