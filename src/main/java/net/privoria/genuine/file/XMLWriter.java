/*
 * Writes a tree as XML text through the TextWriter base, which receives every fragment via write.
 * writeBegin emits the XML declaration, pushTag opens an element and records its name on a stack,
 * popTag closes the most recent one, and outTag writes a self-closing element, with every
 * attributed form funnelling into treatTag. Calls must therefore nest: each pushTag needs a
 * matching popTag before writeEnd closes the output. The array hooks write nothing, and canArray
 * reports false so callers can tell arrays are not represented.
 */
package net.privoria.genuine.file;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class XMLWriter extends TextWriter implements ITreeWriter
{
	// stack
	
	private final Stack tagStack = new Stack();
	
	/**
	 * Both arguments go straight to TextWriter; the useANSI setting is read back through isUseANSI
	 * when writeBegin picks the declared encoding.
	 */
	public XMLWriter(IBinarySaver binarySaver, boolean useANSI)
	{
		super(binarySaver, useANSI);
	}
	
	/**
	 * Escapes the five XML special characters and returns null for null input. For example, a<b &
	 * "c" becomes a&lt;b &amp; &quot;c&quot;.
	 */
	public static String encode(String input)
	{
		if(input == null)
		{
			return null;
		}
		
		StringBuilder output = new StringBuilder();
		
		int length = input.length();
		for(int i = 0; i < length; i++)
		{
			char character = input.charAt(i);
			
			// Each character maps to at most one entity; anything outside the five special
			// characters, including non-ASCII text, is copied as is.
			switch(character)
			{
				case '<' :
					output.append("&lt;");
					break;
				case '>' :
					output.append("&gt;");
					break;
				case '&' :
					output.append("&amp;");
					break;
				case '\"' :
					output.append("&quot;");
					break;
				case '\'' :
					output.append("&apos;");
					break;
				default :
					output.append(character);
					break;
			}
		}
		
		return output.toString();
	}
	
	@Override
	public void writeBegin() 
	{
		super.writeBegin();
		
		// With isUseANSI true the declaration names windows-1252, otherwise UTF-8.
		String encoding = this.isUseANSI() ? "windows-1252" : "UTF-8";
        
		this.write("<?xml version=\"1.0\" encoding=\"" + encoding + "\" standalone=\"yes\"?>");
	}

    @Override
    public void writeEnd()
    {
        // Only closes the output; tags still on the stack are not written out here, so every
        // pushTag must already have been matched by popTag.
        this.close();
    }

	@Override
	public boolean canArray()
	{
		// False tells callers that the four array hooks below produce no output.
		return false;
	}

	@Override
	public void pushArray(String tag)
	{
	}

	@Override
	public void pushArrayItem()
	{
	}

	@Override
	public void popArrayItem()
	{
	}

	@Override
	public void popArray()
	{
	}

	@Override
	public void pushTag(String tag)
	{
		// Stack.push returns its argument, so the same name is both recorded for popTag and
		// written as <tag>.
		this.write("<" + (String) this.tagStack.push(tag) + ">");
	}

	@Override
	public void pushTag(String tag, String argument1, Object value1)
	{
		// Every attributed pushTag variant pads its unused pairs with nulls, which treatTag then
		// drops.
		this.treatTag(true, tag, argument1, value1, null, null, null, null, null, null, null, null, null, null, null, null);
	}

	public void pushTag(String tag, String argument1, Object value1, String argument2, Object value2)
	{
		this.treatTag(true, tag, argument1, value1, argument2, value2, null, null, null, null, null, null, null, null, null, null);
	}

	@Override
	public void pushTag(String tag, String argument1, Object value1, String argument2, Object value2, String argument3, Object value3)
	{
		this.treatTag(true, tag, argument1, value1, argument2, value2, argument3, value3, null, null, null, null, null, null, null, null);
	}
	
	@Override
	public void pushTag(String tag, String argument1, Object value1, String argument2, Object value2, String argument3, Object value3, String argument4, Object value4)
	{
		this.treatTag(true, tag, argument1, value1, argument2, value2, argument3, value3, argument4, value4, null, null, null, null, null, null);
	}
	
	public void pushTag(String tag, String argument1, Object value1, String argument2, Object value2, String argument3, Object value3, String argument4, Object value4, String argument5, Object value5)
	{
		this.treatTag(true, tag, argument1, value1, argument2, value2, argument3, value3, argument4, value4, argument5, value5, null, null, null, null);
	}
	
	public void pushTag(String tag, String argument1, Object value1, String argument2, Object value2, String argument3, Object value3, String argument4, Object value4, String argument5, Object value5, String argument6, Object value6)
	{
		this.treatTag(true, tag, argument1, value1, argument2, value2, argument3, value3, argument4, value4, argument5, value5, argument6, value6, null, null);
	}
	
	public void pushTag(String tag, String argument1, Object value1, String argument2, Object value2, String argument3, Object value3, String argument4, Object value4, String argument5, Object value5, String argument6, Object value6, String argument7, Object value7)
	{
		this.treatTag(true, tag, argument1, value1, argument2, value2, argument3, value3, argument4, value4, argument5, value5, argument6, value6, argument7, value7);
	}
	
	/**
	 * Builds one element start: with push true it records the tag and ends with >, leaving the
	 * element open for popTag; with push false it ends with /> and leaves the stack untouched. For
	 * example, outTag("node", "id", 3, "label", null) writes <node id="3"/>, because the label
	 * pair has a null value.
	 */
	public void treatTag(boolean push, String tag, String argument1, Object value1, String argument2, Object value2, String argument3, Object value3, String argument4, Object value4, String argument5, Object value5, String argument6, Object value6, String argument7, Object value7)
	{
		StringBuilder xml = new StringBuilder();
		if(push)
		{
			xml.append('<' + (String) this.tagStack.push(tag));
		}
		else
		{
			xml.append('<' + tag);
		}
		
		List attributes = new ArrayList();
		List values = new ArrayList();
		
		// A pair is kept only when both name and value are non-null; the two lists hold name and
		// value at the same index and keep argument order.
		if(argument1 != null && value1 != null)
		{
			attributes.add(argument1);
			values.add(value1);
		}
		
		if(argument2 != null && value2 != null)
		{
			attributes.add(argument2);
			values.add(value2);
		}
		
		if(argument3 != null && value3 != null)
		{
			attributes.add(argument3);
			values.add(value3);
		}
		
		if(argument4 != null && value4 != null)
		{
			attributes.add(argument4);
			values.add(value4);
		}
		
		if(argument5 != null && value5 != null)
		{
			attributes.add(argument5);
			values.add(value5);
		}
		
		if(argument6 != null && value6 != null)
		{
			attributes.add(argument6);
			values.add(value6);
		}
		
		if(argument7 != null && value7 != null)
		{
			attributes.add(argument7);
			values.add(value7);
		}
		
		for(int i = 0; i < attributes.size(); i++)
		{
			xml.append(' ');
			// Attribute names, like tag names, are written without escaping; only values go
			// through encode.
			xml.append((String) attributes.get(i));
			xml.append('=');
			Object value = values.get(i);
			// Every value is written through its string form, escaped and wrapped in double
			// quotes.
			value = "\"" + XMLWriter.encode(String.valueOf(value)) + "\"";
			xml.append(value);
		}
		
		if(push)
		{
			xml.append('>');
		}
		else
		{
			xml.append("/>");
		}
		
		this.write(xml.toString());
	}
	
	public void outTag(String tag)
	{
		// With every pair null no attributes remain, so this writes just <tag/>.
		this.treatTag(false, tag, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
	}
	
	@Override
	public void outTag(String tag, String argument1, Object value1)
	{
		this.treatTag(false, tag, argument1, value1, null, null, null, null, null, null, null, null, null, null, null, null);
	}
	
	public void outTag(String tag, String argument1, Object value1, String argument2, Object value2)
	{
		this.treatTag(false, tag, argument1, value1, argument2, value2, null, null, null, null, null, null, null, null, null, null);
	}
	
	public void outTag(String tag, String argument1, Object value1, String argument2, Object value2, String argument3, Object value3)
	{
		this.treatTag(false, tag, argument1, value1, argument2, value2, argument3, value3, null, null, null, null, null, null, null, null);
	}
	
	public void outTag(String tag, String argument1, Object value1, String argument2, Object value2, String argument3, Object value3, String argument4, Object value4)
	{
		this.treatTag(false, tag, argument1, value1, argument2, value2, argument3, value3, argument4, value4, null, null, null, null, null, null);
	}
	
	public void outTag(String tag, String argument1, Object value1, String argument2, Object value2, String argument3, Object value3, String argument4, Object value4, String argument5, Object value5)
	{
		this.treatTag(false, tag, argument1, value1, argument2, value2, argument3, value3, argument4, value4, argument5, value5, null, null, null, null);
	}
	
	public void outTag(String tag, String argument1, Object value1, String argument2, Object value2, String argument3, Object value3, String argument4, Object value4, String argument5, Object value5, String argument6, Object value6)
	{
		this.treatTag(false, tag, argument1, value1, argument2, value2, argument3, value3, argument4, value4, argument5, value5, argument6, value6, null, null);
	}
	
	public void outTag(String tag, String argument1, Object value1, String argument2, Object value2, String argument3, Object value3, String argument4, Object value4, String argument5, Object value5, String argument6, Object value6, String argument7, Object value7)
	{
		this.treatTag(false, tag, argument1, value1, argument2, value2, argument3, value3, argument4, value4, argument5, value5, argument6, value6, argument7, value7);
	}
	
	@Override
	public void popTag()
	{
		// Closes the innermost open element; Stack.pop throws EmptyStackException when no tag is
		// open.
		this.write("</" + this.tagStack.pop() + ">");
	}

	/**
	 * Does nothing here; each fragment is handed to write as soon as it is built.
	 */
	public void flush()
	{
	}

	@Override
	public void writeEncoded(String tag, String value)
	{
		// Writes <tag>escaped value</tag>, so "a&b" under tag t becomes <t>a&amp;b</t>; the push
		// and pop pair leaves the stack as it was.
		this.pushTag(tag);
		this.write(XMLWriter.encode(value));
		this.popTag();
	}

	@Override
	public void writeLine()
	{
		// Writes a bare line feed, not the platform line separator.
		this.write("\n");
	}
}
