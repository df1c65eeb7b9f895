/*
 * Models one PDF indirect object, written either as plain content between obj/endobj keywords or
 * as a dictionary optionally followed by stream data. Stream data is kept out of memory in one of
 * two places: text appended to a temporary file through addStreamContent, or bytes written into a
 * shared RandomAccessFile at a recorded position through setStreamContent. When write runs, it
 * prints the identifier and dictionary and, if compression is enabled, deflates the stream into
 * memory first so that /Length can hold the compressed size. After the stream is copied out, write
 * calls close, which closes the writer and deletes the temporary file.
 */
package net.privoria.forfile.pdf;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

public class IndirectObject
{
    /**
     * Used only when the dictionary is empty; the constructor sets its begin and end keywords to
     * obj and endobj.
     */
    private final EnclosedContent content;
    private final Dictionary dictionaryContent;
    private final IndirectIdentifier id = new IndirectIdentifier();
    /**
     * Position of this object in the output. PDFDocument reads it together with generation and
     * inUse to build the cross-reference entry.
     */
    private int byteOffset = 0;
    private boolean inUse = false;
    private boolean compressable;

    /**
     * Temporary file that collects addStreamContent text. It is null until the first call and is
     * reset to null by close.
     */
    private File file;
    private FileWriter fileWriter;
    /**
     * Stream size counter. write emits a stream section only when it is above zero, and the
     * RandomAccessFile copy loops stop after this many bytes.
     */
    private int fileSize;
    /**
     * Offset in the RandomAccessFile where this object's stream bytes begin; write seeks back to
     * it.
     */
    private long position;

    /**
     * When true, write still prints the dictionary and endobj but leaves out the stream/endstream
     * section.
     */
    private boolean ignored;

    public IndirectObject()
    {
        super();

        this.content = new EnclosedContent();
        this.content.setBeginKeyword("obj", true);
        this.content.setEndKeyword("endobj", true);
        this.dictionaryContent = new Dictionary();
    }

    protected boolean isCompressable()
    {
        return this.compressable;
    }
    public void setCompressable()
    {
        this.compressable = true;
    }

    public int getNumberID()
    {
        return this.id.getNumber();
    }
    public void setNumberID(final int number)
    {
        this.id.setNumber(number);
    }
    public int getGeneration()
    {
        return this.id.getGeneration();
    }
    public void setGeneration(final int generation)
    {
        this.id.setGeneration(generation);
    }

    /**
     * Appends " R" to the identifier string, giving the form other objects use to point at this
     * one.
     */
    public String getIndirectReference()
    {
        return this.id.toPDFString() + " R";
    }

    public int getByteOffset()
    {
        return this.byteOffset;
    }
    public void setByteOffset(final int byteOffset)
    {
        this.byteOffset = byteOffset;
    }
    public boolean getInUse()
    {
        return this.inUse;
    }
    public void setInUse(final boolean inUse)
    {
        this.inUse = inUse;
    }

    public String getContent()
    {
        return this.content.getContent();
    }
    public void setContent(final String content)
    {
        this.content.setContent(content);
    }

    public void addDictionaryContent(final String dictionaryContentLine)
    {
        this.dictionaryContent.addContent(dictionaryContentLine);
    }
    public void setDictionaryContent(final String dictionaryContent)
    {
        this.dictionaryContent.setContent(dictionaryContent);
    }

    /**
     * The first call creates the temporary file and an append-mode writer, and later calls keep
     * appending to it. fileSize grows by the string's char count.
     */
    public void addStreamContent(final String streamContent)
    {
        if (this.file == null)
        {
            this.file = Body.createTemporaryFile();
            try
            {
                this.fileWriter = new FileWriter(this.file, true);
            }
            catch (Throwable throwable)
            {
                Body.displayException(throwable);
            }
        }
        try
        {
            this.fileWriter.write(streamContent);
            this.fileSize += streamContent.length();
        }
        catch (IOException ioex)
        {
            Body.displayException(ioex);
        }
    }

