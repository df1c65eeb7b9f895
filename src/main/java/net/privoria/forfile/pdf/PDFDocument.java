/*
 * Assembles a whole PDF: a header, a body of indirect objects, a cross-reference table and a
 * trailer. The constructor starts body byte offsets after the header's string size and starts
 * object numbering at 0. write emits the header and body, then fills the cross-reference table
 * from each object's offset, generation and in-use flag, records where the table begins, and
 * prints the table and trailer. Fonts are kept in a list that getFont indexes by style, so the
 * order of addFont calls matters.
 */
package net.privoria.forfile.pdf;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.privoria.genuine.picture.IPictureManager;
import net.privoria.genuine.ui.TextFont;

public class PDFDocument implements IWritable
{
    private final Trailer trailer;
    private final String encoding;
    private final Charset charset;
    private final boolean supportUnicode;
    private IPictureManager pictureManager;

    private final Header header;
    private final Body body;
    private final CrossReferenceTable crossReferenceTable;

    private final List fonts;

    public PDFDocument(final String encoding, final Charset charset, final boolean supportUnicode)
    {
        super();

        this.encoding = encoding;
        this.charset = charset;

        this.supportUnicode = supportUnicode;

        this.header = new Header(supportUnicode);
        this.body = new Body();
        this.body.setByteOffsetStart(this.header.getPDFStringSize());
        this.body.setObjectNumberStart(0);
        this.crossReferenceTable = new CrossReferenceTable();
        this.trailer = new Trailer();

        this.fonts = new ArrayList();
    }

    public boolean isSupportUnicode()
    {
        return this.supportUnicode;
    }

    public Collection getFonts()
    {
        return this.fonts;
    }
    /**
     * NORMAL, and any unlisted style, maps to index 0, BOLD to 1 and ITALIC to 2. If only one font
     * was added, BOLD returns null, so fonts must be added in normal, bold, italic order.
     */
    public Font getFont(final TextFont font)
    {
        int index;

        switch (font)
        {
            default:
            case NORMAL:
            {
                index = 0;
                break;
            }
            case BOLD:
            {
                index = 1;
                break;
            }
            case ITALIC:
            {
                index = 2;
                break;
            }
        }

        if (index >= fonts.size())
        {
            return null;
        }

        return (Font) this.fonts.get(index);
    }
    public void addFont(final Font font)
    {
        this.fonts.add(font);
    }

    public String getEncoding()
    {
        return this.encoding;
    }
    public Charset getCharset()
    {
        return this.charset;
    }

    public IPictureManager getPictureManager()
    {
        return this.pictureManager;
    }
    public void setPictureManager(IPictureManager pictureManager)
    {
        this.pictureManager = pictureManager;
    }

    public IndirectObject newIndirectObject()
    {
        return this.body.getNewIndirectObject();
    }
    public void includeIndirectObject(final IndirectObject object)
    {
        this.body.includeIndirectObject(object);
    }

    @Override
    public void write(final PrintWriter outputStreamWriter, final DataOutputStream outputStream) throws IOException
    {
        // The header goes straight to the data stream, while the body uses both the PrintWriter
        // and the data stream.
        this.header.write(outputStream);
        this.body.write(outputStreamWriter, outputStream);

        this.crossReferenceTable.setObjectNumberStart(this.body.getObjectNumberStart());
        // The pre-increment queries numbers 1 through the object count, so a count of 3 looks up
        // 1, 2 and 3. A number with no object adds no entry.
        int i = 0;
        while (i < this.body.getObjectsCount())
        {
            IndirectObject indirectObject = this.body.getObjectByNumberID(++i);
            if (indirectObject != null)
            {
                this.crossReferenceTable.addObjectXRefInfo(
                        indirectObject.getByteOffset(),
                        indirectObject.getGeneration(),
                        indirectObject.getInUse());
            }
        }

        this.trailer.setObjectsCount(this.body.getObjectsCount());

        try
        {
            outputStream.flush();
            // size() counts the bytes handed to the data stream so far, and that count becomes the
            // table's starting offset in the trailer.
            this.trailer.setCrossReferenceTableByteOffset(outputStream.size());
            outputStreamWriter.print(this.crossReferenceTable.toPDFString());
            outputStreamWriter.print(this.trailer.toPDFString());
        }
        catch (IOException ioex)
        {
            Body.displayException(ioex);
            // The error is reported and then rethrown, and the finally block releases the body's
            // resources either way.
            throw ioex;
        }
        finally
        {
            this.body.close();
        }
    }

    public Body getBody()
    {
        return this.body;
    }
    public Trailer getTrailer()
    {
        return this.trailer;
    }

    protected StringBuilder stringBuilderCache = new StringBuilder();
}
