/*
 * Holds shared help constants: the translated Binders title with the topic built on it, and a
 * three-part version label computed from a list of YearMonth entries and two counters.
 */
package net.privoria.help;

import net.privoria.forjava.ForString;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.TranslationFormatted;

public final class BinderConstants {
	
	// -----------------
	// constants
	// -----------------
	
	public static Translation bindersTranslation = new Translation("Binders", "Classeurs");

	/**
	 * Declared after bindersTranslation because static fields initialize in source order, so the
	 * topic receives a non-null title.
	 */
	public static final Topic binderTopic = new BinderTopic(bindersTranslation);

    // -----------------
    // version
    // -----------------

    public static YearMonth[] dates = {
        new YearMonth(2012, 5 ),
        new YearMonth(2014, 10),
        new YearMonth(2017, 6 ),
        new YearMonth(2020, 1 ),
        new YearMonth(2022, 7 ),
    };

    public static int dateCount = dates.length;
    public static int maxCode = 649;
    public static int maxOther = 264;

    public static ITranslation dateCountText = new LiteralTranslation(dateCount);
    public static ITranslation maxCodeText = new LiteralTranslation(ForString.getFilledWithZero(maxCode, 3));
    public static ITranslation maxOtherText = new LiteralTranslation(ForString.getFilledWithZero(maxOther, 3));

    /**
     * Builds a new label on each call from the three precomputed texts, using the same pattern in
     * both languages. With five entries in dates, the first part is 5.
     */
    public static ITranslation getFormattedDate() {
        return new TranslationFormatted("$1.$2.$3", "$1.$2.$3", dateCountText, maxCodeText, maxOtherText);
    }
}
