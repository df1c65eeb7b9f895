/*
 * Field definition for multilingual text values. It holds the display options: case format, line
 * count, maximum length and the instant search flag. It builds the option and editor views and
 * persists those options in nodes. Whether linesCount is above 1 decides weight, span, rounding,
 * framing, recording and the extra editor action. Values travel as Translation objects: as nodes
 * through writeNode and createFromNode, and as streams through writeValue and readValue, where an
 * empty translation comes back as null. getValue wraps stored values in FilteredTranslation unless
 * they are the shared EMPTY default. check and compareValue look only at the text in the session
 * localization.
 */
package net.privoria.translation.editor;

import net.privoria.a.j.DisplayPlace;
import net.privoria.a.j.Visibility;
import net.privoria.a.j.style.AbstractNumericField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.binder.IEditableState;
import net.privoria.chart.ClassStack;
import net.privoria.definition.FieldDefinition;
import net.privoria.filter.Filter;
import net.privoria.forjava.ForString;
import net.privoria.form.support.InstantSearch;
import net.privoria.form.support.TextFormField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.enumeration.Enumeration;
import net.privoria.genuine.file.ILoader;
import net.privoria.genuine.file.ISaver;
import net.privoria.genuine.message.Message;
import net.privoria.genuine.message.MessageCollector;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.node.Node;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.print.TablePrinter;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.FormatTranslation;
import net.privoria.genuine.translation.world.InvalidTranslation;
import net.privoria.genuine.translation.world.LengthTranslation;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.TextFont;
import net.privoria.genuine.ui.TextHeight;
import net.privoria.genuine.ui.TextStyle;
import net.privoria.genuine.ui.TranslationsList;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.EditedObject;
import net.privoria.chart.Entity;
import net.privoria.option.TextCase;
import net.privoria.option.TextVariant;
import net.privoria.ranking.SortOption;

public class MultilingualTextField extends AbstractPrimitive {

	/**
	 * Shared default returned by createDefault. getWrappedTranslation compares against it by
	 * identity, so the default is handed out unwrapped.
	 */
	private static final Translation EMPTY = new Translation("", "");

	private static final EditedObject EDITED_OBJECT = Action.defineEditedObject();

	final Enumeration format;

	/**
	 * 1 means single-line. The setter clamps to 1..100, and load only raises values below 1.
	 */
	int linesCount;

	/**
	 * Null means no limit. Values below 1 raise a warning in checkMaximumLength and an error in
	 * buildInfo.
	 */
	private Integer maximumLength;

	/**
	 * Persisted only when true. load reads a missing key as false.
	 */
	boolean instantSearch;

	public MultilingualTextField(AbstractNumericField field) {

		super(field);

		this.format = new Enumeration(TextCase.class, new Serial("format"), TextCase.NONE);

		this.linesCount = 1;

		// Both text orders are offered. getTypeSpec returns A_TO_Z as the type's order.
		this.addSortOption(TextSortOptions.A_TO_Z);
		this.addSortOption(TextSortOptions.Z_TO_A);

	}

	@Override
	public SortOption getTypeSpec() {
		return TextSortOptions.A_TO_Z;
	}

	protected TextCase getFormat() {
		return (TextCase)this.format.getValue();
	}

	public MultilingualTextField setFormat(TextCase format) {

		this.format.setValue(format);

		return this;
	}

	protected int getLinesCount() {
		return this.linesCount;
	}

	public MultilingualTextField setLinesCount(int linesCount) {

		// Examples: 0 becomes 1, 250 becomes 100, 5 stays 5.
		this.linesCount = Math.min(Math.max(linesCount, 1), 100);

		return this;
	}

	protected boolean isMultiline() {
		return this.linesCount > 1;
	}

	public Integer getMaximumLength() {
		return this.maximumLength;
	}

	public void setMaximumLength(Integer maximumLength) {
		this.maximumLength = maximumLength;
	}

	public boolean isInstantSearch() {
		return this.instantSearch;
	}

	/**
	 * A multi-line field weighs 0. A single-line field weighs its maximum length, so 40 gives 40,
	 * while a null, zero or negative limit gives 0.
	 */
	@Override
	protected int baseWeight(ISession session, DisplayPlace place) {

		// This weight is at least 0
		return this.isMultiline() ? 0
				: (this.getMaximumLength() == null || this.getMaximumLength() == 0 || this.getMaximumLength() < 0 ? 0
						: this.getMaximumLength());
	}

	@Override
	public int getSpan(ISession session) {

		// A multi-line field reports span 0, a single-line field reports 1.
		return this.isMultiline() ? 0 : 1;
	}

