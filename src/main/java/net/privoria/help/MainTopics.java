/*
 * Creates the package's help topics once as static constants; the binder page itself lives in
 * BinderConstants. Also provides the two shared builders that the binder page calls, one for the
 * introduction texts and one for the link list. Pages reach each other only through constants like
 * these, so the deletion page, for example, links to dependencyTopic here.
 */
package net.privoria.help;

import net.privoria.binder.AbstractBinder;
import net.privoria.description.ProductDescription;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.product.DescriptionTranslations;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.TranslationFormatted;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.DisplayTranslation;
import net.privoria.model.Entity;
import net.privoria.a.j.AbstractField;

public class MainTopics {

	// -----------------
	// topics
	// -----------------
	
	public static final Topic displayTopic = new DisplayTopic(DisplayTranslation.INSTANCE);
	
	public static final Topic organizationTopic = new OrganizationTopic(new Translation("organization", "organisation"));

	/**
	 * The title combines the binder and size notions and takes the singular form of the result.
	 */
	public static final Topic sizeTopic = new SizeTopic(Translations.xSingularsY(AbstractBinder.BINDER_NOTION, PredefinedNotions.SIZE).singular());
	
	public static final Topic performanceTopic = new PerformanceTopic(PredefinedNotions.PERFORMANCE);

	public static final Topic importTopic = new ImportTopic(PredefinedNotions.IMPORT);
	
	public static final Topic exportTopic = new ExportTopic(PredefinedNotions.EXPORT);
	
	/**
	 * This topic shares the import notion title with importTopic but is built from a different
	 * page class.
	 */
	public static final Topic importLinkTopic = new ContactImportTopic(PredefinedNotions.IMPORT);
	
	public static final Topic contactsTopic = new DeviceContactsTopic(Translations.xSingularsY(PredefinedNotions.DEVICE, PredefinedNotions.CONTACT).plural());

	/**
	 * A topic named after a sentence uses that predefined sentence itself as its title.
	 */
	public static final Topic sentence60Topic = new SyncStepsTopic(PredefinedSentences.SENTENCE60);

	public static final Topic sentence61Topic = new CloudInstallTopic(PredefinedSentences.SENTENCE61);

	public static final Topic deletionObjectTopic = new DeletionSubjectTopic(Translations.subjectObjectSingular(AbstractBinder.BINDER_NOTION, PredefinedNotions.DELETION).singular());
	
	public static final Topic synchronizationTopic = new SynchronizationTopic(PredefinedNotions.SYNCHRONIZATION);
	
	public static final Topic sentence70Topic = new RelationalDatabaseTopic(PredefinedSentences.SENTENCE70);
	
	/**
	 * These three titles are written inline in English and French instead of coming from
	 * predefined notions.
	 */
	public static final Topic androidIntentTopic = new AndroidIntentTopic(new TranslationFormatted("Android Intent", "Intent Android"));
	
	public static final Topic commandLineTopic = new CommandLineTopic(new TranslationFormatted("command line", "ligne de commande"));
	
	public static final Topic externalAccessTopic = new ExternalAccessTopic(new TranslationFormatted("external access", "accès externe"));
	
	public static final Topic validationTopic = new ValidationTopic(PredefinedNotions.VALIDATION);

	public static final Topic dependencyTopic = new DependencyTopic(PredefinedNotions.DEPENDENCY);
	
	public static final Topic deletionTopic = new DeletionTopic(PredefinedNotions.DELETION);
	
	public static final Topic relatedTopic = new RelatedTopic(Entity.displayNotion.plural());
	
	/**
	 * Among the pages shown, only relatedTopic links to fieldsTopic.
	 */
	public static final Topic fieldsTopic = new FieldsTourTopic(AbstractField.FIELD_NOTION.plural());
	
	public static final Topic editorTopic = new EditorTopic(PredefinedNotions.EDITOR);

	// -----------------
	// introduction
	// -----------------
	
	public static final void addIntroductionTexts(Topic topic) {
		// Writes the introduction into the given topic at its current end. BinderTopic calls this
		// before addLinks, so the introduction comes first.
		topic.text(PredefinedSentences.SENTENCE20);
		topic.text(DescriptionTranslations.NO_ADD);
		topic.text(DescriptionTranslations.PRIVACY);
		topic.text(PredefinedSentences.SENTENCE23);
		
		// textSeparated opens a second block after the product statements.
		topic.textSeparated(PredefinedSentences.SENTENCE28);
		topic.text(PredefinedSentences.SENTENCE29);
		topic.text(PredefinedSentences.SENTENCE30);		
	}

	// -----------------
	// links
	// -----------------
	
	public static final void addLinks(Topic topic) {
		// Appends intro sentences, the product summary and footer, then the links. The order of
		// these calls is the order readers see.
		topic.text(PredefinedSentences.SENTENCE24);
		topic.text(PredefinedSentences.SENTENCE25);
		
		topic.text(ProductDescription.SUMMARY_SENTENCE);
		topic.text(ProductDescription.FOOTER_SENTENCE);
		
		topic.text(PredefinedSentences.SENTENCE85);
		topic.link(relatedTopic);
		topic.link(organizationTopic);
		topic.link(sentence70Topic);
		// linkSeparated starts a new group here and again at importTopic, which splits the links
		// into three groups.
		topic.linkSeparated(displayTopic);
		topic.link(validationTopic);
		topic.link(dependencyTopic);
		topic.link(deletionTopic);
		
		topic.link(sizeTopic);
		topic.link(performanceTopic);
		topic.linkSeparated(importTopic);
		topic.link(exportTopic);
		topic.link(contactsTopic);
		topic.link(externalAccessTopic);
	}

}