    /**
     * Records where in raf this stream starts and copies the input there in 1024-byte chunks,
     * adding each chunk to fileSize. The input stream is closed afterwards.
     */
    public void setStreamContent(RandomAccessFile raf, InputStream inputStream)
    {
        try
        {
            this.position = raf.getFilePointer();
            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputStream.read(buffer, 0, buffer.length)) > 0)
            {
                this.fileSize += length;
                raf.write(buffer, 0, length);
            }
            inputStream.close();
        }
        catch (IOException ioex)
        {
            Body.displayException(ioex);
        }
    }

    /**
     * Encodes the stream text as UTF-8 and appends a /Length entry holding the byte count, so "é"
     * gives /Length 2. If encoding fails, data stays empty, which yields /Length 0 and writes
     * nothing.
     */
    public void setDictionaryAndStreamContent(RandomAccessFile raf, String dictionaryAndStreamContent, String streamContent)
    {
        byte[] data = new byte[0];

        try
        {
            data = streamContent.getBytes("UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            Body.displayException(e);
        }
        this.setDictionaryContent(dictionaryAndStreamContent + "/Length " + data.length + "\n");
        this.setStreamContent(raf, data);
    }

    /**
     * Unlike the InputStream overload, this replaces fileSize instead of adding to it.
     */
    public void setStreamContent(RandomAccessFile raf, byte[] data)
    {
        try
        {
            this.position = raf.getFilePointer();
            this.fileSize = data.length;
            raf.write(data);
        }
        catch (IOException ioex)
        {
            Body.displayException(ioex);
        }
    }

    public int getStreamLength()
    {
        return this.fileSize;
    }

    /**
     * Compression has to finish before the dictionary is printed, because it changes /Length. The
     * PrintWriter carries the text parts and outputStream carries the raw stream bytes.
     */
    public void write(final PrintWriter outputStreamWriter, final DataOutputStream outputStream, RandomAccessFile raf) throws IOException
    {
        outputStreamWriter.print(this.id.toPDFString());
        outputStreamWriter.print(" ");

        if (this.dictionaryContent.hasContent())
        {
            outputStreamWriter.print("obj\n");

            ByteArrayOutputStream byteArrayOutputStream = null;

            // Runs only when there is stream data and setCompressable was called. The compressed
            // bytes are kept in byteArrayOutputStream for the copy step below.
            if ((this.fileSize > 0) && this.isCompressable())
            {
                byteArrayOutputStream = new ByteArrayOutputStream();
                DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(byteArrayOutputStream, new Deflater());
                // The temporary file takes priority; the RandomAccessFile region is used only when
                // no file exists.
                if (this.file != null)
                {
                    // make buffered stream content visible before reading the temporary file back
                    if (this.fileWriter != null)
                    {
                        this.fileWriter.flush();
                    }
                    DataInputStream inputStream = new DataInputStream(new FileInputStream(this.file));
                    int length = 0;
                    byte[] streamBuffer = new byte[1024];
                    while ((length = inputStream.read(streamBuffer)) != -1)
                    {
                        deflaterOutputStream.write(streamBuffer, 0, length);
                    }
                    inputStream.close();
                }
                else if (raf != null)
                {
                    raf.seek(this.position);
                    int length = 0;
                    byte[] streamBuffer = new byte[1024];
                    int left = this.fileSize;
                    // Each pass reads at most min(left, 1024) bytes. For fileSize 2500 the reads
                    // are 1024, 1024 and 452, and the loop breaks once left drops to zero or
                    // below.
                    while ((length = raf.read(streamBuffer, 0, Math.min(left, streamBuffer.length))) != -1)
                    {
                        deflaterOutputStream.write(streamBuffer, 0, length);
                        left -= streamBuffer.length;
                        if (left <= 0)
                        {
                            break;
                        }
                    }
                }
                // Closing the deflater finishes the compressed data, so size() below reports the
                // full compressed length.
                deflaterOutputStream.close();

                // The regex removes any "/Length <digits>" entry and its trailing whitespace. For
                // example, "/Type /X\n/Length 512\n" becomes "/Type /X\n", then the filter and the
                // compressed length are appended.
                StringBuilder stringBuilder = new StringBuilder(this.dictionaryContent.getContent().replaceAll("/Length \\d+\\s*", ""));
                stringBuilder.append("/Filter /FlateDecode\n");
                stringBuilder.append("/Length " + byteArrayOutputStream.size() + "\n");

                // This keeps the other entries, adds /Filter and replaces the /Length entry.
                this.dictionaryContent.setContent(stringBuilder.toString());
            }

            this.dictionaryContent.write(outputStreamWriter, outputStream);
            if ((this.fileSize > 0) && !this.isIgnored())
            {
                outputStreamWriter.print("stream\n");
                try
                {
                    // Closing the writer pushes any buffered text into the temporary file before
                    // the uncompressed copy reads it back.
                    if (this.fileWriter != null)
                    {
                        this.fileWriter.close();
                    }
                    // The keyword text must reach the underlying stream before raw bytes are
                    // written straight to outputStream; otherwise "stream" could land after the
                    // data.
                    outputStreamWriter.flush();

                    // Sources are tried in this order: the compressed buffer, then the temporary
                    // file, then the RandomAccessFile region from position.
                    if (byteArrayOutputStream != null)
                    {
                        byteArrayOutputStream.writeTo(outputStream);
                    }
                    else if (this.file != null)
                    {
                        DataInputStream inputStream = new DataInputStream(new FileInputStream(this.file));
                        int length = 0;
                        byte[] streamBuffer = new byte[1024];
                        while ((length = inputStream.read(streamBuffer)) != -1)
                        {
                            outputStream.write(streamBuffer, 0, length);
                        }
                        inputStream.close();
                    }
                    else if (raf != null)
                    {
                        raf.seek(this.position);
                        int length = 0;
                        byte[] streamBuffer = new byte[1024];
                        int left = this.fileSize;
                        while ((length = raf.read(streamBuffer, 0, Math.min(left, streamBuffer.length))) != -1)
                        {
                            outputStream.write(streamBuffer, 0, length);
                            left -= streamBuffer.length;
                            if (left <= 0)
                            {
                                break;
                            }
                        }
                    }

                    outputStream.flush();
                }
                catch (FileNotFoundException fileNotFoundException)
                {
                    Body.displayException(fileNotFoundException);
                }

                // The stream has been copied by this point, so the temporary file can be deleted.
                this.close();

                outputStreamWriter.print("\nendstream\n");
            }
            outputStreamWriter.print("endobj\n");
        }
        else
        {
            // With an empty dictionary, only the enclosed content is written, using its obj/endobj
            // keywords.
            this.content.write(outputStreamWriter, outputStream);

            this.close();
        }
    }

    /**
     * Closes the append writer and deletes the temporary file. Setting file to null makes a later
     * addStreamContent start a new file.
     */
    public void close()
    {
        if (this.fileWriter != null)
        {
            try
            {
                this.fileWriter.close();
            }
            catch (IOException e)
            {
                Body.displayException(e);
            }
        }
        if (this.file != null)
        {
            file.delete();
            this.file = null;
        }
    }

    protected boolean isIgnored()
    {
        return this.ignored;
    }
    public void setIgnored(boolean ignored)
    {
        this.ignored = ignored;
    }
}
