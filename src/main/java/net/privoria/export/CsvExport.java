/*
 * Exports a project's items to a CSV file in one of two modes, chosen by ansiEnabled through
 * isNumbered. loadSettings must run first: it fixes the separator from the saved setting or the
 * project's lookup and builds the SourceTable in exporter, which the settings screen and
 * HeaderLineTask both read. In numbered mode validFileExecute writes columns from the lookup's
 * table definition; otherwise it writes rows through appendRows and saves pictures.
 */
package net.privoria.export;

import java.util.HashSet;

import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.chart.ItemList;
import net.privoria.definition.FieldDefinition;
import net.privoria.definition.FileDefinition;
import net.privoria.definition.SourceTable;
import net.privoria.a.j.AbstractField;
import net.privoria.entity.type.ElementKind;
import net.privoria.a.restore.Model;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ForTester;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.CSVLineWriter;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.file.IFolderManager;
import net.privoria.genuine.file.ITextWriter;
import net.privoria.genuine.file.TextWriter;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.setting.StringSetting;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.InvalidTranslation;
import net.privoria.genuine.ui.action.Action;

public class CsvExport extends PictureCollectingExportAction {

	/**
	 * Every CsvExport returns this one static topic for its settings help.
	 */
	public static Topic settingsTopic = new ExportSettingsTopic();

	@Override
	public Topic getSettingsTopic() {
		return CsvExport.settingsTopic;
	}

	private final net.privoria.model.Entity project;

	protected net.privoria.model.Entity getProject() {
		return project;
	}

	private final ItemList items;

	protected ItemList getItems() {
		return items;
	}

	/**
	 * True when built from a single item, so translateNotion picks the singular form for the file
	 * name and labels.
	 */
	private final boolean singular;

	protected Model getModel() {
		return project.getContext();
	}

	protected CsvExport(Action backAction, IFolderManager folder, net.privoria.model.Entity project, ItemList items, boolean singular) {
		super(backAction, folder);
		this.project = project;
		this.items = items;
		this.singular = singular;
		this.separator = ',';
		// A project that already has a lookup starts in numbered mode; otherwise ansiEnabled stays
		// false.
		if (this.getProject().getLookup() != null)
			this.ansiEnabled = true;
		this.separatorSetting = new StringSetting("separator");
	}

	public CsvExport(Action backAction, IFolderManager folder, net.privoria.model.Entity project, ItemList items) {
		this(backAction, folder, project, items, false);
	}

	public CsvExport(Action backAction, IFolderManager folder, net.privoria.model.Entity project, Entity item) {
		this(backAction, folder, project, new ItemList(), true);
		// The fresh ItemList is filled after delegation, so a single-item export starts with just
		// that item.
		this.items.add(item);
	}

	@Override
	public boolean canExecute(ISession session) {
		if (!super.canExecute(session))
			return false;
		if (this.getItems().isEmpty())
			return false;
		return true;
	}

	protected final String translateNotion(ISession session, INotion notion) {
		if (this.singular)
			return notion.singular().translate(session.getLocalization());
		else
			return notion.plural().translate(session.getLocalization());
	}

	@Override
	protected String computeFileName(ISession session) {
		String fileName = this.translateNotion(session, this.getProject().getNotionOfSelf());
		if (ForString.isNullOrEmpty(fileName))
			fileName = this.translateNotion(session, AbstractForm.notion);
		return fileName;
	}

	/**
	 * Package-visible so AnsiToggleField can change it; since isNumbered returns it, toggling it
	 * switches validFileExecute between its two write paths.
	 */
	boolean ansiEnabled;

	@Override
	protected boolean isNumbered() {
		return this.ansiEnabled;
	}

	private char separator;

	@Override
	protected char getSeparator() {
		return separator;
	}

	protected void setSeparator(char separator) {
		this.separator = separator;
	}

	final StringSetting separatorSetting;

	SourceTable exporter;

	@Override
	protected boolean loadSettings(ISession session) {
		super.loadSettings(session);
		// Only the first character of the saved value is used, so a saved "; " yields ';'; an
		// empty value keeps the constructor's ','.
		session.getSettingManager().load(this.separatorSetting);
		if (!ForString.isNullOrEmpty(this.separatorSetting.getValue())) {
			this.setSeparator(this.separatorSetting.getValue().charAt(0));
		}

		// Builds a CSV definition over the project's model whose specific string begins with ',';
		// exporter keeps its table, which buildSettingsForEdition and HeaderLineTask read.
		FileDefinition export = new FileDefinition();
		export.setSource(this.project.getContext());
		export.setFileType(FileType.CSV);
		export.setSpecific(", header ANSI");

		SourceTable tableExport = export.addAbstractDefinition();
		tableExport.setNotion(this.getProject());
		for (AbstractField field : (Iterable<AbstractField>) this.getRecords(session, this.project))
			tableExport.createField(field);

		this.exporter = tableExport;

		// A lookup with a non-empty specific string overrides the saved separator with its first
		// character, so "| header" gives '|', and takes its ANSI flag from the lookup.
		if (this.getProject().getLookup() != null && !ForString.isNullOrEmpty(this.getProject().getLookup().getSpecific())) {
			String specifics = this.getProject().getLookup().getSpecific();
			this.setSeparator(specifics.charAt(0));
			if (this.getProject().getLookup().isAnsi())
				this.setUseAnsi(true);
			else
				this.setUseAnsi(false);
		}

		return true;
	}

