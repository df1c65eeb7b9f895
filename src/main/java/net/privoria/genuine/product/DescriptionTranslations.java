/*
 * Gathers shared bilingual sentences and one ready-made chapter for product descriptions, each
 * created once as a static constant.
 */
package net.privoria.genuine.product;

import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.TranslationDot;
import net.privoria.genuine.translation.TranslationInterrogation;

public class DescriptionTranslations
{

	public static final ITranslation NO_TECHNICAL_SKILLS_REQUIRED = new TranslationDot("configure your database without any technical skills", "configurez votre base de données sans compétences techniques");

	/**
	 * NO_ADD and PRIVACY are the very instances held by PredefinedSentences, so they compare equal
	 * to them by reference.
	 */
	public static final ITranslation NO_ADD = PredefinedSentences.SENTENCE21;

	public static final ITranslation PRIVACY = PredefinedSentences.SENTENCE22;

	/**
	 * A non-technical chapter with a question-style title and two content sentences, each given in
	 * English and French.
	 */
	public static final DescriptionChapter WHATS_NEXT = new DescriptionChapter(false, new TranslationInterrogation("What's next", "Pour la suite"), new TranslationDot("we need your support to evolve this application", "nous avons besoin de votre soutien pour faire évoluer cette application"), new TranslationDot("if you have any comments or suggestions, please feel free to let us know", "si vous avez des commentaires ou des suggestions, n'hésitez pas à nous en faire part"));

}