	@Override
	public boolean isSearchable() {
		return true;
	}

	@Override
	public boolean isBoxed() {
		return true;
	}

	/**
	 * A multi-line field is not rounded.
	 */
	@Override
	protected boolean isRoundable() {

		if (this.isMultiline()) {
			return false;
		}

		return true;
	}

	@Override
	protected void buildFieldOptions(ISession session, Action context, net.privoria.model.Entity owner) {

		session.getConsole().actionOpenable(new EditTranslationAction(this, context, this));

		session.getConsole().icon(Icon.FONT).decoration(FormatTranslation.INSTANCE);

		// The case format is shown only when it differs from NONE.
		if (this.format.getValue() != TextCase.NONE) {
			session.getConsole().valueNoCapital((ITranslation)this.format.getValue());
		}

		// A fresh collector holds only the maximum-length check, shown as a symbol next to the
		// options.
		MessageCollector messageCollector = MessageCollector.newInstance();

		checkMaximumLength(session, messageCollector);

		messageCollector.buildForViewSymbol(session);

	}

	@Override
	protected void buildEditorOptions(ISession session, Action context, net.privoria.model.Entity owner, TranslationsList detail) {
		super.buildEditorOptions(session, context, owner, detail);

		// A null detail list means the full editor, with a line count input. Otherwise a summary
		// line is added only when there is more than one line.
		if (detail == null) {
			session.getConsole().sectionField(TextFormField.linesNumberNotion.singular());
			session.getConsole().field(new CountField(this, 0));
		} else {
			if (this.getLinesCount() > 1) {
				detail.add(Translations.quantityX(this.getLinesCount(), PredefinedNotions.LINE));
			}
		}

	}

	@Override
	public void buildListExtra(ISession session, Action context, net.privoria.model.Entity owner, TranslationsList detail, boolean editable) {

		// Instant search options appear only on framed fields: single-line, not hidden, in edit
		// mode NONE or FULL_NAME.
		if (!this.isFramed()) {
			return;
		}

		if (!editable) {

			session.getConsole().field(context, InstantSearch.title, new FlagField(this));

		} else {

			session.getConsole().fieldIndentDecoration(context, InstantSearch.title, new OptionField(this));

		}
	}

	@Override
	public void collectMessages(ISession session, MessageCollector collector) {

		super.collectMessages(session, collector);

		checkMaximumLength(session, collector);
	}

	private void checkMaximumLength(ISession session, MessageCollector collector) {
		if (this.getMaximumLength() == null) {
			return;
		}

		// Zero and negative limits are flagged. A null limit means no check.
		if (this.getMaximumLength() < 1) {
			collector.addMessage(
					Message.newMessage(Translations.invalidX(Translations.maximumX(PredefinedNotions.LENGTH)).singular(),
							MessageType.WARNING));
		}
	}

	@Override
	public void save(INodeSaver node, boolean preparing) {

		super.save(node, preparing);

		this.format.save(node);

		// lines_count is written only for multi-line fields. load reads a missing key as 0 and
		// raises it to 1, so single-line round-trips.
		if (this.isMultiline()) {
			node.setInteger("lines_count", this.linesCount);
		}

		if (this.maximumLength != null) {
			node.setInteger("maximum_length", this.maximumLength);
		}

		if (this.instantSearch) {
			node.setBoolean("instant_search", this.instantSearch);
		}

	}

	@Override
	public void load(INodeLoader node) {

		super.load(node);

		this.format.load(node);

		this.linesCount = node.getIntegerOrZero("lines_count");

		if (this.linesCount < 1) {
			this.linesCount = 1;
		}

		this.maximumLength = node.getInteger("maximum_length");

		this.instantSearch = node.getBooleanOrFalse("instant_search");

	}

	/**
	 * Writes any translation in stream
	 */
	protected void writeTranslation(ISession session, ISaver saver, Translation translation) {
		// A null translation is written as an empty node. readTranslation turns an empty loaded
		// translation back into null.
		Node node = new Node(null);
		if (translation != null) {
			translation.save(node, false);
		}
		node.save(saver);
	}

	/**
	 * Reads any translation from stream
	 */
	protected Translation readTranslation(ISession session, ILoader loader) {
		Node node = new Node(null);
		node.load(loader);
		Translation translation = new Translation();
		translation.load(node);
		// An empty translation is reported as null, so callers see no value instead of a blank
		// object.
		if (translation.isEmpty()) {
			translation = null;
		}
		return translation;
	}

