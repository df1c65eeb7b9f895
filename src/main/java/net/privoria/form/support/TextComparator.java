/*
 * Value comparator for text that orders nulls after all strings and compares the rest with
 * String.compareTo.
 */
package net.privoria.form.support;

import net.privoria.ranking.ValueComparator;
import net.privoria.genuine.ISession;

class TextComparator implements ValueComparator {

	final TextFormField owner;

	TextComparator(TextFormField owner) {
		this.owner = owner;
	}

	public int compareText(ISession session, String text1, String text2) {

		if (text1 == null) {
			if (text2 == null) {
				return 0;
			}
			// Null goes last: comparing null with "a" returns 1, and two nulls are equal.
			return 1;
		}
		if (text2 == null) {
			return -1;
		}

		// Ordering is by UTF-16 code unit, so "Z" sorts before "a".
		return text1.compareTo(text2);

	}

	@Override
	public int compareRawValues(ISession session, Object value1, Object value2) {
		return this.compareText(session, (String) value1, (String) value2);
	}

}
