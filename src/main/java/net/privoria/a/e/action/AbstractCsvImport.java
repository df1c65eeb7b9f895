/*
 * Reads a CSV file in two stages. buildExplanation checks the first line for a separator and a
 * header, then parses a preview into a one-table analysis source and shows the header, separator
 * and ANSI choices. process later reparses the whole file and matches each row against the binder.
 * The separator, ANSI flag and header flag pass from the first stage to the second through the
 * analysis source's specific settings string. Subclasses supply only the binary loader, and each
 * read opens a new text loader from it.
 */
package net.privoria.a.e.action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.privoria.binder.AbstractBinder;
import net.privoria.definition.FieldDefinition;
import net.privoria.definition.SourceTable;
import net.privoria.model.Entity;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForList;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.CSVReader;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.file.IBinaryLoader;
import net.privoria.genuine.file.ITextLoader;
import net.privoria.genuine.notion.LiteralNotion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

public abstract class AbstractCsvImport extends ImportAction {
	
	public static final Topic TOPIC = new CsvImportTopic();
	
	public final static String HEADER_KEY = "header";
	public final static String ANSI_KEY = "ANSI";
	
	/**
	 * Candidate separators, in the order the separator choice lists them: tab, semicolon, comma.
	 */
	protected final static char[] SEPARATORS = new char[] {'	', ';', ','};
	
	/**
	 * The preview stops once rowIndex passes this value, so up to 1001 non-empty rows (indexes 0
	 * to 1000) are read.
	 */
	private final static int PREVIEW_LINES_COUNT = 1000;

	public static ITranslation HEADER_LINE = new Translation("header line", "ligne d'en-tête");
	
	protected boolean hasHeader;
	/**
	 * Set by HeaderField; while true, the first-line check does not turn hasHeader on.
	 */
	protected boolean hasHeaderForced;
	/**
	 * Set by SetSeparatorAction; while true, the first-line check leaves the separator as it is.
	 */
	protected boolean separatorForced;
	protected boolean useANSI;
	
	/**
	 * Separators seen in the first line. It is null until the first buildExplanation and is kept
	 * after that; its size decides whether a separator choice is shown.
	 */
	private Set firstLineSeparators;
	private char separator = ';';
	
