/*
 * Writes XML text as UTF-8 to an output stream, one piece at a time, adding no indentation or line
 * breaks of its own. Elements that will hold children are opened with pushTag and closed with
 * popTag, and the tag stack remembers open names so popTag closes the most recent one. Empty
 * elements are written by outTag. Both pushTag with attributes and outTag delegate to treatTag.
 * Callers write writeBegin first and writeEnd last; writeEnd flushes and closes the stream.
 */
package net.privoria.forfile.wordml;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class XMLWriter {

	// +-------------------+
	// | private variables |
	// +-------------------+
	
	private final PrintWriter printWriter;
	/**
	 * Names of elements opened with children and not yet closed, innermost on top; popTag on an
	 * empty stack throws EmptyStackException.
	 */
	private final Stack tagStack;

	/**
	 * Wraps the stream in a UTF-8 writer so the bytes match the encoding named in the declaration
	 * from writeBegin. Every Java platform supports UTF-8, so the catch branch does not run in
	 * practice.
	 */
	public XMLWriter(OutputStream outputStream) {
		PrintWriter pw;
		try {
			pw = new PrintWriter(new OutputStreamWriter(outputStream, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			pw = null;
		}
		printWriter = pw;
		tagStack = new Stack();
	}

    /**
     * Emits the XML declaration; nothing else adds it, so it must come before any tag.
     */
    public void writeBegin() {
        write("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
    }

    /**
     * Closing the PrintWriter also closes the wrapped output stream, so nothing may be written
     * afterwards.
     */
    public void writeEnd() {
        printWriter.flush();
        printWriter.close();
    }

	/**
	 * Opens an element without attributes and records its name, so a later popTag closes it.
	 */
	public void pushTag(String tagName) {
    	write("<" + (String) tagStack.push(tagName) + ">");
	}
	
    /**
     * The attribute overloads fill unused pairs with null, which treatTag drops, so up to seven
     * attributes can be given.
     */
    public void pushTag(String tagName, String attrName1, Object attrValue1) {
    	treatTag(true, tagName, attrName1, attrValue1, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    public void pushTag(String tagName, String attrName1, Object attrValue1, String attrName2, Object attrValue2) {
    	treatTag(true, tagName, attrName1, attrValue1, attrName2, attrValue2, null, null, null, null, null, null, null, null, null, null);
    }

    public void pushTag(String tagName, String attrName1, Object attrValue1, String attrName2, Object attrValue2, String attrName3, Object attrValue3) {
    	treatTag(true, tagName, attrName1, attrValue1, attrName2, attrValue2, attrName3, attrValue3, null, null, null, null, null, null, null, null);
    }

    public void pushTag(String tagName, String attrName1, Object attrValue1, String attrName2, Object attrValue2, String attrName3, Object attrValue3, String attrName4, Object attrValue4) {
    	treatTag(true, tagName, attrName1, attrValue1, attrName2, attrValue2, attrName3, attrValue3, attrName4, attrValue4, null, null, null, null, null, null);
    }

    public void pushTag(String tagName, String attrName1, Object attrValue1, String attrName2, Object attrValue2, String attrName3, Object attrValue3, String attrName4, Object attrValue4, String attrName5, Object attrValue5) {
    	treatTag(true, tagName, attrName1, attrValue1, attrName2, attrValue2, attrName3, attrValue3, attrName4, attrValue4, attrName5, attrValue5, null, null, null, null);
    }

    public void pushTag(String tagName, String attrName1, Object attrValue1, String attrName2, Object attrValue2, String attrName3, Object attrValue3, String attrName4, Object attrValue4, String attrName5, Object attrValue5, String attrName6, Object attrValue6) {
    	treatTag(true, tagName, attrName1, attrValue1, attrName2, attrValue2, attrName3, attrValue3, attrName4, attrValue4, attrName5, attrValue5, attrName6, attrValue6, null, null);
    }

    public void pushTag(String tagName, String attrName1, Object attrValue1, String attrName2, Object attrValue2, String attrName3, Object attrValue3, String attrName4, Object attrValue4, String attrName5, Object attrValue5, String attrName6, Object attrValue6, String attrName7, Object attrValue7) {
    	treatTag(true, tagName, attrName1, attrValue1, attrName2, attrValue2, attrName3, attrValue3, attrName4, attrValue4, attrName5, attrValue5, attrName6, attrValue6, attrName7, attrValue7);
    }

	/**
	 * Builds the whole start tag in memory and writes it with one call. With withChildren the name
	 * is pushed and the tag is left open with '>'; without it the tag is self-closed with '/>' and
	 * the stack is untouched.
	 */
	public void treatTag(boolean withChildren, String tagName, String attrName1, Object attrValue1, String attrName2, Object attrValue2, String attrName3, Object attrValue3, String attrName4, Object attrValue4, String attrName5, Object attrValue5, String attrName6, Object attrValue6, String attrName7, Object attrValue7) {
        StringBuilder stringBuilder = new StringBuilder();
        if (withChildren) {
        	stringBuilder.append('<' + (String) tagStack.push(tagName));
        } else {
        	stringBuilder.append('<' + tagName);
        }
        List attrNameList = new ArrayList();
        List attrValueList = new ArrayList();
        // A pair is kept only when both name and value are non-null, so a null in either drops
        // that attribute; kept pairs stay in argument order.
        if (attrName1 != null && attrValue1 != null) {
            attrNameList.add(attrName1);
            attrValueList.add(attrValue1);
        }
        if (attrName2 != null && attrValue2 != null) {
            attrNameList.add(attrName2);
            attrValueList.add(attrValue2);
        }
        if (attrName3 != null && attrValue3 != null) {
            attrNameList.add(attrName3);
            attrValueList.add(attrValue3);
        }
        if (attrName4 != null && attrValue4 != null) {
            attrNameList.add(attrName4);
            attrValueList.add(attrValue4);
        }
        if (attrName5 != null && attrValue5 != null) {
            attrNameList.add(attrName5);
            attrValueList.add(attrValue5);
        }
        if (attrName6 != null && attrValue6 != null) {
            attrNameList.add(attrName6);
            attrValueList.add(attrValue6);
        }
        if (attrName7 != null && attrValue7 != null) {
            attrNameList.add(attrName7);
            attrValueList.add(attrValue7);
        }
        // Each attribute is written as a space, the name and '=', followed by the value.
        for (int index = 0; index < attrNameList.size(); index++) {
            stringBuilder.append(' ');
        	stringBuilder.append((String)attrNameList.get(index));
        	stringBuilder.append('=');
        	Object attrValue = attrValueList.get(index);
        	// Only String values are escaped and quoted. Any other object is appended through its
        	// toString with no quotes and no escaping, so pushTag("w:sz", "w:val", 24) writes
        	// <w:sz w:val=24>, while the String value x<y becomes w:val="x&lt;y".
        	if (attrValue instanceof String) {
        		attrValue = "\"" + encode((String)attrValue) + "\"";
        	}
        	stringBuilder.append(attrValue);
        }
        if (withChildren) {
        	stringBuilder.append('>');        	
        } else {
        	stringBuilder.append("/>");
        }
        write(stringBuilder.toString());
	}

	/**
	 * Writes an empty element such as <w:b/> without touching the tag stack.
	 */
	public void outTag(String tagName) {
    	treatTag(false, tagName, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
	}
	
    public void outTag(String tagName, String attrName1, Object attrValue1) {
    	treatTag(false, tagName, attrName1, attrValue1, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    public void outTag(String tagName, String attrName1, Object attrValue1, String attrName2, Object attrValue2) {
    	treatTag(false, tagName, attrName1, attrValue1, attrName2, attrValue2, null, null, null, null, null, null, null, null, null, null);
    }

    public void outTag(String tagName, String attrName1, Object attrValue1, String attrName2, Object attrValue2, String attrName3, Object attrValue3) {
    	treatTag(false, tagName, attrName1, attrValue1, attrName2, attrValue2, attrName3, attrValue3, null, null, null, null, null, null, null, null);
    }

    public void outTag(String tagName, String attrName1, Object attrValue1, String attrName2, Object attrValue2, String attrName3, Object attrValue3, String attrName4, Object attrValue4) {
    	treatTag(false, tagName, attrName1, attrValue1, attrName2, attrValue2, attrName3, attrValue3, attrName4, attrValue4, null, null, null, null, null, null);
    }

    public void outTag(String tagName, String attrName1, Object attrValue1, String attrName2, Object attrValue2, String attrName3, Object attrValue3, String attrName4, Object attrValue4, String attrName5, Object attrValue5) {
    	treatTag(false, tagName, attrName1, attrValue1, attrName2, attrValue2, attrName3, attrValue3, attrName4, attrValue4, attrName5, attrValue5, null, null, null, null);
    }

    public void outTag(String tagName, String attrName1, Object attrValue1, String attrName2, Object attrValue2, String attrName3, Object attrValue3, String attrName4, Object attrValue4, String attrName5, Object attrValue5, String attrName6, Object attrValue6) {
    	treatTag(false, tagName, attrName1, attrValue1, attrName2, attrValue2, attrName3, attrValue3, attrName4, attrValue4, attrName5, attrValue5, attrName6, attrValue6, null, null);
    }

    public void outTag(String tagName, String attrName1, Object attrValue1, String attrName2, Object attrValue2, String attrName3, Object attrValue3, String attrName4, Object attrValue4, String attrName5, Object attrValue5, String attrName6, Object attrValue6, String attrName7, Object attrValue7) {
    	treatTag(false, tagName, attrName1, attrValue1, attrName2, attrValue2, attrName3, attrValue3, attrName4, attrValue4, attrName5, attrValue5, attrName6, attrValue6, attrName7, attrValue7);
    }

    /**
     * Closes the innermost element opened with children. The name comes from the stack and not
     * from the caller, so calls must mirror the pushes in reverse order.
     */
    public void popTag() {
        write("</" + (String) tagStack.pop() + ">");
    }

    /**
     * Pushes buffered text to the stream while keeping it open for more writing.
     */
    public void flush() {
    	printWriter.flush();
    }

	/**
	 * Escapes the text with encode before writing it, for character data inside an element.
	 */
	public void writeEncoded(String data) {
        write(encode(data));
    }

	/**
	 * Null is ignored, which also covers writeEncoded(null), since encode returns null for null
	 * input.
	 */
	public void write(String data) {
		if (data == null) {
			return;
		}
		printWriter.print(data);
	}

	/**
	 * Escapes the five predefined XML entities and copies every other character unchanged, for
	 * example a<b & 'c' becomes a&lt;b &amp; &apos;c&apos;.
	 */
	public static String encode(String data) {
		if (data == null) {
			return null;
		}
		StringBuilder encoded = new StringBuilder();
		int length = data.length();
		for (int index = 0; index < length; index++) {
			char current = data.charAt(index);
			switch (current) {
			case '<':
				encoded.append("&lt;");
				break;
			case '>':
				encoded.append("&gt;");
				break;
			case '&':
				encoded.append("&amp;");
				break;
			case '\'':
				encoded.append("&apos;");
				break;
			case '\"':
				encoded.append("&quot;");
				break;
			default:
				encoded.append(current);
			}
		}
		return encoded.toString();
	}

}
