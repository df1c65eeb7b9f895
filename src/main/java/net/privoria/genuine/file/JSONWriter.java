/*
 * Turns ITreeWriter calls into Gson JsonWriter calls, whose encoded bytes reach the IBinarySaver
 * given at construction through an adapter stream. The calls must nest: writeBegin first, then
 * balanced pushTag/popTag and pushArray, pushArrayItem, popArrayItem, popArray pairs, and writeEnd
 * last. writeEnd ends the root object, closes the writer and only then closes the saver. Every
 * IOException from Gson comes back unchecked through write.
 */
package net.privoria.genuine.file;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

import com.google.gson.stream.JsonWriter;

import net.privoria.genuine.TranslatedRuntimeException;

/**
 * Writes the tree as an indented JSON document in UTF-8 through Gson's JsonWriter: a tag becomes
 * a member holding an object, its attributes and encoded values become string members, and
 * arrays hold one object an item.
 */
public class JSONWriter implements ITreeWriter
{
  public JSONWriter(final IBinarySaver binarySaver)
  {
    this.binarySaver = binarySaver;
    // Adapter stream: each chunk that the OutputStreamWriter flushes arrives here as already
    // encoded UTF-8 bytes.
    OutputStream outputStream = new OutputStream()
    {
      @Override
      public void write(int b)
      {
        // A single byte takes the array path, so save always gets a fresh array.
        write(new byte[] { (byte)b }, 0, 1);
      }

      @Override
      public void write(byte[] bytes, int offset, int length)
      {
        // Copies just the slice, because the caller's array may be longer than length and offset
        // need not be 0; save receives exactly length bytes.
        byte[] part = new byte[length];
        System.arraycopy(bytes, offset, part, 0, length);
        binarySaver.save(part, length);
      }
    };
    // OutputStreamWriter buffers, so bytes reach the saver in chunks, and the last ones only when
    // writeEnd closes the writer.
    jsonWriter = new JsonWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));
    jsonWriter.setIndent("  ");
  }

  @Override
  public void writeBegin()
  {
    write(() -> jsonWriter.beginObject());
  }

  @Override
  public void writeEnd()
  {
    // Closing throws if an object or array is still open, and flushes the pending bytes to the
    // saver, which is why the saver is closed after it.
    write(() -> jsonWriter.endObject().close());
    binarySaver.close();
  }

  @Override
  public boolean canArray()
  {
    return true;
  }

  @Override
  public void pushArray(String tag)
  {
    // Gson rejects a name inside an array, so array items are unnamed objects.
    write(() -> jsonWriter.name(tag).beginArray());
  }

  @Override
  public void pushArrayItem()
  {
    write(() -> jsonWriter.beginObject());
  }

  @Override
  public void popArrayItem()
  {
    // An item and a tag are both objects, so ending either is the same call.
    popTag();
  }

  @Override
  public void popArray()
  {
    write(() -> jsonWriter.endArray());
  }

  @Override
  public void pushTag(String tag)
  {
    pushTag(tag, null, null, null, null, null, null, null, null);
  }

  @Override
  public void pushTag(String tag, String argument1, Object value1)
  {
    pushTag(tag, argument1, value1, null, null, null, null, null, null);
  }

  @Override
  public void pushTag(String tag, String argument1, Object value1, String argument2, Object value2, String argument3, Object value3)
  {
    pushTag(tag, argument1, value1, argument2, value2, argument3, value3, null, null);
  }

  /**
   * Opens the member tag as an object whose first members are the attributes.
   */
  @Override
  public void pushTag(String tag, String argument1, Object value1, String argument2, Object value2, String argument3, Object value3, String argument4, Object value4)
  {
    write(() -> jsonWriter.name(tag).beginObject());
    writeAttribute(argument1, value1);
    writeAttribute(argument2, value2);
    writeAttribute(argument3, value3);
    writeAttribute(argument4, value4);
  }

  @Override
  public void outTag(String tag, String argument1, Object value1)
  {
    // outTag("size", "value", 4) gives "size": {"value": "4"}.
    pushTag(tag, argument1, value1);
    popTag();
  }

  @Override
  public void popTag()
  {
    write(() -> jsonWriter.endObject());
  }

  @Override
  public void writeEncoded(String tag, String value)
  {
    // A null value leaves the member out.
    writeAttribute(tag, value);
  }

  /**
   * The indent already puts each member on its own line, so no line is added.
   */
  @Override
  public void writeLine()
  {
  }

  protected void writeAttribute(String argument, Object value)
  {
    if(argument == null || value == null)
    {
      return;
    }
    // Every value becomes a JSON string: 4 gives "4", true gives "true".
    write(() -> jsonWriter.name(argument).value(String.valueOf(value)));
  }

  private interface Step
  {
    public void run() throws IOException;
  }

  /**
   * Keeps each Gson call a one-line lambda and turns the checked IOException into
   * TranslatedRuntimeException, so the ITreeWriter methods need no throws clause.
   */
  private static void write(Step step)
  {
    try
    {
      step.run();
    }
    catch(IOException e)
    {
      throw new TranslatedRuntimeException(e);
    }
  }

  private final IBinarySaver binarySaver;

  /**
   * Holds the nesting state, so pushes and pops must balance.
   */
  private final JsonWriter jsonWriter;
}