	@Override
	protected void buildSettingsForEdition(ISession session, Action exitAction) {
		// The reimport toggle appears only while the model is not ready and the items' first owner
		// is not blocked.
		if (!this.getModel().isReady() && !this.getItems().getFirstOwner().isBlocked(session)) {
			session.getConsole().field(exitAction, Translations.forX(PredefinedTranslations.REIMPORT), new AnsiToggleField(this));
			session.getConsole().section();
		}

		// Outside numbered mode the inherited settings are shown; in numbered mode the ANSI state
		// is only displayed, on or off.
		if (!this.isNumbered())
			super.buildSettingsForEdition(session, exitAction);
		else if (this.getUseAnsi())
			session.getConsole().textToggledOnDisabled().information(Translations.USE_ANSI);
		else
			session.getConsole().textToggledOffDisabled().information(Translations.USE_ANSI);

		// Détermination du type de séparateur de champs.
		if (this.isNumbered() && (!this.isNumbered() || !this.isWithoutSource())) {
			session.getConsole().sectionField(PredefinedNotions.SEPARATOR);
			ITranslation separatorText = Translations.getCharName(this.separator);
			session.getConsole().textChosenDisabled(separatorText);
		}
		else {
			session.getConsole().subSection(PredefinedNotions.SEPARATOR);
			for (char c : new char[] { ',', ';', '|', ' ', '\t' }) {

				ITranslation separatorText = Translations.getCharName(c);

				// The current separator is marked chosen; each other character gets an action that
				// stores and saves it.
				if (c == this.separator)
					session.getConsole().textChosen(separatorText);
				else
					session.getConsole().actionChoose(new SeparatorChoiceAction(this, exitAction, c), separatorText);
			}
		}

		// Numbered mode without a lookup shows the editor of the definition built in loadSettings.
		if (this.isNumbered() && this.isWithoutSource()) {
			this.exporter.getOwner().buildEdition(session, exitAction, true);
		}
	}

	@Override
	protected void buildSettingsComplement(ISession session, Action exitAction) {
		// rien
	}

	protected boolean isWithoutSource() {
		if (this.getProject().getLookup() == null)
			return true;
		return false;
	}

	@Override
	protected Action validFileExecute(ISession session) {

		// The writer takes the ANSI flag; if the file cannot be opened an error is shown and null
		// returned.
		ITextWriter writer = new TextWriter(this.getFolder().getBinarySaver(this.getFileName()), this.getUseAnsi());
		if (!writer.isOpen()) {
			this.buildErrorMessage(session);
			return null;
		}

		if (this.isNumbered()) {

			// With no lookup, HeaderLineTask makes exporter's definition the project's lookup;
			// this must come before the next line, which dereferences getLookup().
			if (this.isWithoutSource())
				new HeaderLineTask(this, session, this.getProject().getContext()).build();

			SourceTable source = this.getProject().getLookup().findAbstractDefinition(this.getProject());
			if (source == null) {
				// The writer is closed before reporting the error and returning null.
				writer.close();
				session.getConsole().textError(InvalidTranslation.INSTANCE);
				return null;
			}

			CSVLineWriter line = this.createLineWriter();
			for (FieldDefinition field : (Iterable<FieldDefinition>) source.getFields()) {

				// The header label is the value field's translated notion, else the source column
				// name.
				String label = field.getValueField() != null ? this.translateNotion(session, field.getValueField()) : null;
				if (ForString.isNullOrEmpty(label))
					label = field.getSourceName();
				this.addValue(line, label);
			}
			line.writeLine(writer);

			for (Entity entity : this.getItems()) {
				line = this.createLineWriter();
				for (FieldDefinition field : (Iterable<FieldDefinition>) source.getFields()) {

					String value = null;
					// Unmapped or unfilled fields still add a null value, so every row keeps one
					// cell per field, aligned with the header.
					if (field.getValueField() != null && field.getValueField().isFilled(entity))
						value = field.getType().format(session, entity, field.getValueField(), field);
					this.addValue(line, value);
				}
				line.writeLine(writer);
			}

			writer.close();

			if (ForTester.tester) {
			}

			// This path returns without saving pictures.
			return this.getBackAction();
		}

		// Intitulés
		CSVLineWriter line = this.createLineWriter();
		// With several varieties an extra first column names the variety, and each data row fills
		// it with the entity's type.
		if (this.getProject().hasMultipleVarieties())
			this.addCapitalizedTranslation(session, line, ElementKind.VARIETY.getNotion().singular());
		// The first argument true makes appendRows emit headings; each call gets its own new
		// HashSet.
		this.appendRows(true, session, this.getProject(), null, new HashSet<>(), null, line, false);
		line.writeLine(writer);

		// Données
		for (Entity entity : this.getItems()) {
			line = this.createLineWriter();
			if (this.getProject().hasMultipleVarieties())
				this.addTranslation(session, line, entity.getEntityType());
			this.appendRows(false, session, this.getProject(), null, new HashSet<>(), entity, line, false);
			line.writeLine(writer);
		}
		writer.close();

		this.savePictures(session);

		// In tester mode the written file is deleted after the pictures are saved.
		if (ForTester.tester) {
			this.getFolder().delete(this.getFileName(), false, false);
		}

		return this.getBackAction();

	}
}
