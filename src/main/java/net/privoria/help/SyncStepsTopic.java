/*
 * Help topic that walks through an eight-step synchronization round trip between two devices, each
 * step a numbered bilingual sentence whose $1 slot takes a translated action.
 */
package net.privoria.help;

import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.translation.TranslationStep;
import net.privoria.genuine.translation.Translations;
import net.privoria.binder.AbstractBinder;

final class SyncStepsTopic extends Topic
{
	SyncStepsTopic(ITranslation name)
	{
		super(name);
	}

	@Override
	protected void build()
	{
		// Steps go from A through the cloud to B and back: A adds and syncs, then waits; B syncs,
		// edits and syncs; then A waits and syncs to receive B's edits. The first argument is the
		// displayed step number, so renumber the later steps when inserting one.
		text(new TranslationStep(1, "$1 on the device A", "$1 sur l'appareil A", Translations.addAX(AbstractBinder.BINDER_NOTION)));
		text(new TranslationStep(2, "$1 on the device A", "$1 sur l'appareil A", PredefinedTranslations.SYNCHRONIZE));
		text(new TranslationStep(3, "$1 for the cloud update", "$1 la mise à jour du cloud", PredefinedTranslations.WAIT));
		text(new TranslationStep(4, "$1 on the device B", "$1 sur l'appareil B", PredefinedTranslations.SYNCHRONIZE));
		text(new TranslationStep(5, "$1 on the device B", "$1 sur l'appareil B", Translations.modifyTheXPlural(AbstractBinder.BINDER_NOTION)));
		text(new TranslationStep(6, "$1 on the device B", "$1 sur l'appareil B", PredefinedTranslations.SYNCHRONIZE));
		text(new TranslationStep(7, "$1 for the cloud update", "$1 la mise à jour du cloud", PredefinedTranslations.WAIT));
		text(new TranslationStep(8, "$1 on the device A", "$1 sur l'appareil A", PredefinedTranslations.SYNCHRONIZE));
	}
}
