/*
 * Imports an XML data file into a binder in two passes. buildExplanation rejects a file with an
 * exportDate value under its root, then runs AnalysisParser to build the table definitions shown
 * through the analysis source. On confirmation, an ImportProcessAction calls process, which builds
 * the binder and runs ValueLoadingParser to create and link entities. The reimport flag set by the
 * export check also blocks confirmation.
 */
package net.privoria.a.e.action;

import java.util.HashMap;

import net.privoria.binder.AbstractBinder;
import net.privoria.definition.SourceTable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.file.IBinaryLoader;
import net.privoria.genuine.file.IBinaryLoaderProvider;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.TranslationFormatted;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.FileIsNotAvailableTranslation;
import net.privoria.genuine.ui.action.Action;

public class XmlDataImportAction extends ImportAction {

	public static final Topic TOPIC = new ImportTopic();
	
	private final IBinaryLoaderProvider binaryLoaderProvider;
	/**
	 * Set true by ExportDateParser; while it is true, the explanation shows an error instead of
	 * the analysis and isConfirmable returns false.
	 */
	boolean reimport;
	
	public XmlDataImportAction(Action backAction, AbstractBinder binder, IBinaryLoaderProvider binaryLoaderProvider, String directory) {
		super(backAction, binder, directory, FileType.XML);
		this.binaryLoaderProvider = binaryLoaderProvider;
	}

	protected IBinaryLoaderProvider getBinaryLoaderProvider() {
		return binaryLoaderProvider;
	}
	
	@Override
	protected boolean needConsistentLocalization() {
		return true;
	}
	
	@Override
	protected final Topic getTopic() {
		return TOPIC;
	}

	@Override
	public boolean isLengthy() {
		return true;
	}

	@Override
	protected void buildExplanation(ISession session) {
		// A true result from buildSourceSelection ends the explanation before any file is read.
		if (buildSourceSelection(session)) {
			return;
		}
		// Analysis is built once it has found tables; later redraws reuse the stored analysis
		// source. One left empty, as by an unreadable or refused file, is built and checked again.
		if (getAnalysisSource() == null || getAnalysisSource().hasNoDefinitions()) {
			buildAnalysisSource();
			IBinaryLoader reader = getBinaryLoaderProvider().getBinaryLoader();
			if (reader == null) {
				session.getConsole().textError(FileIsNotAvailableTranslation.INSTANCE);
				return;
			}
			// This check reads the whole document, root included, so depth 1 in ExportDateParser
			// means directly under the root.
			reader.parse(new ExportDateParser(this));
			if (reimport) {
				session.getConsole().textError(new TranslationFormatted("$1 is forbidden in order to protect $2",
						"$1 est interdit afin de prot\u00e9ger $2",
						Translations.importSomeX(Translations.exportedX(PredefinedNotions.DATA)),
						Translations.theXSingular(AbstractBinder.BINDER_NOTION)));
				return;
			}
			// The root is skipped so that each of its child elements becomes a top-level table for
			// AnalysisParser.
			getBinaryLoaderProvider().getBinaryLoader().parse(new RootSkippingParser(new AnalysisParser(this, session)));
		}
		getAnalysisSource().buildEdition(session, this, false);
	}

	@Override
	protected boolean isConfirmable(ISession session) {
		if (!super.isConfirmable(session)) {
			return false;
		}
		if (reimport) {
			return false;
		}
		return true;
	}

	@Override
	protected Action executeConfirmed(ISession session) {
		session.getConsole().pleaseWait();
		Action back = getBackAction();
		// The same action serves as both back and next, so processing returns there unless a user
		// selection step is inserted first.
		return new ImportProcessAction(this, back, back);
	}
	
	final boolean process(ISession session) {
		// The result of buildBinder, not of the value pass, decides whether ImportProcessAction
		// adds the user selection step.
		boolean contentImported = buildBinder(session);
		HashMap map = new HashMap<>();
		// Optional mode stays on only around the value pass, and every table's candidate is
		// cleared before that pass and reset after it.
		getBinder().setOptional(true);
		for (SourceTable source : (Iterable<SourceTable>) getAnalysisSource().getAbstractDefinitions()) {
			source.clearCandidate();
		}
		getBinaryLoaderProvider().getBinaryLoader().parse(new RootSkippingParser(new ValueLoadingParser(this, session, map)));
		for (SourceTable source : (Iterable<SourceTable>) getAnalysisSource().getAbstractDefinitions()) {
			source.resetCandidate();
		}
		getBinder().setOptional(false);
		return contentImported;
	}
	
}
