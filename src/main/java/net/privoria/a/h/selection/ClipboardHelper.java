/*
 * Remembers the last text put on the clipboard together with a value behind it, so reading the
 * same text back yields that value instead of the text.
 */
package net.privoria.a.h.selection;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;

public class ClipboardHelper {

	// while the clipboard still holds the text copied here, the stored value is returned instead
	public static String getClipboardText(ISession session) {
		// An empty clipboard or a missing clipboard manager gives null here.
		String text = readClipboardText(session);

		if (ForString.equals(text, lastText))
			return lastValue;

		return text;
	}

	public static void setClipboardText(ISession session, String text, String value, boolean multiline) {
		if (session.getClipboardManager() != null)
			session.getClipboardManager().setTextContent(session, text, multiline);

		// The pair is remembered even when no clipboard manager exists; the fields are static, so
		// every session shares one remembered pair.
		lastText = text;
		lastValue = value;
	}

	protected static String readClipboardText(ISession session) {
		if (session.getClipboardManager() == null)
			return null;

		String content = session.getClipboardManager().getTextContent();

		if (ForString.isNullOrEmpty(content))
			return null;

		return content;
	}

	private static String lastText;
	private static String lastValue;

}
