/*
 * Streams HTML markup as UTF-8 text to an output stream, keeping a stack of open element names so
 * that each closing tag matches the latest opening one. Callers start with writeBegin, which
 * writes the doctype for the chosen format and opens the root html element. They then mix
 * pushTag/popTag pairs, standalone outTag elements and raw or encoded text, and finish with
 * writeEnd, which closes the top element and flushes. Every tag with attributes goes through
 * treatTag, which filters and quotes them, and all output goes through write, which also counts
 * characters.
 */
package net.privoria.forhtml;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import net.privoria.genuine.IStringWriterWithEncoded;

public class HTMLWriter implements IStringWriterWithEncoded {

	public static final String fileExtension = "html";
	
	private static final boolean USE_INDENTATION = false;

	private final PrintWriter printWriter;
	
	private final HTMLFormat format;
	
	/**
	 * Names of elements opened by pushTag and not yet closed, innermost on top; popTag and
	 * writeEnd pop from it, so each push needs exactly one later pop to keep closing tags in
	 * order.
	 */
	private final Stack tagStack;

	private int indent;
	
	/**
	 * Running count of characters, as UTF-16 units and not encoded bytes, passed to write; an "é"
	 * adds 1 here but is written as 2 UTF-8 bytes.
	 */
	private int written;
	
	/**
	 * Wraps the stream in a buffering UTF-8 PrintWriter, so text reaches outputStream only on
	 * flush or writeEnd; no method of this class closes the stream.
	 */
	public HTMLWriter(final OutputStream outputStream, final HTMLFormat format) {
		OutputStreamWriter outputStreamWriter = null;
		try {
			outputStreamWriter = new OutputStreamWriter(outputStream, "UTF-8");
		}
		catch(final UnsupportedEncodingException ex) {
			// No action
		}
		this.printWriter = new PrintWriter(outputStreamWriter);
		this.format = format;
		this.tagStack = new Stack();
	}
	
	protected HTMLFormat getFormat() {
		return this.format;
	}

	protected int getWritten() {
		return this.written;
	}

	/**
	 * Writes a bare opening tag and stacks the name without going through treatTag; for example
	 * pushTag("ul") writes <ul> and a later popTag writes </ul>.
	 */
	public void pushTag(final String name) {
		this.write("<" + (String)this.tagStack.push(name) + ">");
	}

	/**
	 * The attribute overloads differ only in how many pairs they pass; the slots they leave empty
	 * are nulls, which treatTag drops.
	 */
	public void pushTag(
		final String name,
		final String attribute1,	final Object value1) {
		this.treatTag(
			true,
			name,
			attribute1,	value1,
			null, null,
			null, null,
			null, null,
			null, null,
			null, null,
			null, null);
	}
	
	public void pushTag(
		final String name,
		final String attribute1,	final Object value1,
		final String attribute2,	final Object value2) {
		this.treatTag(
			true,
			name,
			attribute1,	value1,
			attribute2,	value2,
			null, null,
			null, null,
			null, null,
			null, null,
			null, null);
	}

	public void pushTag(
		final String name,
		final String attribute1,	final Object value1,
		final String attribute2,	final Object value2,
		final String attribute3,	final Object value3) {
		this.treatTag(
			true,
			name,
			attribute1,	value1,
			attribute2,	value2,
			attribute3,	value3,
			null, null,
			null, null,
			null, null,
			null, null);
	}
	
	public void pushTag(
		final String name,
		final String attribute1,	final Object value1,
		final String attribute2,	final Object value2,
		final String attribute3,	final Object value3,
		final String attribute4,	final Object value4) {
		this.treatTag(
			true,
			name,
			attribute1,	value1,
			attribute2,	value2,
			attribute3,	value3,
			attribute4,	value4,
			null, null,
			null, null,
			null, null);
	}

