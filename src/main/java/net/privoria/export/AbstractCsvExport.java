/*
 * Builds CSV exports on top of ExportAction, adding an ANSI encoding choice to the export settings
 * and writing a flat list of cells into lines. loadSettings takes the flag from the stored setting
 * or from the locale, CsvUseAnsiField edits and saves it, and validFileExecute hands it to the
 * text writer. Subclasses supply cells through getRows and getRowsPerLine, or override
 * validFileExecute and build their own lines with the add helpers.
 */
package net.privoria.export;

import java.util.Collections;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;
import net.privoria.genuine.file.CSVLineWriter;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.file.IFolderManager;
import net.privoria.genuine.file.ITextWriter;
import net.privoria.genuine.file.TextWriter;
import net.privoria.genuine.setting.BooleanSetting;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;
import net.privoria.a.m.license.LicensedOperation;

/**
 * Helper methods to generate a csv.
 */
public abstract class AbstractCsvExport extends ExportAction {
	
	/**
	 * A null translation yields null rather than a translated string; the session's localization
	 * picks the language.
	 */
	public static String translateForSession(ISession session, ITranslation translation) {
		if (translation == null)
			return null;
		return translation.translate(session.getLocalization());
	}
	
	protected AbstractCsvExport(Action backAction, IFolderManager folderManager) {
		super(backAction, folderManager, FileType.CSV);
	}

	@Override
	protected final LicensedOperation getLimitation() {
		return LicensedOperation.EXPORT_CSV;
	}
	
	@Override
	public boolean canExecute(ISession session) {
		if (!super.canExecute(session)) return false;
		
		return true;
	}
	
	/**
	 * Package-visible so CsvUseAnsiField can update and save it directly.
	 */
	final BooleanSetting useAnsiSetting = new BooleanSetting("csvUseANSI");

	/**
	 * Set once the settings editor has been built and never cleared; getSettingsTopic returns the
	 * hint only after that.
	 */
	protected boolean settingsHint;
	protected boolean useAnsi;
	
	@Override
	protected boolean loadSettings(ISession session) {
		super.loadSettings(session);
		
		session.getSettingManager().load(this.useAnsiSetting);
		
		// A stored non-empty value wins; until one has been saved, the locale's ANSI support is
		// the default.
		if (!ForString.isNullOrEmpty(this.useAnsiSetting.getValue())) 
		    this.useAnsi = this.useAnsiSetting.getBoolean();
		else 
			this.useAnsi = Localization.isSupportANSI(session.getLocalization());
		
		// Returning true marks this export as having settings, which is what enables
		// SettingsAction.
		return true;
	}
		
	@Override
	protected void buildSettingsForEdition(ISession session, Action back) {
		super.buildSettingsForEdition(session, back);
		
		this.settingsHint = true;

		session.getConsole().field(back, Translations.USE_ANSI, new CsvUseAnsiField(this, session));
	}

	protected boolean getUseAnsi() {
		return this.useAnsi;
	}
	
	protected void setUseAnsi(boolean useAnsi) {
		this.useAnsi = useAnsi;
	}
	
	protected char getSeparator() {
		return ',';
	}
	
	protected CSVLineWriter createLineWriter() {
		
		return new CSVLineWriter(getSeparator());
	}

	protected void addTranslation(ISession session, CSVLineWriter line, ITranslation translation) {
		addValue(line, translateForSession(session, translation));
	}
	
	protected void addCapitalizedTranslation(ISession session, CSVLineWriter line, ITranslation translation) {
		addValue(line, ForString.capitalizeFirst(translateForSession(session, translation)));
	}
	
	protected void addValue(CSVLineWriter line, String value) {
		line.add(value);
	}

	/**
	 * Cells of an export written as one flat list, getRowsPerLine of them to a line. Exports that
	 * build their own lines override validFileExecute instead.
	 */
	protected Iterable getRows(ISession session) {
		return Collections.emptyList();
	}

	protected int getRowsPerLine() {
		return 1;
	}

	@Override
	protected Action validFileExecute(ISession session) {
		// The ANSI flag is read at write time, so a change made in the settings editor applies to
		// the file written now.
		ITextWriter writer = new TextWriter(this.getFolder().getBinarySaver(this.getFileName()), this.getUseAnsi());
		if (!writer.isOpen()) {
			// When the target cannot be opened nothing is written and null is returned.
			this.buildErrorMessage(session);
			return null;
		}
		int rowsPerLine = this.getRowsPerLine();
		CSVLineWriter line = this.createLineWriter();
		int count = 0;
		// Each cell is cast to String, so getRows must yield strings or null. With 7 cells and 3
		// per line, lines of 3, 3 and 1 cells are written; a rowsPerLine of zero or less never
		// equals count, so all cells share one line.
		for (Object cell : this.getRows(session)) {
			this.addValue(line, (String) cell);
			count++;
			// A full line is written at once; a last, shorter line is written after the loop.
			if (count == rowsPerLine) {
				line.writeLine(writer);
				line = this.createLineWriter();
				count = 0;
			}
		}
		if (count > 0) {
			line.writeLine(writer);
		}
		writer.close();
		return this.getBackAction();
	}
	
	@Override
	public Topic getSettingsTopic() {
	    if (this.settingsHint) return Topic.buildHint(PredefinedSentences.SENTENCE11);
	    return null;
	}
	
}
