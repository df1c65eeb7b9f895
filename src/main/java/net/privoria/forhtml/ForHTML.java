/*
 * Static helpers that turn values into HTML text: getColor builds a CSS hex color, encode escapes
 * plain text for element content, and two methods return fixed font strings. No state is kept, so
 * the methods can be called in any order.
 */
package net.privoria.forhtml;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ui.Color;

public class ForHTML
{
	/**
	 * A null color gives black, "#000". Otherwise the result is '#' followed by
	 * ForString.getHexaTwoCharacters of red, green and blue in that order; nothing else from the
	 * Color is read.
	 */
	public final static String getColor(Color color)
	{
		if(color == null)
		{
			return "#000";
		}
		StringBuilder result = new StringBuilder();
		result.append('#');
		result.append(ForString.getHexaTwoCharacters(color.getRed()));
		result.append(ForString.getHexaTwoCharacters(color.getGreen()));
		result.append(ForString.getHexaTwoCharacters(color.getBlue()));
		return result.toString();
	}
	

	/**
	 * A null input returns null. The escaping works one char at a time: "a<b\n" becomes
	 * "a&lt;b<br>". Because a newline turns into a <br> element, the result is meant for element
	 * content. The double quote is escaped, but the apostrophe is passed through unchanged.
	 */
	public final static String encode(String plainText)
	{
		if(plainText == null)
		{
			return null;
		}
		
		final StringBuffer filtered = new StringBuffer();
		final int len = plainText.length();
		// Works on chars, not code points: a character outside the Basic Multilingual Plane
		// arrives as two surrogate chars, and the default branch copies both unchanged.
		for (int i = 0; i < len; i++) {
			final char c = plainText.charAt(i);
			switch (c) {
				case '<':
					filtered.append("&lt;");
					break;
				case '>':
					filtered.append("&gt;");
					break;
				case '&':
					filtered.append("&amp;");
					break;
				case '"':
					filtered.append("&quot;");
					break;
				case '\n':
					filtered.append("<br>");
					break;
				case '\u00a0':
					filtered.append("&nbsp;");
					break;
				case '\u00e9':
					filtered.append("&eacute;");
					break;
				case '\u00e8':
					filtered.append("&egrave;");
					break;
				case '\u00ea':
					filtered.append("&ecirc;");
					break;
				case '\u00eb':
					filtered.append("&euml;");
					break;
				case '\u00e7':
					filtered.append("&ccedil;");
					break;
				case '\u00e0':
					filtered.append("&agrave;");
					break;
				case '\u00f4':
					filtered.append("&ocirc;");
					break;
				case '\u00f6':
					filtered.append("&ouml;");
					break;
				case '\u00f9':
					filtered.append("&ugrave;");
					break;
				case '\u00fb':
					filtered.append("&ucirc;");
					break;
				case '\u00fc':
					filtered.append("&uuml;");
					break;
				case '\u00f8':
					filtered.append("&oslash;");
					break;
				case '\u00e6':
					filtered.append("&aelig;");
					break;
				case '\u00e5':
					filtered.append("&aring;");
					break;
				case '\u00ef':
					filtered.append("&iuml;");
					break;
				case '\u00e4':
					filtered.append("&auml;");
					break;
				case '\u00e2':
					filtered.append("&acirc;");
					break;
				case '\u00c0':
					filtered.append("&Agrave;");
					break;
				case '\u00c2':
					filtered.append("&Acirc;");
					break;
				case '\u00c4':
					filtered.append("&Auml;");
					break;
				case '\u00c5':
					filtered.append("&Aring;");
					break;
				case '\u00c6':
					filtered.append("&AElig;");
					break;
				case '\u00c7':
					filtered.append("&Ccedil;");
					break;
				case '\u00c8':
					filtered.append("&Egrave;");
					break;
				case '\u00c9':
					filtered.append("&Eacute;");
					break;
				case '\u00ca':
					filtered.append("&Ecirc;");
					break;
				case '\u00cb':
					filtered.append("&Euml;");
					break;
				case '\u00cf':
					filtered.append("&Iuml;");
					break;
				case '\u00d4':
					filtered.append("&Ocirc;");
					break;
				case '\u00d6':
					filtered.append("&Ouml;");
					break;
				case '\u00d8':
					filtered.append("&Oslash;");
					break;
				case '\u00d9':
					filtered.append("&Ugrave;");
					break;
				case '\u00db':
					filtered.append("&Ucirc;");
					break;
				case '\u00dc':
					filtered.append("&Uuml;");
					break;
				case '\u00df':
					filtered.append("&szlig;");
					break;
				case '\u00b2':
					filtered.append("&sup2;");
					break;
				case '\u00b3':
					filtered.append("&sup3;");
					break;
				case '\u20ac':
					filtered.append("&euro;");
					break;
				case '\u201c':
					filtered.append("&ldquo;");
					break;
				case '\u201d':
					filtered.append("&rdquo;");
					break;
				case '\u00ab':
					filtered.append("&laquo;");
					break;
				case '\u00a9':
					filtered.append("&copy;");
					break;
				case '\u00ae':
					filtered.append("&reg;");
					break;
				case '\u00bb':
					filtered.append("&raquo;");
					break;
				case '\u2022':
					filtered.append("&bullet;");
					break;
				case '\u2026':
					filtered.append("&hellip;");
					break;
				// Written as a decimal character reference: 0x2714 is 2*4096 + 7*256 + 16 + 4 =
				// 10004.
				case '\u2714':
					filtered.append("&#10004;");
					break;
				case '\u2009':
					filtered.append("&thinsp;");
					break;
				// Any other char passes through, the apostrophe and '\r' included, so "\r\n"
				// becomes "\r<br>".
				default:
					filtered.append(c);
			}
		}
		return filtered.toString();
	}
	
	/**
	 * Returns a bare value list for font-family, quoting the one name that contains a space and
	 * ending with the generic sans-serif fallback.
	 */
	public static final String getNormalFontFamily()
	{
		return "'Segoe UI',Helvetica,Verdana,Arial,sans-serif";
	}

	/**
	 * Holds two declarations, each closed by ';': the family list, then font-weight:100. A caller
	 * puts it right after "font-family:" and adds no ';' of its own.
	 */
	public static final String getLightFontFamily()
	{
		return "'Segoe UI Light','Helvetica Light','Arial Light',sans-serif;font-weight:100;";
	}
}