	protected ITranslation getCountTranslation(ISession session, IValueAccessor item) {

		Translation value = (Translation)item.getValue();

		// A null value counts as 0 translations.
		int count = value == null ? 0 : value.getLocalizationsCount(session.getLocalization());

		return Translations.quantityX(count, PredefinedNotions.TRANSLATION);
	}

	@Override
	public void buildEditor(ISession session, Action context, IValueAccessor item, boolean inline, boolean showRequirement, IEditableState requirement, Entity owner) {

		this.buildEditorField(session, context, item, session.getLocalization(), showRequirement, owner);

		// In a read-only environment only the localized field is built, without the
		// all-localizations action or the count.
		if (this.getQuery().getEnvironment().isReadOnly()) {
			return;
		}

		session.getConsole().actionOpenable(new EditAllLocalizationsAction(this, context, session, item, context, owner));

		session.getConsole().decoration(this.getCountTranslation(session, item));
	}

	protected final void buildEditorField(ISession session, Action context, IValueAccessor item, Localization localization, boolean filter, Entity owner) {

		LocalizedTextField field = new LocalizedTextField(this, item, localization);

		// Only for the session's own localization: when the value has no text there, the result of
		// translate for it is passed as the field's empty-state text.
		String emptyText = null;
		if (session.getLocalization() == localization) {
			Translation translation = (Translation)item.getValue();
			if (translation != null) {
				if (translation.isEmpty(localization)) {
					emptyText = translation.translate(localization);
				}
			}
		}

		TextVariant variant = getTextVariant(session, owner);

		TextFont text = variant.getLightFont();
		TextStyle style = variant.getTextStyle();
		TextHeight height = variant.getTextHeight();

		// Multi-line fields get their line count as the height, single-line fields get 0.
		session.getConsole().field(field, text, style, height, this.resolveTextTint(session, item.getValue(), owner), this.resolveFillTint(session, owner), this.isHeadline(), emptyText, false, false, this.isMultiline() ? this.linesCount : 0, false, false, false);

		// The caller's showRequirement arrives here as filter. When it is set and the value has no
		// text in this localization, inputed is called on the console.
		if (filter) {

			Translation translation = (Translation)item.getValue();
			if (translation == null || translation.isEmpty(localization)) {
				session.getConsole().inputed();
			}

		}

		// Only a multi-line field gets an extra editing action
		if (this.isMultiline()) {

			// The action receives the field built above, so it edits the same localized input.
			session.getConsole().actionRight(new OpenTextEditorAction(this, context, item, field));

		}
	}

	/**
	 * An empty translation loads as null. saveTranslation writes nothing for null, so
	 * createFromNode returns null for it.
	 */
	public Translation loadTranslation(INodeLoader node) {
		Translation translation = new Translation();
		translation.load(node);
		if (translation.isEmpty()) {
			return null;
		}
		return translation;
	}

	public void saveTranslation(INodeSaver node, Translation translation) {
		if (translation == null) {
			return;
		}
		translation.save(node, false);
	}

	@Override
	public Boolean getFlagValue() {

		// True whenever a maximum length is set, even an invalid one.
		if (this.getMaximumLength() != null) {
			return true;
		}

		return false;
	}

	public void buildInfo(ISession session, Action context) {

		session.getConsole().sectionField(TextFormField.maximumLengthNotion.singular());
		if (this.getMaximumLength() != null) {
			// The same threshold as checkMaximumLength, but reported here as an error.
			if (this.getMaximumLength().intValue() <= 0) {
				session.getConsole().messageDetail(MessageType.ERROR, InvalidTranslation.INSTANCE);
			}
		}
		session.getConsole().field(new NullableCountField(this, 0));

	}

	@Override
	public Message check(ISession session, Entity entity, ClassStack stack) {

		if (this.getMaximumLength() != null) {
			Translation value = (Translation)this.readValue(session, entity);
			if (value != null) {
				String stringValue = value.translate(session.getLocalization());
				// Only the session-localization text is measured. With a limit of 10, an
				// 11-character text gives a warning.
				if (stringValue != null && stringValue.length() > this.getMaximumLength()) {
					return Message.newMessage(LengthTranslation.INSTANCE, MessageType.WARNING);
				}
			}
		}

		return null;
	}

	public Translation getWrappedTranslation(ISession session, Entity entity) {

		Translation translation = (Translation)super.getValue(session, entity);

		// Identity check: only the shared EMPTY instance skips wrapping. An equal but distinct
		// empty translation is still wrapped.
		if (translation == EMPTY) {
			return translation;
		}

		return new FilteredTranslation(this, translation);
	}

