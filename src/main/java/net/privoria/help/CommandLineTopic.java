/*
 * Builds the help page on exporting a binder to XML from the command line: one translated sentence
 * followed by one literal sample command.
 */
package net.privoria.help;

import net.privoria.binder.AbstractBinder;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.TranslationFormatted;
import net.privoria.genuine.translation.Translations;

final class CommandLineTopic extends Topic {

	CommandLineTopic(ITranslation translation) {
		super(translation);
	}

	@Override
	protected void build() {
		text(new TranslationFormatted("you can export $1 to XML file using a command line", "vous pouvez exporter $1 en utilisant une ligne de commande", Translations.aX(AbstractBinder.BINDER_NOTION)));
		// The command is literal so its flags are never translated. The Java escapes render as a
		// quoted folder value that ends in a backslash.
		text(new LiteralTranslation("--command=\"exportBinderXML\" --binder=\"world atlas\" --folder=\"C:\\\""));
	}

}
