/*
 * Checks how the anywhere and whole-word match policies find one text inside another, with case
 * ignored or kept, using the string manager and locale tag of a test terminal that is not started
 * here.
 */
package net.privoria.option;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.privoria.genuine.ISession;
import net.privoria.linoteforjavafx.TestTerminal;

class MatchPolicyTest
{
	final ISession session = new TestTerminal();

	/** Ignoring case also ignores accents; an exact match keeps both. */
	@Test
	void anywhereFindsTheTextInsideWords()
	{
		assertTrue(matches(MatchPolicy.ANYWHERE, true, "Saint-Étienne", "ETI"));
		assertTrue(matches(MatchPolicy.ANYWHERE, false, "Berlin", "lin"));
		assertFalse(matches(MatchPolicy.ANYWHERE, false, "Berlin", "LIN"));
		assertFalse(matches(MatchPolicy.ANYWHERE, false, "Étienne", "Eti"));
		assertFalse(matches(MatchPolicy.ANYWHERE, true, "Berlin", "Bern"));
		// An empty text is found in Berlin.
		assertTrue(matches(MatchPolicy.ANYWHERE, true, "Berlin", ""));
	}

	/** A whole word stands between non-letters of the whole text, wherever it occurs. */
	@Test
	void wholeWordSkipsOccurrencesInsideLongerWords()
	{
		assertTrue(matches(MatchPolicy.WHOLE_WORD, true, "New York city", "YORK"));
		assertFalse(matches(MatchPolicy.WHOLE_WORD, true, "Yorkshire", "york"));
		// The first cat ends concat, but the second stands between a space and the end of the
		// text, so the text matches.
		assertTrue(matches(MatchPolicy.WHOLE_WORD, true, "concat, cat", "cat"));
		assertTrue(matches(MatchPolicy.WHOLE_WORD, false, "concat cat", "cat"));
		assertFalse(matches(MatchPolicy.WHOLE_WORD, true, "concatcat", "cat"));
		// Each place where aa occurs in aaa touches the remaining a, so neither place is a whole
		// word.
		assertFalse(matches(MatchPolicy.WHOLE_WORD, false, "aaa", "aa"));
	}

	private boolean matches(MatchPolicy policy, boolean ignoreCase, String container, String content)
	{
		// The session supplies the string manager and locale tag that the policy compares with.
		return policy.matches(this.session.getStringManager(), this.session.getLocaleTag(), ignoreCase, container, content);
	}
}