	public void pushTag(
		final String name,
		final String attribute1,	final Object value1,
		final String attribute2,	final Object value2,
		final String attribute3,	final Object value3,
		final String attribute4,	final Object value4,
		final String attribute5,	final Object value5) {
		this.treatTag(
			true,
			name,
			attribute1,	value1,
			attribute2,	value2,
			attribute3,	value3,
			attribute4,	value4,
			attribute5,	value5,
			null, null,
			null, null);
	}
	
	public void pushTag(
			final String name,
			final String attribute1,	final Object value1,
			final String attribute2,	final Object value2,
			final String attribute3,	final Object value3,
			final String attribute4,	final Object value4,
			final String attribute5,	final Object value5,
			final String attribute6,	final Object value6) {
		this.treatTag(
			true,
			name,
			attribute1,	value1,
			attribute2,	value2,
			attribute3,	value3,
			attribute4,	value4,
			attribute5,	value5,
			attribute6,	value6,
			null, null);
	}

	public void pushTag(
			final String name,
			final String attribute1,	final Object value1,
			final String attribute2,	final Object value2,
			final String attribute3,	final Object value3,
			final String attribute4,	final Object value4,
			final String attribute5,	final Object value5,
			final String attribute6,	final Object value6,
			final String attribute7,	final Object value7) {
		this.treatTag(
			true,
			name,
			attribute1,	value1,
			attribute2,	value2,
			attribute3,	value3,
			attribute4,	value4,
			attribute5,	value5,
			attribute6,	value6,
			attribute7,	value7);
	}

	/**
	 * Builds one tag in a StringBuilder and writes it in a single call. With push true the name is
	 * also stacked for a later popTag; with push false the tag stands alone. A pair is kept only
	 * when both name and value are non-null, so a null value simply omits an optional attribute,
	 * and kept pairs stay in argument order.
	 */
	public void treatTag(
			final boolean push,
			final String name,
			final String attribute1,	final Object value1,
			final String attribute2,	final Object value2,
			final String attribute3,	final Object value3,
			final String attribute4,	final Object value4,
			final String attribute5,	final Object value5,
			final String attribute6,	final Object value6,
			final String attribute7,	final Object value7) {
		final StringBuilder builder = new StringBuilder();
		if(push)
			builder.append('<' + (String)this.tagStack.push(name));
		else
			builder.append('<' + name);
		final List attributes = new ArrayList();
		final List values = new ArrayList();
		if(attribute1 != null && value1 != null) {
			attributes.add(attribute1);
			values.add(value1);
		}
		if(attribute2 != null && value2 != null) {
			attributes.add(attribute2);
			values.add(value2);
		}
		if(attribute3 != null && value3 != null) {
			attributes.add(attribute3);
			values.add(value3);
		}
		if(attribute4 != null && value4 != null) {
			attributes.add(attribute4);
			values.add(value4);
		}
		if(attribute5 != null && value5 != null) {
			attributes.add(attribute5);
			values.add(value5);
		}
		if(attribute6 != null && value6 != null) {
			attributes.add(attribute6);
			values.add(value6);
		}
		if(attribute7 != null && value7 != null) {
			attributes.add(attribute7);
			values.add(value7);
		}
		// String values are escaped and double-quoted; any other object is appended through its
		// string form without quotes, so outTag("img", "src", "a\"b.png", "width", 10) under
		// XHTML1Strict gives <img src="a&quot;b.png" width=10 />.
		for(int i = 0; i < attributes.size(); i++) {
			builder.append(' ');
			builder.append((String)attributes.get(i));
			builder.append('=');
			Object value = values.get(i);
			if(value instanceof String)
				value = "\"" + escapeAttribute((String)value) + "\"";
			builder.append(value);
		}
		// Non-pushed tags are self-closed in XHTML
		if(!push)
			switch(this.format) {
			case XHTML1Strict :
			case XHTML1Transitional :
				builder.append(" /");
				break;
			}
		builder.append('>');
		this.write(builder.toString());
	}
	