	protected Translation getEmptyTranslation(ISession session) {

		return EMPTY;
	}

	@Override
	protected boolean hasValue() {
		return true;
	}

	@Override
	protected boolean isRecording() {

		// Only single-line fields record.
		return this.isMultiline() ? false : true;
	}

	public String formatValue(ISession session, Translation value, boolean sentence, boolean fullName, boolean abbreviation, Visibility visibility) {

		// ITEM visibility yields no text. Otherwise the case format is applied to the
		// session-localization text, and an empty result becomes null.
		if (visibility == Visibility.ITEM) {
			return null;
		}

		String formatted = this.getFormat().apply(value.translate(session.getLocalization()));

		if (ForString.isNullOrEmpty(formatted)) {
			return null;
		}

		return formatted;
	}

	public String getText(ISession session, Translation value) {

		return value.translate(session.getLocalization());
	}

	@Override
	public void setValueByKey(ISession session, Entity entity, String argument) {

		Translation oldValue = (Translation)this.readValue(session, entity);

		// The old translation is copied and only the session localization's text is replaced, so
		// the copy's other localizations carry over.
		Translation newValue = new Translation(oldValue);

		newValue.setValue(session.getLocalization(), argument);

		this.storeValue(session, entity, newValue);
	}

	protected Translation createTranslation(ISession session, String text) {

		Translation result = new Translation();

		// The new translation holds text for the session localization only.
		result.setValue(session.getLocalization(), text);

		return result;
	}

	protected boolean isStringBased() {
		return true;
	}

	@Override
	public void printTableHeader(ISession session, TablePrinter printer) {

		if (this.getFormat() != TextCase.NONE) {
			printer.doText(this.getFormat());
		}
	}

	@Override
	public Filter createFilter(net.privoria.model.Entity owner) {
		return new TextSearchFilter(this);
	}

	public Object parseDefinedValue(ISession session, FieldDefinition fieldDefinition, String content) {
		return this.parse(session, content);
	}

	@Override
	public boolean isFramed() {

		// Multi-line and hidden fields are never framed. Otherwise the edit mode decides.
		if (this.isMultiline()) {
			return false;
		}

		if (this.isHidden()) {
			return false;
		}

		switch (this.getEditMode()) {
			case NONE:
			case FULL_NAME:
				return true;
			default:
				return false;
		}
	}

	@Override
	protected boolean allowsRead() {
		return true;
	}

	@Override
	protected boolean allowsWrite() {
		return false;
	}

	/**
	 * A match measure rather than an ordering: null when nothing is stored, 0 when the texts are
	 * equal under the session's locale rules, otherwise 1.
	 */
	public Double compareValue(ISession session, Entity entity, Translation item) {

		Translation reference = (Translation)this.readValue(session, entity);

		if (reference == null) {
			return null;
		}

		if (session.getStringManager().equals(session.getLocaleTag(), reference.translate(session.getLocalization()), item.translate(session.getLocalization()))) {
			return 0d;
		}

		return 1d;
	}

	@Override
	public Double getMeasure(ISession session, Entity entity, Object item) {

		return this.compareValue(session, entity, (Translation)item);
	}

	@Override
	protected Object parseValue(ISession session, String value) {

		return this.createTranslation(session, value);
	}

	@Override
	public String formatSummary(ISession session, Object value) {

		return this.getText(session, (Translation)value);
	}

	@Override
	public String formatValue(ISession session, Object value, boolean sentence, boolean fullName, boolean abbreviation, Visibility visibility) {

		return this.formatValue(session, (Translation)value, sentence, fullName, abbreviation, visibility);
	}

	@Override
	public void writeNode(INodeSaver node, Object value) {

		this.saveTranslation(node, (Translation)value);
	}

	@Override
	public Object createFromNode(INodeLoader node) {

		return this.loadTranslation(node);
	}

	@Override
	protected Object readValue(ISession session, ILoader loader) {

		// The stream form is the node form of writeTranslation and readTranslation, so empty
		// round-trips to null.
		return this.readTranslation(session, loader);
	}

	@Override
	protected void writeValue(ISession session, ISaver saver, Object value) {

		this.writeTranslation(session, saver, (Translation)value);
	}

	@Override
	protected Object createDefault(ISession session) {

		// The default is the shared EMPTY, which getValue returns unwrapped.
		return this.getEmptyTranslation(session);
	}

	@Override
	public Object getValue(ISession session, Entity entity) {

		return this.getWrappedTranslation(session, entity);
	}

}