	protected AbstractCsvImport(Action backAction, AbstractBinder source, String fileName) {
		super(backAction, source, fileName, FileType.CSV);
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
	
	/**
	 * Each call builds a new binary loader, so every reader starts at the top of the file; each
	 * caller in this class closes the reader it gets.
	 */
	protected ITextLoader buildTextLoader(boolean useANSI) {
		IBinaryLoader binaryLoader = this.buildBinaryLoader();
		return binaryLoader.buildTextLoader(useANSI);
	}

	protected abstract IBinaryLoader buildBinaryLoader();
	
	protected char getSeparator() {
		return this.separator;
	}
	
	protected void setSeparator(char separator) {
		this.separator = separator;
	}
	
	@Override
	protected void buildExplanation(ISession session) {
		// A true result from buildSourceSelection ends this pass before the file is read.
		if (this.buildSourceSelection(session))
			return;

		if (this.firstLineSeparators == null) {

			this.firstLineSeparators = new HashSet();

			ITextLoader reader = this.buildTextLoader(this.useANSI);

			// Only the first line is read. A non-empty line turns hasHeader on unless the user has
			// set it, and records which candidate separators occur in it.
			String line = reader.readLine();
			if (ForString.isNullOrEmpty(line) == false) {
				if (this.hasHeaderForced == false)
					this.hasHeader = true;

				for (char separator : SEPARATORS) {
					if (line.indexOf(separator) >= 0)
						this.firstLineSeparators.add(separator);
				}
				// Tab wins whenever it is present; comma or semicolon is picked only when it is
				// the sole candidate. For "a;b,c" the set holds ';' and ',', so the separator
				// stays as it was (';' by default) and the choice below is offered.
				if (this.separatorForced == false) {
					if (this.firstLineSeparators.contains('	'))
						this.setSeparator('	');
					else if (this.firstLineSeparators.contains(',') && this.firstLineSeparators.size() == 1)
						this.setSeparator(',');
					else if (this.firstLineSeparators.contains(';') && this.firstLineSeparators.size() == 1)
						this.setSeparator(';');
				}
			}
			reader.close();
		}

		// The preview is parsed only while getAnalysisSource() is null; HeaderField, AnsiField and
		// SetSeparatorAction call unbuildAnalysisSource after each change.
		if (this.getAnalysisSource() == null) {

			this.buildAnalysisSource();
			SourceTable sourceTable = this.getAnalysisSource().addAbstractDefinition();
			sourceTable.setNotion(this.selectedAbstractDefinition);

			ITextLoader previewReader = this.buildTextLoader(this.useANSI);
			CSVReader parser = new CSVReader(previewReader, this.getSeparator());

			long rowIndex = 0L;

			while (true) {
				// Empty rows skip the increment of rowIndex, so the cap counts only non-empty rows
				// and row 0 is the first non-empty row.
				if (rowIndex > PREVIEW_LINES_COUNT)
					break;

				Iterable list = parser.getRowValues();
				if (list == null)
					break;
				
				List l = new ArrayList();
				ForList.add(l, list);

				if (l.isEmpty())
					continue;
				
				// Fields grow to match the widest row seen: a 5-value row over a 3-field table
				// adds two fields. Fields past the end of a shorter row get nothing from that row.
				int count = ForIterable.getSize(sourceTable.getFields());
				while (count < l.size()) {
					sourceTable.addField();
					count++;
				}

				int index = 0;
				for (FieldDefinition field : (Iterable<FieldDefinition>) sourceTable.getFields()) {
					
					if (index >= l.size())
						continue;
					
					String value = (String)l.get(index);

					if (ForString.isNullOrEmpty(value) == false) {
						// With a header, the values of row 0 name the fields as literal notions
						// instead of being added as sample values; empty values are skipped in
						// both cases.
						if (this.hasHeader == false || rowIndex != 0L) {
							field.addValue(session, value);
						} else {
							field.getNotioner().setNotion(new LiteralNotion(session, value));
						}
					}
					index++;
				}

				rowIndex++;
			}
			previewReader.close();
			
			// Layout is separator, space, ANSI key or nothing, space, header key or nothing.
			// Semicolon with ANSI and a header gives "; ANSI header", and process reads the
			// separator back from the first character.
			String settings = this.getSeparator() + " " + (this.useANSI ? ANSI_KEY : "") + " " + (this.hasHeader ? HEADER_KEY : "");
			this.getAnalysisSource().setSpecific(settings);
		}


		session.getConsole().field(this, HEADER_LINE, new HeaderField(this));

		// The current separator is shown as chosen, and only the other separators found in the
		// first line are offered.
		if (this.firstLineSeparators.size() > 1) {
			session.getConsole().subSection(PredefinedNotions.SEPARATOR);
			
			for (char separator : SEPARATORS) {
				ITranslation translation = Translations.getCharName(separator);
				if (this.getSeparator() == separator)
					session.getConsole().textChosen(translation);
				else if (this.firstLineSeparators.contains(separator))
					session.getConsole().actionChoose(new SetSeparatorAction(this, this, separator), translation);
			}
		}

		session.getConsole().section();

		session.getConsole().field(this, Translations.USE_ANSI, new AnsiField(this));
		
		session.getConsole().section();
		this.getAnalysisSource().buildEdition(session, this, false);
	}

	/**
	 * Shows the wait notice and hands over to ProcessAction, with the back action as both its back
	 * and its next target.
	 */
	@Override
	protected Action executeConfirmed(ISession session) {
		session.getConsole().pleaseWait();
		Action backAction = this.getBackAction();
		return new ProcessAction(this, backAction, backAction);
	}
	
	/**
	 * Returns buildBinder's change flag after parsing the file from its start and matching every
	 * non-empty row that follows any header.
	 */
	final boolean process(ISession session) {

		//init from analysisSource
		
		if (this.getAnalysisSource() != null && ForString.isNullOrEmpty(this.getAnalysisSource().getSpecific()) == false) {
			// Saved settings override the fields, so a stored source keeps its separator and
			// header; the ANSI flag comes from isAnsi, not from the string.
			String settings = this.getAnalysisSource().getSpecific();
			this.setSeparator(settings.charAt(0));
			this.useANSI = this.getAnalysisSource().isAnsi();
			this.hasHeader = settings.contains(HEADER_KEY);
		}

		boolean changed = this.buildBinder(session);
		
		// Only the first abstract definition is used, which is the single table the preview adds.
		SourceTable sourceTable = (SourceTable)ForIterable.getFirst(this.getAnalysisSource().getAbstractDefinitions());
		sourceTable.clearCandidate();

		Entity entity = sourceTable.getSourceNotion();
		
		// The binder is marked as updating only when the entity has no entries yet, and the mark is
		// cleared again after the loop.
		boolean clean = ForIterable.isEmpty(this.getBinder().getAllEntities(entity));
		if (clean)
			this.getBinder().setOptional(true);

		ITextLoader reader = this.buildTextLoader(this.useANSI);

		try {
			CSVReader parser = new CSVReader(reader, this.separator);

			int rowIndex = 0;
			long itemIndex = 0L;
			// Shared across rows and passed to every findMatch call.
			Map matches = new HashMap();
			
			while (true) {

				Iterable list = parser.getRowValues();
				if (list == null) {
					break;
				}
				
				List l = new ArrayList();
				ForList.add(l, list);

				if (l.isEmpty())
					continue;

				// Empty rows do not advance rowIndex, so the skipped header is the first non-empty
				// row.
				if (rowIndex == 0 && this.hasHeader) {
					rowIndex++;
					continue;
				}

				if (l.isEmpty()) {
					rowIndex++;
					continue;
				}

				// For each row, the match state is reset, the values are loaded into the fields in
				// column order, and then a match is sought in the binder.
				sourceTable.resetMatch(session);

				itemIndex++;

				int index = 0;
				for (FieldDefinition field : (Iterable<FieldDefinition>) sourceTable.getFields()) {

					if (index >= l.size())
						continue;

					field.setUserValue((String)l.get(index));
					index++;
				}
				
				sourceTable.findMatch(session, this.getBinder(), matches);

				rowIndex++;
			}
		} finally {
			// Runs even when parsing or matching throws; setOptional(false) and resetCandidate
			// below run only when the loop ends normally.
			reader.close();
		}

		if (clean)
			this.getBinder().setOptional(false);
		
		sourceTable.resetCandidate();
		
		return changed;
	}
	
}