	/**
	 * Replaces the four characters that could end the quoted value or start markup with entities
	 * and leaves every other character as is; for example a<b&"c becomes a&lt;b&amp;&quot;c.
	 */
	private static String escapeAttribute(final String value) {
		final StringBuilder builder = new StringBuilder(value.length());
		// Each character is mapped on its own, so an existing entity is escaped again: "&amp;"
		// becomes "&amp;amp;". Single quotes pass through, which only works because the value is
		// wrapped in double quotes.
		for(int i = 0; i < value.length(); i++) {
			final char c = value.charAt(i);
			switch(c) {
			case '&' :
				builder.append("&amp;");
				break;
			case '"' :
				builder.append("&quot;");
				break;
			case '<' :
				builder.append("&lt;");
				break;
			case '>' :
				builder.append("&gt;");
				break;
			default :
				builder.append(c);
			}
		}
		return builder.toString();
	}
	
	/**
	 * Writes a standalone element with push false, so nothing is stacked and no popTag is owed;
	 * the overloads mirror those of pushTag.
	 */
	public void outTag(
		final String name) {
		this.treatTag(
				false,
				name,
				null, null,
				null, null,
				null, null,
				null, null,
				null, null,
				null, null,
				null, null);
	}

	public void outTag(
			final String name,
			final String attribute1,	final Object value1) {
		this.treatTag(
				false,
				name,
				attribute1,	value1,
				null, null,
				null, null,
				null, null,
				null, null,
				null, null,
				null, null);
	}
	
	public void outTag(
			final String name,
			final String attribute1,	final Object value1,
			final String attribute2,	final Object value2) {
		this.treatTag(
				false,
				name,
				attribute1,	value1,
				attribute2,	value2,
				null, null,
				null, null,
				null, null,
				null, null,
				null, null);
	}

	public void outTag(
			final String name,
			final String attribute1,	final Object value1,
			final String attribute2,	final Object value2,
			final String attribute3,	final Object value3) {
		this.treatTag(
				false,
				name,
				attribute1,	value1,
				attribute2,	value2,
				attribute3,	value3,
				null, null,
				null, null,
				null, null,
				null, null);
	}
	
	public void outTag(
			final String name,
			final String attribute1,	final Object value1,
			final String attribute2,	final Object value2,
			final String attribute3,	final Object value3,
			final String attribute4,	final Object value4) {
		this.treatTag(
				false,
				name,
				attribute1,	value1,
				attribute2,	value2,
				attribute3,	value3,
				attribute4,	value4,
				null, null,
				null, null,
				null, null);
	}

	public void outTag(
			final String name,
			final String attribute1,	final Object value1,
			final String attribute2,	final Object value2,
			final String attribute3,	final Object value3,
			final String attribute4,	final Object value4,
			final String attribute5,	final Object value5) {
		this.treatTag(false,
				name,
				attribute1,	value1,
				attribute2,	value2,
				attribute3,	value3,
				attribute4,	value4,
				attribute5,	value5,
				null, null,
				null, null);
	}
	
	public void outTag(
			final String name,
			final String attribute1,	final Object value1,
			final String attribute2,	final Object value2,
			final String attribute3,	final Object value3,
			final String attribute4,	final Object value4,
			final String attribute5,	final Object value5,
			final String attribute6,	final Object value6) {
		this.treatTag(false,
				name,
				attribute1,	value1,
				attribute2,	value2,
				attribute3,	value3,
				attribute4,	value4,
				attribute5,	value5,
				attribute6,	value6,
				null, null);
	}

	public void outTag(
			final String name,
			final String attribute1,	final Object value1,
			final String attribute2,	final Object value2,
			final String attribute3,	final Object value3,
			final String attribute4,	final Object value4,
			final String attribute5,	final Object value5,
			final String attribute6,	final Object value6,
			final String attribute7,	final Object value7) {
		this.treatTag(false,
				name,
				attribute1,	value1,
				attribute2,	value2,
				attribute3,	value3,
				attribute4,	value4,
				attribute5,	value5,
				attribute6,	value6,
				attribute7,	value7);
	}

