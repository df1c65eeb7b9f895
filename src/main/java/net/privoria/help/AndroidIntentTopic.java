/*
 * Builds the help page on driving the Android app through an Intent: the activity to target, how
 * to pass parameters, and two sample commands. build() fills the page in display order through the
 * inherited text helpers.
 */
package net.privoria.help;

import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.TranslationFormatted;

final class AndroidIntentTopic extends Topic {

	AndroidIntentTopic(ITranslation translation) {
		super(translation);
	}

	@Override
	protected void build() {
		text(PredefinedSentences.SENTENCE78);
		// The activity class name is wrapped in LiteralTranslation so it reads the same in every
		// language.
		text(new LiteralTranslation("net.privoria.linoteforandroid.CommandActivity"));
		text(PredefinedSentences.SENTENCE79);
		
		text(new TranslationFormatted("for Tasker, configure Extra with $1", "pour Tasker, configurez Extra avec $1", new LiteralTranslation("line:key=value key=\"value 2\" ...")));
		
		// textSeparated opens each sample block. The literal after it lists quoted name=value
		// pairs: here exportForm, sorted by distance from a latitude and longitude.
		textSeparated(new TranslationFormatted("to read the nearest form from a given location", "pour lire la fiche la proche à partir d'une position donnée"));
		text(new LiteralTranslation("\"command\"=\"exportForm\", \"binder\"=\"world atlas\", \"formType\"=\"country\", \"sortField\"=\"capital coordinates\", \"sortDirection\"=\"near\", \"sortLatitude\"=\"48.878431\", \"sortLongitude\"=\"2.364428\""));
		
		textSeparated(new TranslationFormatted("to add a form", "pour ajouter une fiche"));
		text(new LiteralTranslation("\"command\"=\"importForm\", \"binder\"=\"world atlas\", \"formType\"=\"continent\", \"name\"=\"atlantis\""));
	}

}
