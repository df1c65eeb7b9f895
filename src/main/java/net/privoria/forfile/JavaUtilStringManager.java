/*
 * Compares, lowercases and searches strings for a locale tag, using a java.text Collator and
 * Locale cached for the last tag. Comparison uses SECONDARY strength, so case differences are
 * ignored while accent differences still count. Lowercasing uses the cached locale and then passes
 * the result through ForString.removeAccents. position lowercases both strings and keeps the three
 * most recently used sources with their lowercased forms, most recent first. Building a new
 * collator empties that cache, because the lowercased forms depend on the locale.
 */
package net.privoria.forfile;

import java.text.Collator;
import java.text.ParseException;
import java.text.RuleBasedCollator;
import java.util.Locale;

import net.privoria.forjava.ForString;
import net.privoria.genuine.string.StringManager;

public class JavaUtilStringManager extends StringManager {

	/**
	 * Rewrites the collation rules so that a space sorts just before the underscore, by inserting
	 * "<' '" ahead of "<'_'". Rules without that text pass through unchanged into a rebuilt
	 * collator, and a ParseException returns the input collator.
	 */
	public static Collator fixCollator(final Collator collator) {

		final RuleBasedCollator ruleBasedCollator = (RuleBasedCollator)collator;

		if(collator == null) { return collator; }

		String rules = ruleBasedCollator.getRules();
		if(rules == null) { return collator; }

		try {
			// Ponemos los espacios justo antes del guión bajo
			// en el orden de comparación.
			return new RuleBasedCollator(rules.replaceAll("<'_'", "<' '<'_'"));

		} catch (final ParseException exc) {
			return collator;
		}

	}

	private String localeTagCache = null;
	private Locale localeCache = null;
	private Collator collatorCache = null;

	@Override
	public int compare(
		final String localeTag,
		final String string1, final String string2) {

		// Null sorts after any string, and two nulls compare equal.
		if(string1 == null) {
			if(string2 == null) { return 0; }
			return 1;
		}

		if(string2 == null) {
			return -1;
		}

		this.defineCollator(localeTag);

		return this.collatorCache.compare(string1, string2);
	}

	@Override
	public String getBase64(final String localeTag) {
		return null;
	}

	@Override
	public String getLowerCase(
		final String localeTag,
		final String source) {

		if(source == null) { return null; }

		// Called for its side effect of setting localeCache, so lowercasing follows the same
		// locale as comparison.
		this.defineCollator(localeTag);

		return
			ForString.removeAccents(
				source.toLowerCase(this.localeCache));
	}

	protected Collator defineCollator(final String localeTag) {

		// The tag is compared by reference, and a null collator forces a build, so a null tag on
		// the first call still builds one.
		if(localeTag == this.localeTagCache && this.collatorCache != null) {
			return this.collatorCache;
		}

		Locale locale = null;
		for(final Locale l : Collator.getAvailableLocales()) {
			if(ForString.equals(l.toString(), localeTag)) {
				locale = l;
				break;
			}
		}
		if(locale == null) { locale = Locale.getDefault(); }

		// The collator is cloned before its rules and strength are changed. Strength is set after
		// fixCollator, because that method may return a new collator.
		Collator c = (Collator)Collator.getInstance(locale).clone();
		c = JavaUtilStringManager.fixCollator(c);

		this.localeTagCache = localeTag;
		this.localeCache = locale;
		this.collatorCache = c;

		// Cached lowercase forms came from the previous locale, so they are dropped.
		this.previousContainedSource1 = null;
		this.previousContainedSource2 = null;
		this.previousContainedSource3 = null;

		this.collatorCache.setStrength(Collator.SECONDARY);

		return this.collatorCache;
	}

	/**
	 * Returns the index of the lowercased source within the lowercased target, or null for null
	 * input, a source longer than the target, or no match.
	 */
	@Override
	public Integer position(
		final String localeTag,
		final String target,
		final String source) {

		// Guardamos en caché las tres últimas fuentes
		// con su versión en minúsculas.

		if(target == null)						{ return null; }
		if(source == null)						{ return null; }
		if(source.length() > target.length())	{ return null; }

		this.defineCollator(localeTag);

		String lowerSource;

		// Sources are matched by reference. A hit in slot 2 or 3 moves that entry to slot 1 and
		// shifts the newer ones down.
		if(source == this.previousContainedSource1) {
			lowerSource = this.previousContainedTarget1;
		}
		else if(source == this.previousContainedSource2) {

			lowerSource = 			this.previousContainedTarget2;

			final String temporarySource = 	this.previousContainedSource2;
			final String temporaryTarget = 	this.previousContainedTarget2;

			this.previousContainedSource2 =	this.previousContainedSource1;
			this.previousContainedTarget2 =	this.previousContainedTarget1;

			this.previousContainedSource1 = 	temporarySource;
			this.previousContainedTarget1 = 	temporaryTarget;
		}
		else if(source == this.previousContainedSource3) {

			lowerSource = 			this.previousContainedTarget3;

			final String temporarySource = 	this.previousContainedSource3;
			final String temporaryTarget = 	this.previousContainedTarget3;

			this.previousContainedSource3 =	this.previousContainedSource2;
			this.previousContainedTarget3 =	this.previousContainedTarget2;

			this.previousContainedSource2 =	this.previousContainedSource1;
			this.previousContainedTarget2 =	this.previousContainedTarget1;

			this.previousContainedSource1 = 	temporarySource;
			this.previousContainedTarget1 = 	temporaryTarget;
		}
		else {
			
			// On a miss, slot 3 is dropped, the others shift down, and the new source and its
			// lowercase form take slot 1.
			this.previousContainedSource3 = this.previousContainedSource2;
			this.previousContainedTarget3 = this.previousContainedTarget2;
			
			this.previousContainedSource2 = this.previousContainedSource1;
			this.previousContainedTarget2 = this.previousContainedTarget1;
			
			this.previousContainedSource1 = source;
			
			lowerSource = this.getLowerCase(localeTag, source);
			this.previousContainedTarget1 = lowerSource;
		}

		final String lowerTarget = this.getLowerCase(localeTag, target);
		final int index = lowerTarget.indexOf(lowerSource);
		if(index < 0) { return null; }
		return index;
	}
}