	/**
	 * Closes the innermost open element; on an empty stack java.util.Stack.pop throws
	 * EmptyStackException, so a pop without a matching push fails instead of writing.
	 */
	public void popTag() {
		this.write("</" + (String)this.tagStack.pop() + ">");
	}

	/**
	 * Pushes buffered text through to the underlying stream without closing it.
	 */
	public void flush() {
		this.printWriter.flush();
	}
	
	@Override
	public final void writeEncoded(final String string) {
		// Encodes the text with ForHTML.encode, then passes the result to processHTML before
		// writing; the method is final, so subclasses can change this output only through that
		// hook.
		this.write(this.processHTML(ForHTML.encode(string)));
	}
	
	/**
	 * Returns its input unchanged by default; an override receives text that is already encoded,
	 * not the raw string given to writeEncoded.
	 */
	protected String processHTML(final String string) {
		return string;
	}
	
	@Override
	public void write(final String string) {
		// Null is skipped rather than printed, and it adds nothing to written.
		if(string == null)
			return;
		this.written += string.length();
		this.printWriter.print(string);
	}
	
	/**
	 * Call this before any content, since it writes the doctype and opens the root element.
	 * HTML4NoDoctype matches no case in the first switch, so that format gets only the newline
	 * before <html>.
	 */
	public void writeBegin() {
		switch(this.format) {
		case HTML5 :
			this.write("<!DOCTYPE html>");
			break;
		case HTML4Strict :
			this.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01//EN\" \"http://www.w3.org/TR/html4/strict.dtd\">");
			break;
		case HTML4Transitional :
			this.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\" \"http://www.w3.org/TR/html4/loose.dtd\">");
			break;
		case XHTML1Strict :
			this.write("<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">");
			break;
		case XHTML1Transitional :
			this.write("<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\">");
			break;
		}
		this.write("\n");
		switch(this.format) {
		case HTML5 :
		case HTML4Strict :
		case HTML4Transitional :
		case HTML4NoDoctype :
			this.pushTag("html");
			break;
		case XHTML1Strict :
		case XHTML1Transitional :
			// The XHTML root carries the XHTML namespace; it is pushed like the plain root, so
			// writeEnd closes it the same way.
			this.pushTag(
					"html",
					"xmlns",	"http://www.w3.org/1999/xhtml");
			break;
		}
	}

	/**
	 * Pops whichever element is on top, which is the root only if every other push has already
	 * been popped; it flushes but leaves the stream open for the caller to close.
	 */
	public void writeEnd() {
		this.popTag();
		this.printWriter.flush();
	}
	
	/**
	 * Writes an inline script element that loads the Google Analytics library and sends a page
	 * view for trackingId. The script body goes through write, not writeEncoded, so it is not
	 * HTML-encoded, and trackingId is placed inside single quotes exactly as given.
	 */
	public void outGoogleAnalytics(
		final String googleAnalyticsClientId,
		final String trackingId) {
		this.pushTag(
			"script",
			"type",		"text/javascript");
		this.write(
			"(function(i,s,o,g,r,a,m){i['GoogleAnalyticsObject']=r;i[r]=i[r]||function(){" +
			"(i[r].q=i[r].q||[]).push(arguments)},i[r].l=1*new Date();a=s.createElement(o)," +
			"m=s.getElementsByTagName(o)[0];a.async=1;a.src=g;m.parentNode.insertBefore(a," +
			"m)})(window,document,'script','//www.google-analytics.com/analytics.js','ga');" +
			"ga('create', '" + trackingId + "', 'auto');ga('send', 'pageview');");
		this.popTag();
	}
	
}
