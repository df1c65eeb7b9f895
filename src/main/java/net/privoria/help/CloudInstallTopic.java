/*
 * Builds a numbered nine-step help page for sharing binders between a device and a computer
 * through a cloud folder. Each step is a TranslationStep whose number is passed explicitly, so
 * inserting a step means renumbering every step after it. The $n placeholders in the English and
 * French patterns are filled from the trailing arguments in order.
 */
package net.privoria.help;

import net.privoria.binder.AbstractBinder;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.translation.TranslationFormatted;
import net.privoria.genuine.translation.TranslationQuoted;
import net.privoria.genuine.translation.TranslationStep;
import net.privoria.genuine.translation.Translations;

final class CloudInstallTopic extends Topic {

	CloudInstallTopic(ITranslation translation) {
		super(translation);
	}

	@Override
	protected void build() {
		text(new TranslationStep(1, "if there is no cloud folder in $1, $2 the cloud application", "s'il n'y a pas de dossier cloud dans $1, $2 l'application cloud",
				Translations.theXSingular(Translations.xSingularsY(PredefinedNotions.COMPUTER, PredefinedNotions.FILE_EXPLORER)), 
				PredefinedTranslations.INSTALL));
		// These web links to install pages come right after step 1, so they read as part of that
		// step.
		webLink(Translations.DROPBOX, "https://www.dropbox.com/install");
		webLink(Translations.GOOGLE_DRIVE, "https://www.google.com/drive/download/");
		text(new TranslationStep(2, "$1 on the device", "$1 sur l'appareil", Translations.addAX(AbstractBinder.BINDER_NOTION)));
		text(new TranslationStep(3, "$1 on the device", "$1 sur l'appareil", PredefinedTranslations.SYNCHRONIZE));
		text(new TranslationStep(4, "$1 for the cloud update", "$1 la mise à jour du cloud", PredefinedTranslations.WAIT));
		text(new TranslationStep(5, "go with the $1 in $2 cloud subfolder", "aller avec $1 dans le sous-dossier cloud $2", 
				Translations.theXSingular(PredefinedNotions.FILE_EXPLORER),
				new TranslationQuoted(new LiteralTranslation("Privoria"))));
		// The launched file name is built from the Binders title translation, so the name shown
		// follows the reader's language.
		text(new TranslationStep(6, "launch $1", "lancer $1",
				new TranslationQuoted(new TranslationFormatted("$1.bat", "$1.bat", BinderConstants.bindersTranslation))));
		// Steps 8 and 9 mirror steps 4 and 3: after the binders are changed on the computer, the
		// reader waits for the cloud update and then syncs the device.
		text(new TranslationStep(7, "$1 on $2", "$1 sur $2", Translations.modifyTheXPlural(AbstractBinder.BINDER_NOTION), Translations.theXSingular(PredefinedNotions.COMPUTER)));
		text(new TranslationStep(8, "$1 for the cloud update", "$1 la mise à jour du cloud", PredefinedTranslations.WAIT));
		text(new TranslationStep(9, "$1 on the device", "$1 sur l'appareil", PredefinedTranslations.SYNCHRONIZE));
	}

}
