/*
 * Defines the common base of a model field: the display, report, export, lock and uniqueness
 * settings, each kept as an Enumeration with its own serial key, plus the naming, summary and
 * condition data. The constructor gives every setting its default and hides choices that cannot
 * apply, for example the link-only choices when getLinkField returns null. save and load write and
 * read these settings. buildDetailView builds the field's detail page by calling a fixed sequence
 * of build steps, many of them empty hooks for subclasses. Naming goes through notionDelegate,
 * which is either the Notioner or a ConditionalNotion while an override notion is set, and the
 * three BooleanValue conditions are evaluated against an entity through a pooled
 * EvaluationContext.
 */
package net.privoria.a.j;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

import net.privoria.access.AccessRule;
import net.privoria.access.RightsHolder;
import net.privoria.grouping.AggregateType;
import net.privoria.chart.ClassStack;
import net.privoria.chart.Entity;
import net.privoria.chart.EntityHolder;
import net.privoria.chart.ItemList;
import net.privoria.chart.ProgressListener;
import net.privoria.chart.StatisticsTable;
import net.privoria.a.h.selection.DetailAction;
import net.privoria.a.h.selection.EntityPage;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.a.j.bool.BooleanValue;
import net.privoria.a.j.choice.LinkField;
import net.privoria.option.ColumnVisibility;
import net.privoria.option.ColumnWidth;
import net.privoria.option.ConflictPolicy;
import net.privoria.option.SimpleVisibility;
import net.privoria.option.ExtendedVisibility;
import net.privoria.option.LayoutSize;
import net.privoria.option.ListDisplay;
import net.privoria.option.Lockability;
import net.privoria.option.NameVisibility;
import net.privoria.option.Placement;
import net.privoria.option.Scope;
import net.privoria.option.Severity;
import net.privoria.option.SummarySeparation;
import net.privoria.option.TextVariant;
import net.privoria.option.VisibilityCondition;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.filter.Filter;
import net.privoria.definition.FieldDefinition;
import net.privoria.definition.FileDefinition;
import net.privoria.definition.SourceTable;
import net.privoria.a.restore.Comment;
import net.privoria.a.restore.LazyValue;
import net.privoria.a.restore.LoadableStamp;
import net.privoria.a.restore.Model;
import net.privoria.a.restore.Stamp;
import net.privoria.a.restore.StateEnumeration;
import net.privoria.a.restore.Provider;
import net.privoria.a.restore.action.ShareRightsAction;
import net.privoria.ranking.SortOption;
import net.privoria.binder.UserIdMap;
import net.privoria.entity.type.EntityType;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForString;
import net.privoria.genuine.AccessRights;
import net.privoria.genuine.ForFont;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.enumeration.Enumeration;
import net.privoria.genuine.enumeration.Translator;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.message.Message;
import net.privoria.genuine.message.MessageCollector;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.node.IWithNodePersistence;
import net.privoria.genuine.notion.ConditionalNotion;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notioner;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.notion.ValidableConcept;
import net.privoria.genuine.ordered.ICreatedOrNot;
import net.privoria.genuine.picture.Logo;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.print.Separator;
import net.privoria.genuine.print.TablePrinter;
import net.privoria.genuine.print.TextPrinter;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.TranslationQuoted;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.GridTranslation;
import net.privoria.genuine.translation.world.GroupingTranslation;
import net.privoria.genuine.translation.world.HiddenTranslation;
import net.privoria.genuine.translation.world.InvalidTranslation;
import net.privoria.genuine.translation.world.LockedTranslation;
import net.privoria.genuine.translation.world.NameTranslation;
import net.privoria.genuine.translation.world.PageBreaksTranslation;
import net.privoria.genuine.translation.world.TextTranslation;
import net.privoria.genuine.translation.world.ThermalPrinterTranslation;
import net.privoria.genuine.translation.world.VisibleTranslation;
import net.privoria.genuine.ui.Alignment;
import net.privoria.genuine.ui.BackgroundFillPolicy;
import net.privoria.genuine.ui.Console;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.TextFont;
import net.privoria.genuine.ui.TextHeight;
import net.privoria.genuine.ui.Tint;
import net.privoria.genuine.ui.TranslationsList;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.genuine.ui.action.EditedObject;
import net.privoria.genuine.user.IWithAccessRights;

public abstract class AbstractField implements RightsHolder, Provider, IWithSerial, IWithNodePersistence, INotion, ICreatedOrNot, ITranslation {

	/**
	 * Base notion for wording about fields; howWhat, PREVIOUS_TRANSLATION and the "no fields"
	 * error in buildFieldHeader all build on it.
	 */
	public static final Notion FIELD_NOTION = PredefinedNotions.FIELD;
	
	public static final INotion HELP_TEXT_NOTION = Translations.subjectObjectSingular(PredefinedNotions.HELP, PredefinedNotions.TEXT);
	
	public static final INotion SUMMARY_NAME_NOTION = Translations.subjectObjectSingular(PredefinedNotions.SUMMARY, PredefinedNotions.NAME);
	
	public static final INotion COLUMN_NAME_NOTION = Translations.subjectObjectSingular(PredefinedNotions.COLUMN, PredefinedNotions.NAME);
	
	/**
	 * Shared translator handed to every separation policy's buildForView, so the form, report and
	 * note separation choices are labelled the same way.
	 */
	public static final Translator TRANSLATOR = new SeparatedTranslator();
	
	/**
	 * Heading shown in front of a condition editor or a condition display, used for both the
	 * editor-visible and the report-visible conditions.
	 */
	public static final ITranslation VISIBLE_IF_TRANSLATION = new ConcatenateTranslation(VisibleTranslation.INSTANCE, PredefinedTranslations.IF);
	
	public static final ITranslation LOCKED_IF_TRANSLATION = new ConcatenateTranslation(LockedTranslation.INSTANCE, PredefinedTranslations.IF);

	/**
	 * Severity used for the detail-page warning shown when none of the owner's varieties contains
	 * this field.
	 */
	public static final MessageType WARNING_TYPE = MessageType.WARNING;
	
	/**
	 * Label for the separation choices, which place a separator between this field and the
	 * previous one; those choices are offered only when the field is not the first visible one.
	 */
	static final ITranslation PREVIOUS_TRANSLATION = Translations.previousX(FIELD_NOTION).singular();
	
	/**
	 * Edited-object handle passed to FieldMenuAction, which builds the menu bar at the end of
	 * buildDetailView.
	 */
	public final EditedObject actionObject = Action.defineEditedObject();
	
	public final EditedObject listObject = Action.defineEditedObject();
	
	public final EditedObject formObject = Action.defineEditedObject();
	
	/**
	 * Free comment attached to the field; it is saved and loaded last and adds its own section to
	 * the detail page.
	 */
	public final Comment comment;
	
	protected final Enumeration visibilityPolicy;
	
	/**
	 * Uniqueness levels as Severity enumerations, index 0 being the first level; countUniqueness
	 * trims trailing IGNORE entries, so the list length is the number of levels in use.
	 */
	protected final List uniquenessPolicies;
	
	protected final Enumeration gaugeFillLowPolicy;
	
	protected final Enumeration gaugeFillHighPolicy;
	
	protected final Enumeration nameImportancePolicy;
	
	/**
	 * The owning model, returned by getQuery; it supplies the access resolver, the text module and
	 * the listing warning.
	 */
	final Model context;
	
	private final Serial serial;

	private final Notioner notioner;
	
	final Logo logo;
	
	/**
	 * Lifecycle state of the field; isNotCreated reads its removed flag and buildDetailView shows
	 * a deleted notice from it.
	 */
	private final StateEnumeration properties;
	
	/**
	 * What happens when the field is left empty: IGNORE, WARN or DELETE, read by isIgnored,
	 * isWarned and isDeleting; only IGNORE lets frequencyPolicy take effect.
	 */
	private final Enumeration emptyPolicy;
	
	/**
	 * Stored frequency choice, read only while emptyPolicy is IGNORE; getFrequencyPolicy reports
	 * ALWAYS in every other case.
	 */
	private final Enumeration frequencyPolicy;
	
	/**
	 * Condition that decides whether the editor shows this field; an unusable condition counts as
	 * visible in isEditorVisible.
	 */
	private final BooleanValue editorVisibleConcept;
	
	private final Enumeration formSeparationPolicy;
	
	final Enumeration separationPolicy;
	
	final Enumeration alignmentPolicy;
	
	/**
	 * Lockability choice; LOCKABLE_LINKED is hidden for non-link fields, and NONLOCKABLE makes
	 * isLockedFor return false whatever the conditions say.
	 */
	final Enumeration lockablePolicy;
	
	private final Translation helpInformation;
	
	final Translation summary;
	
	/**
	 * Name used as the table column header; when it is empty or the output is not a table, the
	 * field's own name is used instead.
	 */
	private final Translation columnName;
	
	private final Enumeration reportPolicy;
	
	private final Enumeration reportColumnWidthPolicy;
	
	private final Enumeration reportTablePolicy;
	
	private final Enumeration reportSeparationPolicy;
	
	private final Enumeration reportTableColumnWidthPolicy;
	
	final Enumeration reportListSeparationPolicy;
	
	private final Enumeration reportNamePolicy;
	
	/**
	 * Condition read when deciding report visibility; isReportVisibleEnabled requires it to be
	 * both set and complete.
	 */
	private final BooleanValue reportVisible;
	
	private final Enumeration notePolicy;
	
	private final Enumeration noteSeparationPolicy;
	
	private final Enumeration thermalPolicy;
	
	final Enumeration reportThermalSeparationPolicy;
	
	private final Enumeration labelSheetPolicy;
	
	private final Enumeration csvPolicy;
	
	private final List sortOptions;
	
	final Enumeration listEditorPolicy;
	
	/**
	 * Condition that locks the field in the editor; it is consulted only while isEditorLockable
	 * holds.
	 */
	final BooleanValue editorLocked;
	
	private final AccessRights accessRights;
	
	/**
	 * Gauge threshold percentages, null while unset; buildGaugeOptions reports an error when both
	 * are set and the low value exceeds the high one.
	 */
	protected Double gaugeFillLowPercentage;
	
	protected Double gaugeFillHighPercentage;
	
	String exportName;
	
	/**
	 * Number of spaces printSummary writes before the summary name; each space counts one unit of
	 * returned weight.
	 */
	int summarySpacesBefore;
	
	/**
	 * Minimum weight reserved for the summary name; zero means unset and is passed on as null by
	 * getSummaryNameWeightKeyOrNull.
	 */
	int summaryNameWeightKey;
	
	private boolean filterHidden;
	
	private AccessRule accessRule;
	
	private boolean resettable = false;
	
	boolean reportPageBreak;
	
	/**
	 * Object that singular, plural and the French gender queries delegate to; setOverrideNotion
	 * swaps it and refresh restores the plain Notioner.
	 */
	private INotion notionDelegate;
	
	protected AbstractField(Model context) {
		// Rights set tied to this field and to the FieldAccessRight values.
		this.accessRights = new FieldAccessRights(this, FieldAccessRight.class);
		this.context = context;
		this.serial = new Serial();
		this.notioner = new Notioner();
		this.logo = new Logo();
		this.properties = new StateEnumeration();
		// The default IGNORE makes a new field optional with no warning, which also leaves
		// frequencyPolicy effective.
		this.emptyPolicy = new Enumeration(ConflictPolicy.class, new Serial("empty_policy"), ConflictPolicy.IGNORE);
		this.visibilityPolicy = new Enumeration(Scope.class, new Serial("visibility_policy"), Scope.EVERYWHERE);
		this.frequencyPolicy = new Enumeration(VisibilityCondition.class, new Serial("frequency_policy"), VisibilityCondition.ALWAYS);
		// The three conditions are built against the same model as the field, so they can refer to
		// the model's other fields.
		this.editorVisibleConcept = new BooleanValue(getQuery(), false);
		this.reportVisible = new BooleanValue(getQuery(), false);
		this.separationPolicy = new Enumeration(SummarySeparation.class, new Serial("separation_policy"), SummarySeparation.NONE);
		this.formSeparationPolicy = new Enumeration(SummarySeparation.class, new Serial("form_separation_policy"), SummarySeparation.NONE);
		this.alignmentPolicy = new Enumeration(ColumnWidth.class, new Serial("alignment_policy"), ColumnWidth.ALIGNED);
		this.uniquenessPolicies = new ArrayList();
		this.lockablePolicy = new Enumeration(Lockability.class, new Serial("lockable_policy"), Lockability.LOCKABLE);
		// LOCKABLE_LINKED is hidden when this is not a link field, because the choice needs a
		// linked definition.
		if(this.getLinkField() == null) {
			this.lockablePolicy.setHidden(Lockability.LOCKABLE_LINKED);
		}
		this.reportPolicy = new Enumeration(ListDisplay.class, new Serial("report_policy"), ListDisplay.VISIBLE_FILLED);
		this.editorLocked = new BooleanValue(getQuery(), false);
		// GRID and EXPANDED lay out linked entities, so they are offered only to link fields.
		if(this.getLinkField() == null) {
			this.reportPolicy.setHidden(ListDisplay.GRID);
			this.reportPolicy.setHidden(ListDisplay.EXPANDED);
		}
		this.reportColumnWidthPolicy = new Enumeration(LayoutSize.class, new Serial("report_column_width_policy"), LayoutSize.FIT_CONTENT);
		this.reportTablePolicy = new Enumeration(ColumnVisibility.class, new Serial("report_table_policy"), ColumnVisibility.VISIBLE);
		this.reportSeparationPolicy = new Enumeration(SummarySeparation.class, new Serial("report_separation_policy"), SummarySeparation.NONE);
		this.reportTableColumnWidthPolicy = new Enumeration(LayoutSize.class, new Serial("report_table_column_width_policy"), LayoutSize.FIT_CONTENT);
		this.reportListSeparationPolicy = new Enumeration(SummarySeparation.class, new Serial("report_list_separation_policy"), SummarySeparation.NONE);
		this.reportNamePolicy = new Enumeration(NameVisibility.class, new Serial("report_name_policy"), NameVisibility.VISIBLE);
		this.notePolicy = new Enumeration(ExtendedVisibility.class, new Serial("note_policy"), ExtendedVisibility.VISIBLE_FILLED);
		this.noteSeparationPolicy = new Enumeration(SummarySeparation.class, new Serial("note_separation_policy"), SummarySeparation.SEPARATED);
		this.thermalPolicy = new Enumeration(ExtendedVisibility.class, new Serial("thermal_policy"), ExtendedVisibility.VISIBLE_FILLED);
		// Thermal and label-sheet output never show empty values, so VISIBLE_EMPTY is hidden for
		// both.
		this.thermalPolicy.setHidden(ExtendedVisibility.VISIBLE_EMPTY);
		this.reportThermalSeparationPolicy = new Enumeration(SummarySeparation.class, new Serial("report_thermal_separation_policy"), SummarySeparation.SEPARATED);
		this.labelSheetPolicy = new Enumeration(ExtendedVisibility.class, new Serial("label_sheet_policy"), ExtendedVisibility.VISIBLE_FILLED);
		this.labelSheetPolicy.setHidden(ExtendedVisibility.VISIBLE_EMPTY);
		this.csvPolicy = new Enumeration(SimpleVisibility.class, new Serial("csv_policy"), SimpleVisibility.VISIBLE);
		this.helpInformation = new Translation();
		this.summary = new Translation();
		this.columnName = new Translation();
		this.sortOptions = new ArrayList();
		this.listEditorPolicy = new Enumeration(Placement.class, new Serial("list_editor_policy"), Placement.PAGE);
		this.gaugeFillLowPolicy = new Enumeration(BackgroundFillPolicy.class, new Serial("gauge_fill_low"), BackgroundFillPolicy.NONE);
		this.gaugeFillHighPolicy = new Enumeration(BackgroundFillPolicy.class, new Serial("gauge_fill_high"), BackgroundFillPolicy.NONE);
		this.nameImportancePolicy = new Enumeration(TextVariant.class, new Serial("name_importance_policy"), TextVariant.NORMAL);
		// Four text variants are hidden from the name-importance choice; getTextFont and
		// getDisplayFont only tell BOLD and ITALIC apart and treat every other value as the
		// default font.
		this.nameImportancePolicy.setHidden(TextVariant.DETAIL);
		this.nameImportancePolicy.setHidden(TextVariant.NEGATIVE);
		this.nameImportancePolicy.setHidden(TextVariant.UNDERLINE);
		this.nameImportancePolicy.setHidden(TextVariant.STRIKETHROUGH);
		// Until an override notion is set, naming goes straight to the Notioner.
		this.notionDelegate = getNotioner();
		this.comment = new Comment();
	}
	
	/**
	 * Builds a "how/what field" wording by combining the given notion with FIELD_NOTION.
	 */
	public static INotion howWhat(INotion notion) {
		return Translations.howWhat(notion, FIELD_NOTION);
	}
	
	protected void addSortOption(SortOption sortOption) {
		sortOptions.add(sortOption);
	}
	
	@Override
	public String toString() {
		// Uses the English singular name, so the text does not depend on the session language.
		return singular().translate(Localization.EN);
	}
	
	@Override
	public ITranslation singular() {
		return notionDelegate.singular();
	}
	
	@Override
	public ITranslation plural() {
		return notionDelegate.plural();
	}

	@Override
	public Notion.FRGender getFRGender() {
		return notionDelegate.getFRGender();
	}
	
	@Override
	public Notion.FRSpecial getFRSpecial() {
		return notionDelegate.getFRSpecial();
	}
	
	public Model getQuery() {
		return context;
	}
	
	@Override
	public Serial getSerial() {
		return serial;
	}

	public Notioner getNotioner() {
		return notioner;
	}
	
	/**
	 * When the console's information font is LIGHT, every weight is one step lighter: BOLD gives
	 * NORMAL, ITALIC stays ITALIC, and every other variant gives LIGHT. Otherwise BOLD gives BOLD,
	 * ITALIC gives ITALIC and the rest NORMAL.
	 */
	public TextFont getTextFont() {
		if(Console.INFORMATION_TEXT_FONT == TextFont.LIGHT) {
			switch((TextVariant)nameImportancePolicy.getValue()) {
			case BOLD:
				return TextFont.NORMAL;
			case ITALIC:
				return TextFont.ITALIC;
			default:
				return TextFont.LIGHT;
			}
		}
		switch((TextVariant)nameImportancePolicy.getValue()) {
		case BOLD:
			return TextFont.BOLD;
		case ITALIC:
			return TextFont.ITALIC;
		default:
			return TextFont.NORMAL;
		}
	}
	
	/**
	 * Same mapping as the second half of getTextFont, but it ignores the console's information
	 * font, so BOLD always gives BOLD.
	 */
	public TextFont getDisplayFont() {
		switch((TextVariant)nameImportancePolicy.getValue()) {
		case BOLD:
			return TextFont.BOLD;
		case ITALIC:
			return TextFont.ITALIC;
		default:
			return TextFont.NORMAL;
		}
	}
	
	@Override
	public StateEnumeration getContent() {
		return properties;
	}
	
	public final Logo getLogo() {
		return logo;
	}
	
	public Picture getPicture(ISession session) {
		return logo.getPicture(session);
	}
	
	public final Translation getHelpInformation() {
		return helpInformation;
	}
	
	public final boolean isNotInSummaryOrEverywhere() {
		return !isInSummaryOrEverywhere();
	}
	
	public final Translation getSummary() {
		return summary;
	}

	public final int getSummarySpacesBefore() {
		return summarySpacesBefore;
	}
	
	/**
	 * Zero means no weight key, so null is passed to the printer instead of a zero width.
	 */
	public final Integer getSummaryNameWeightKeyOrNull() {
		if(summaryNameWeightKey == 0) {
			return null;
		}
		return summaryNameWeightKey;
	}
	
	public final int getSummaryNameWeightKey() {
		return summaryNameWeightKey;
	}
	
	/**
	 * Prints the leading spaces and the summary name and returns the weight consumed. Example: two
	 * spaces and a summary name whose detail weight is 4, with weight key 6, return 2 + max(4, 6)
	 * + 1 = 9. Unless forceSummaryOnly is set, a zero width or a field not shown in the summary
	 * prints nothing and returns 0.
	 */
	public final int printSummary(ISession session, TextPrinter printer, int width, boolean forceSummaryOnly) {
		if(!forceSummaryOnly) {
			if(width == 0) {
				return 0;
			}
			if(isNotInSummaryOrEverywhere()) {
				return 0;
			}
		}
		int weight = 0;
		if(getSummarySpacesBefore() > 0) {
			weight += getSummarySpacesBefore();
			printer.print(ForString.manySpaces(getSummarySpacesBefore()), TextHeight.NORMAL, null, session.getMainTint(), true, null, false);
		}
		// When the summary has no translation for the session language only the spaces are
		// counted, and no unbreakable space is forced.
		String summaryName = getSummary().translate(session.getLocalization());
		if(summaryName == null) {
			return weight;
		}
		printer.print(summaryName, TextHeight.DETAIL, getTextFont(), session.getMainTint(), false, null, false, getSummaryNameWeightKeyOrNull());
		// The name takes at least its own detail weight and at least the configured weight key;
		// the extra 1 below pays for the unbreakable space forced after it.
		weight += Math.max(ForFont.getDetailWeight(summaryName.length()), getSummaryNameWeightKey());
		session.getConsole().forceUnbreakableSpace();
		weight += 1;
		return weight;
	}
	
	public Translation getColumnName() {
		return columnName;
	}
	
	/**
	 * Picks the wording for an aggregate. A column name is used only in a table: alone when there
	 * is no aggregate, otherwise followed by the aggregate's wording. Outside tables, or with an
	 * empty column name, the field itself is used (no aggregate) or its plural with the aggregate,
	 * as in "amounts sum".
	 */
	public final ITranslation getAggregateTranslation(AggregateType aggregate, boolean table) {
		Translation columnName = getColumnName();
		if(aggregate == null) {
			if(columnName.isEmpty() || !table) {
				return this;
			}
			return columnName;
		}
		if(columnName.isEmpty() || !table) {
			return getPluralAggregateTranslation(aggregate);
		}
		return new ConcatenateTranslation(columnName, aggregate.getTranslation());
	}
	
	/**
	 * Returns null when a table with a column name is being printed, so the header carries no
	 * units, and for COUNT, because a count has no units; otherwise the field's own units.
	 */
	public final String getAggregateUnits(AggregateType aggregate, boolean table) {
		if(!getColumnName().isEmpty() && table) {
			return null;
		}
		if(aggregate == AggregateType.COUNT) {
			return null;
		}
		return getUnits();
	}

	public final ITranslation getPluralAggregateTranslation(AggregateType aggregate) {
		return Translations.xY(plural(), aggregate.getTranslation());
	}
	
	@Override
	public boolean isNotCreated() {
		// A field counts as not created once its state enumeration is marked removed.
		return getContent().isRemoved();
	}

	public boolean isDeleting() {
		return getEmptyPolicy() == ConflictPolicy.DELETE;
	}
	
	public boolean isSingular() {
		return true;
	}
	
	public boolean isExcluded() {
		return false;
	}
	
	public boolean isEverywhere() {
		if(!getVisibilityPolicy().isEverywhere()) {
			return true;
		}
		return isExcluded();
	}
	
	public boolean isInFormOrSummary() {
		if(!getVisibilityPolicy().isInFormOrSummary()) {
			return true;
		}
		return isExcluded();
	}
	
	public final boolean isInSummaryOrEverywhere() {
		if(!getVisibilityPolicy().isInSummaryOrEverywhere()) {
			return true;
		}
		return isExcluded();
	}
	
	public ConflictPolicy getEmptyPolicy() {
		// The cast holds because emptyPolicy was built on ConflictPolicy, so it only holds
		// ConflictPolicy values.
		return (ConflictPolicy)emptyPolicy.getValue();
	}
	
	public AbstractField setEmptyPolicy(ConflictPolicy value) {
		emptyPolicy.setValue(value);
		return this;
	}
	
	public boolean isIgnored() {
		return getEmptyPolicy() == ConflictPolicy.IGNORE;
	}
	
	public boolean isWarned() {
		return getEmptyPolicy() == ConflictPolicy.WARN;
	}
	
	public Lockability getLockablePolicy() {
		return (Lockability)lockablePolicy.getValue();
	}
	
	public final AbstractField warn() {
		setEmptyPolicy(ConflictPolicy.WARN);
		return this;
	}

	public Scope getVisibilityPolicy() {
		return (Scope)visibilityPolicy.getValue();
	}
	
	public void setScope(Scope value) {
		visibilityPolicy.setValue(value);
	}
	
	public AbstractField setFormOnly() {
		setScope(Scope.FORM);
		return this;
	}
	
	/**
	 * Besides limiting the scope to the form type, this also hides the field from reports.
	 */
	public AbstractField setFormTypeOnly() {
		setScope(Scope.FORM_TYPE);
		setReportPolicy(ListDisplay.HIDDEN);
		return this;
	}
	
	public AbstractField setSummaryOnly() {
		setScope(Scope.SUMMARY);
		return this;
	}
	
	public AbstractField setEverywhere() {
		setScope(Scope.EVERYWHERE);
		return this;
	}
	
	/**
	 * Only a field ignored when empty can be shown just sometimes; a warned or deleting field
	 * always answers ALWAYS, so isSometimes is false for it whatever was stored.
	 */
	public VisibilityCondition getFrequencyPolicy() {
		if(!isIgnored()) {
			return VisibilityCondition.ALWAYS;
		}
		return (VisibilityCondition)frequencyPolicy.getValue();
	}
	
	public AbstractField setFrequencyPolicy(VisibilityCondition value) {
		frequencyPolicy.setValue(value);
		return this;
	}
	
	public AbstractField setReportListItem() {
		reportPolicy.setValue(ListDisplay.LIST_ITEM);
		return this;
	}
	
	public AbstractField hideReportName() {
		reportNamePolicy.setValue(NameVisibility.HIDDEN);
		return this;
	}
	
	public void setReportPolicy(ListDisplay value) {
		reportPolicy.setValue(value);
	}
	
	public boolean isReportNameHidden() {
		return reportNamePolicy.getValue() == NameVisibility.HIDDEN;
	}
	
	public final boolean isColumnWidthMatchParent() {
		return reportColumnWidthPolicy.getValue() == LayoutSize.MATCH_PARENT;
	}
	
	public AbstractField setFullWidth() {
		reportColumnWidthPolicy.setValue(LayoutSize.MATCH_PARENT);
		return this;
	}
	
	public final boolean isTableColumnWidthMatchParent() {
		return reportTableColumnWidthPolicy.getValue() == LayoutSize.MATCH_PARENT;
	}
	
	/**
	 * The report table has three states: VISIBLE, SECOND_ROW (the value moves to a second line of
	 * the row) and HIDDEN; isReportTableHiddenOrSecondRow is true for either of the last two.
	 */
	public boolean isReportTableHidden() {
		switch((ColumnVisibility)reportTablePolicy.getValue()) {
		case HIDDEN:
			return true;
		default:
			return false;
		}
	}
	
	public boolean isReportTableHiddenOrSecondRow() {
		switch((ColumnVisibility)reportTablePolicy.getValue()) {
		case HIDDEN:
			return true;
		case SECOND_ROW:
			return true;
		default:
			return false;
		}
	}
	
	/**
	 * The report policy's value drives several predicates: isReportHidden, isVisibleEmpty,
	 * isListItem, isGrid and isExpanded each test a single value, so exactly one of them holds at
	 * a time.
	 */
	public boolean isReportHidden() {
		switch((ListDisplay)reportPolicy.getValue()) {
		case HIDDEN:
			return true;
		default:
			return false;
		}
	}
	
	public boolean isVisibleEmpty() {
		switch((ListDisplay)reportPolicy.getValue()) {
		case VISIBLE_EMPTY:
			return true;
		default:
			return false;
		}
	}
	
	public boolean isListItem() {
		switch((ListDisplay)reportPolicy.getValue()) {
		case LIST_ITEM:
			return true;
		default:
			return false;
		}
	}
	
	public boolean isListSeparated() {
		return reportListSeparationPolicy.getValue() == SummarySeparation.SEPARATED;
	}
	
	public boolean isGrid() {
		switch((ListDisplay)reportPolicy.getValue()) {
		case GRID:
			return true;
		default:
			return false;
		}
	}
	
	public boolean isExpanded() {
		switch((ListDisplay)reportPolicy.getValue()) {
		case EXPANDED:
			return true;
		default:
			return false;
		}
	}
	
	public boolean isSecondRow() {
		switch((ColumnVisibility)reportTablePolicy.getValue()) {
		case SECOND_ROW:
			return true;
		default:
			return false;
		}
	}
	
	public AbstractField hideReportTable() {
		setReportTablePolicy(ColumnVisibility.HIDDEN);
		return this;
	}
	
	public AbstractField hideReport() {
		setReportPolicy(ListDisplay.HIDDEN);
		return this;
	}
	
	protected void setReportTablePolicy(ColumnVisibility value) {
		reportTablePolicy.setValue(value);
	}
	
	public AbstractField hideLabelSheet() {
		labelSheetPolicy.setValue(ExtendedVisibility.HIDDEN);
		return this;
	}
	
	/**
	 * Note, thermal and label-sheet outputs share one mapping of ExtendedVisibility: HIDDEN hides
	 * the name, the column and the whole value; NAME_HIDDEN_FILLED hides only the name;
	 * COLUMN_HIDDEN hides only the column; VISIBLE_EMPTY is reported only by isNoteEmptyVisible.
	 */
	public boolean isNoteHidden() {
		switch((ExtendedVisibility)notePolicy.getValue()) {
		case VISIBLE_FILLED:
			return false;
		case NAME_HIDDEN_FILLED:
			return true;
		case COLUMN_HIDDEN:
			return false;
		case VISIBLE_EMPTY:
			return false;
		case HIDDEN:
			return true;
		default:
			return false;
		}
	}
	
	public boolean isNoteColumnHidden() {
		switch((ExtendedVisibility)notePolicy.getValue()) {
		case VISIBLE_FILLED:
			return false;
		case NAME_HIDDEN_FILLED:
			return false;
		case COLUMN_HIDDEN:
			return true;
		case VISIBLE_EMPTY:
			return false;
		case HIDDEN:
			return true;
		default:
			return false;
		}
	}
	
	public boolean isNoteHiddenCompletely() {
		switch((ExtendedVisibility)notePolicy.getValue()) {
		case VISIBLE_FILLED:
			return false;
		case NAME_HIDDEN_FILLED:
			return false;
		case COLUMN_HIDDEN:
			return false;
		case VISIBLE_EMPTY:
			return false;
		case HIDDEN:
			return true;
		default:
			return false;
		}
	}
	
	public boolean isNoteEmptyVisible() {
		switch((ExtendedVisibility)notePolicy.getValue()) {
		case VISIBLE_FILLED:
			return false;
		case NAME_HIDDEN_FILLED:
			return false;
		case COLUMN_HIDDEN:
			return false;
		case VISIBLE_EMPTY:
			return true;
		case HIDDEN:
			return false;
		default:
			return false;
		}
	}
	
	public boolean isNoteSeparated() {
		return noteSeparationPolicy.getValue() == SummarySeparation.SEPARATED;
	}
	
	/**
	 * Same mapping as the note predicates, applied to thermal output; the name counts as hidden
	 * for NAME_HIDDEN_FILLED and HIDDEN.
	 */
	public boolean isThermalNameHidden() {
		switch((ExtendedVisibility)thermalPolicy.getValue()) {
		case VISIBLE_FILLED:
			return false;
		case NAME_HIDDEN_FILLED:
			return true;
		case COLUMN_HIDDEN:
			return false;
		case VISIBLE_EMPTY:
			return false;
		case HIDDEN:
			return true;
		default:
			return false;
		}
	}
	
	public boolean isThermalColumnHidden() {
		switch((ExtendedVisibility)thermalPolicy.getValue()) {
		case VISIBLE_FILLED:
			return false;
		case NAME_HIDDEN_FILLED:
			return false;
		case COLUMN_HIDDEN:
			return true;
		case VISIBLE_EMPTY:
			return false;
		case HIDDEN:
			return true;
		default:
			return false;
		}
	}
	
	public boolean isThermalHidden() {
		switch((ExtendedVisibility)thermalPolicy.getValue()) {
		case VISIBLE_FILLED:
			return false;
		case NAME_HIDDEN_FILLED:
			return false;
		case COLUMN_HIDDEN:
			return false;
		case VISIBLE_EMPTY:
			return false;
		case HIDDEN:
			return true;
		default:
			return false;
		}
	}
	
	public boolean isThermalSeparated() {
		return reportThermalSeparationPolicy.getValue() == SummarySeparation.SEPARATED;
	}
	
	/**
	 * Same mapping for label sheets; VISIBLE_EMPTY cannot be chosen here because the constructor
	 * hides it.
	 */
	public boolean isLabelSheetNameHidden() {
		switch((ExtendedVisibility)labelSheetPolicy.getValue()) {
		case VISIBLE_FILLED:
			return false;
		case NAME_HIDDEN_FILLED:
			return true;
		case COLUMN_HIDDEN:
			return false;
		case VISIBLE_EMPTY:
			return false;
		case HIDDEN:
			return true;
		default:
			return false;
		}
	}
	
	public boolean isLabelSheetColumnHidden() {
		switch((ExtendedVisibility)labelSheetPolicy.getValue()) {
		case VISIBLE_FILLED:
			return false;
		case NAME_HIDDEN_FILLED:
			return false;
		case COLUMN_HIDDEN:
			return true;
		case VISIBLE_EMPTY:
			return false;
		case HIDDEN:
			return true;
		default:
			return false;
		}
	}
	
	public boolean isLabelSheetHidden() {
		switch((ExtendedVisibility)labelSheetPolicy.getValue()) {
		case VISIBLE_FILLED:
			return false;
		case NAME_HIDDEN_FILLED:
			return false;
		case COLUMN_HIDDEN:
			return false;
		case VISIBLE_EMPTY:
			return false;
		case HIDDEN:
			return true;
		default:
			return false;
		}
	}
	
	public boolean isCsvHidden() {
		switch((SimpleVisibility)csvPolicy.getValue()) {
		case VISIBLE:
			return false;
		case HIDDEN:
			return true;
		default:
			return false;
		}
	}
	
	public boolean isSpecial() {
		return false;
	}
	
	public boolean isSecondary() {
		return false;
	}
	
	/**
	 * Internal fields hold bookkeeping values and are left out of views and rows.
	 */
	public boolean isInternal() {
		return false;
	}
	
	/**
	 * Searchable fields take part in text searches; the kinds with text values override this.
	 */
	public boolean isSearchable() {
		return false;
	}
	
	/**
	 * Derived fields get their values from a calculation and are not entered by hand.
	 */
	public boolean isDerived() {
		return false;
	}
	
	public boolean isHidden() {
		return false;
	}
	
	public void onFlagChanged(boolean b) {
	}
	
	/**
	 * Sets both the form-only scope and SOMETIMES; the SOMETIMES choice only takes effect while
	 * the empty policy stays IGNORE.
	 */
	public AbstractField makeSometimes() {
		setFormOnly();
		setFrequencyPolicy(VisibilityCondition.SOMETIMES);
		return this;
	}
	
	public final boolean isSometimes() {
		return getFrequencyPolicy() == VisibilityCondition.SOMETIMES;
	}
	
	public boolean isFormSeparated() {
		return formSeparationPolicy.getValue() == SummarySeparation.SEPARATED;
	}
	
	/**
	 * The boolean maps onto the two SummarySeparation values SEPARATED and NONE, so save writes an
	 * enumeration value rather than a flag.
	 */
	public void setFormSeparated(boolean value) {
		if(value) {
			formSeparationPolicy.setValue(SummarySeparation.SEPARATED);
		}
		else {
			formSeparationPolicy.setValue(SummarySeparation.NONE);
		}
	}
	
	public boolean isSeparated() {
		return separationPolicy.getValue() == SummarySeparation.SEPARATED;
	}
	
	public void setSeparated(boolean value) {
		if(value) {
			separationPolicy.setValue(SummarySeparation.SEPARATED);
		}
		else {
			separationPolicy.setValue(SummarySeparation.NONE);
		}
	}
	
	public boolean isReportSeparated() {
		return reportSeparationPolicy.getValue() == SummarySeparation.SEPARATED;
	}
	
	public void setReportSeparated(boolean value) {
		if(value) {
			reportSeparationPolicy.setValue(SummarySeparation.SEPARATED);
		}
		else {
			reportSeparationPolicy.setValue(SummarySeparation.NONE);
		}
	}
	
	public boolean isReportPageBreak() {
		return reportPageBreak;
	}
	
	/**
	 * Report separation starts the report's lines at the data column; see the lineX choice in
	 * buildReportLayout.
	 */
	public AbstractField asReportSeparated() {
		setReportSeparated(true);
		return this;
	}
	
	public AbstractField setAllSeparated() {
		setFormSeparated(true);
		setSeparated(true);
		return this;
	}

	public AbstractField setAlignmentNone() {
		alignmentPolicy.setValue(ColumnWidth.NONE);
		return this;
	}
	
	/**
	 * A field with alignment support but neither measure nor extra is always aligned. Any other
	 * field with alignment support gets false here, because isAlignedInSummary rejects it. The
	 * rest follow the alignment policy, once they have a non-zero summary width and are alignable.
	 */
	public final boolean isAligned(ISession session) {
		if(hasAlignmentSupport() && !hasAlignmentMeasure() && !hasAlignmentExtra()) {
			return true;
		}
		if(!isAlignedInSummary(session)) {
			return false;
		}
		return (ColumnWidth)alignmentPolicy.getValue() == ColumnWidth.ALIGNED;
	}
	
	public final void setAligned(boolean value) {
		if(value) {
			alignmentPolicy.setValue(ColumnWidth.ALIGNED);
		}
		else {
			alignmentPolicy.setValue(ColumnWidth.NONE);
		}
	}
	
	/**
	 * A field is editable in the form only when three conditions hold: it is not in the
	 * summary-or-everywhere state, isEditable is true and the field is singular.
	 */
	public final boolean isEditableInForm() {
		if(isInSummaryOrEverywhere()) {
			return false;
		}
		if(!isEditable()) {
			return false;
		}
		if(!isSingular()) {
			return false;
		}
		return true;
	}
	
	/**
	 * Embedded editing needs form editability plus the EMBEDDED placement, set by
	 * setEmbedded(true).
	 */
	public final boolean isEditableAsEmbedded() {
		if(!isEditableInForm()) {
			return false;
		}
		return isEmbedded();
	}
	
	public final void setEmbedded(boolean value) {
		if(value) {
			listEditorPolicy.setValue(Placement.EMBEDDED);
		}
		else {
			listEditorPolicy.setValue(Placement.PAGE);
		}
	}
	
	public boolean isEmbedded() {
		return (Placement)listEditorPolicy.getValue() == Placement.EMBEDDED;
	}
	
	@Override
	public final String translate(Localization localization) {
		// The base class is always singular; subclasses that override isSingular make the field
		// name itself in the plural.
		if(isSingular()) {
			return singular().translate(localization);
		}
		else {
			return plural().translate(localization);
		}
	}
	
	@Override
	public AccessRule getAccessRule() {
		return accessRule;
	}
	
	public void setAccessRule(AccessRule accessRule) {
		this.accessRule = accessRule;
	}
	
	public abstract boolean isFilled(Entity entity);
	
	/**
	 * By default having an orderable value is the same as being filled; subclasses may draw the
	 * line elsewhere.
	 */
	public boolean hasOrderedValue(Entity entity) {
		return isFilled(entity);
	}
	
	public abstract boolean isFilled(ISession session, Entity entity);
	
	public boolean hasValue(ISession session, Entity entity) {
		return isFilled(session, entity);
	}
	
	/**
	 * Collapses three cases into one null: a null entity, no lazy value stored for this field, and
	 * a lazy value without a real value. Callers then only test for null.
	 */
	protected final LazyValue getLazyValue(Entity value) {
		if(value == null) {
			return null;
		}
		LazyValue lazy = value.getLazyValue(this);
		if(lazy == null) {
			return null;
		}
		if(!lazy.hasRealValue()) {
			return null;
		}
		return lazy;
	}
	
	/**
	 * The base counts a filled field as one value and an unfilled one as none.
	 */
	public long getValueCount(ISession session, Entity hierarchy) {
		if(!isFilled(session, hierarchy)) {
			return 0;
		}
		return 1;
	}
	
	public abstract void clearValues(ISession session, Entity entity);
	
	public ValidableConcept validableConceptFor(net.privoria.model.Entity owner) {
		// Validation wrapper pairing this field with the model entity that owns it; the detail,
		// header and path views all build on it.
		return new FieldValidation(this, owner);
	}
	
	/**
	 * Primary messages (editor visibility and lock) are collected before report messages, which
	 * keeps the order of the messages shown.
	 */
	public void collectMessages(ISession session, MessageCollector list) {
		collectPrimaryMessages(session, list);
		collectReportMessages(session, list);
	}
	
	public void collectPrimaryMessages(ISession session, MessageCollector list) {
		collectEditorMessages(session, list);
		collectLockedMessages(session, list);
	}
	
	/**
	 * A visibility, lock or report condition that is set but incomplete is a problem of the field.
	 */
	public boolean hasProblem() {
		return !editorVisibleConcept.isComplete() || !editorLocked.isComplete() || !reportVisible.isComplete();
	}
	
	public BooleanValue getEditorVisibleConcept() {
		return editorVisibleConcept;
	}
	
	/**
	 * Empty conditions are skipped, so a field without an editor condition adds no messages.
	 */
	private void collectEditorMessages(ISession session, MessageCollector list) {
		if(editorVisibleConcept.isEmpty()) {
			return;
		}
		editorVisibleConcept.collectMessages(session, list);
	}
	
	private void collectReportMessages(ISession session, MessageCollector list) {
		if(reportVisible.isEmpty()) {
			return;
		}
		reportVisible.collectMessages(session, list);
	}
	
	/**
	 * The lock condition is checked only while the field can be locked in the editor; an unused
	 * condition left on a non-lockable field adds no messages.
	 */
	private void collectLockedMessages(ISession session, MessageCollector list) {
		if(!isEditorLockable()) {
			return;
		}
		if(editorLocked.isEmpty()) {
			return;
		}
		editorLocked.collectMessages(session, list);
	}
	
	/**
	 * Builds the whole detail page in a fixed order: deleted notice, name editor, variety warning,
	 * subclass specifics, visibility, preview, footer, editor, summary or link shortcut, extras,
	 * export, share rights, comment, then the menu bar. Moving a step changes where its section
	 * appears on the page.
	 */
	public final void buildDetailView(ISession session, Action action, net.privoria.model.Entity owner, boolean forceEditMode, AbstractField previousField) {
		Model model = owner.getContext();
		getContent().addDeletedNotice(session, action, owner);
		ValidableConcept notion = validableConceptFor(owner);
		session.getConsole().actionAsField(new EditFieldAction(this, action, getNotioner(), notion, false, model.getEnvironment().getState().isTranslating(), getOverrideNotion(), model));
		Notioner.buildForChapterView(session, notion);
		session.getConsole().section();
		boolean isVariety = false;
		// The warning is shown only when none of the owner's varieties contains this field; the
		// loop stops at the first match.
		for(EntityType variety : owner.getVarieties(session)) {
			if(variety.containsField(this)) {
				isVariety = true;
				break;
			}
		}
		if(!isVariety) {
			session.getConsole().textMessage(WARNING_TYPE, Translations.quantity0X(PredefinedNotions.VARIETY));
		}
		buildSpecifics(session, action, owner, previousField);
		buildVisibilityAction(session, action, owner);
		buildPreview(session, action, owner);
		this.buildFooter(session, action, owner);
		buildEditor(session, action, owner);
		// A link field outside forced edit mode gets an icon that opens its linked definition
		// instead of the summary options.
		if(forceEditMode || getLinkField() == null) {
			buildSummary(session, action, owner);
		}
		else {
			session.getConsole().actionOpenableIconDecoration(new DetailAction(action, getLinkField().getAbstractDefinition(), getLinkField(), true, null, null));
		}
		buildExtra(session, action, owner);
		buildEditorExtra(session, action, owner);
		buildLinkedAnnex(session, action, owner, previousField);
		buildExport(session, action, owner);
		session.getConsole().section();
		ShareRightsAction.openShareRights(session, action, getQuery(), this);
		buildDetailExtra(session, action, owner, previousField);
		comment.addSectionAction(session, action, this);
		session.getConsole().actionBar(new FieldMenuAction(this, action, actionObject, owner, forceEditMode, previousField));
	}
	
	protected void buildExtra(ISession session, Action action, net.privoria.model.Entity owner) {
	}
	
	/**
	 * The PDF section always appears; CSV and text export appear only when hasCsvExport or
	 * hasExportableText allow them. Each TranslationsList is filled with summaries of the current
	 * choices and rendered after its action.
	 */
	protected final void buildExport(ISession session, Action action, net.privoria.model.Entity owner) {
		session.getConsole().subSection(PredefinedNotions.EXPORT);
		buildPdfSection(session, action, owner, false, 0);
		if(hasCsvExport()) {
			TranslationsList list = new TranslationsList(FileType.CSV.getIcon(), FileType.CSV);
			buildExportOptions(session, action, owner, list);
			session.getConsole().actionOpenable(new CsvExportAction(this, action, list, owner));
			list.buildForView(session);
		}
		if(hasExportableText()) {
			TranslationsList list = new TranslationsList(FileType.TXT.getIcon(), TextTranslation.INSTANCE);
			buildNoteOptions(session, action, owner, list);
			session.getConsole().actionOpenable(new TextExportAction(this, action, list, owner));
			list.buildForView(session);
		}
		buildOptionsFor(session, action, owner);
	}
	
	/**
	 * The display options write their summary into the list; the quoted summary name is added only
	 * when it has a translation in the session language.
	 */
	private final void buildSummary(ISession session, Action action, net.privoria.model.Entity owner) {
		TranslationsList list = new TranslationsList(Icon.LIST, PredefinedNotions.SUMMARY);
		buildDisplayOptions(session, action, owner, list);
		session.getConsole().actionOpenable(new SummaryAction(this, action, owner));
		if(!summary.isEmpty(session.getLocalization())) {
			list.add(new TranslationQuoted(getSummary()));
		}
		list.buildForView(session);
	}
	
	private final void buildEditor(ISession session, Action action, net.privoria.model.Entity owner) {
		// Nothing is built for the editor when isInFormOrSummary is true.
		if(isInFormOrSummary()) {
			return;
		}
		TranslationsList list = new TranslationsList(Icon.PEN_TO_SQUARE, PredefinedNotions.EDITOR);
		buildFormSeparation(session, action, owner, list);
		session.getConsole().actionOpenable(new EditAction(this, action, owner));
		buildVisibilitySection(session, action, owner, list);
		if(!getHelpInformation().isEmpty(session.getLocalization())) {
			list.add(new TranslationQuoted(getHelpInformation()));
		}
		lockablePolicy.buildForView(session, action, list, Lockability.NONLOCKABLE);
		list.buildForView(session);
		// The editor-visible condition is shown read-only under its heading, below the option
		// list.
		if(!editorVisibleConcept.isEmpty()) {
			session.getConsole().information(VISIBLE_IF_TRANSLATION);
			NodeContext context = new NodeContext(editorVisibleConcept, owner, this);
			editorVisibleConcept.show(session, context, false);
		}
		// A fresh collector shows only this field's editor and lock messages as a symbol next to
		// the editor entry.
		MessageCollector list2 = MessageCollector.newInstance();
		collectPrimaryMessages(session, list2);
		list2.buildForViewSymbol(session);
	}
	
	protected Topic getTopic() {
		return null;
	}
	
	protected void buildBackable(ISession session, BackableAction action, net.privoria.model.Entity owner) {
	}
	
	/**
	 * With deleteField the list has no icon or title and the field itself is shown as a
	 * decoration. depth is only passed on to SectionAction.
	 */
	public final void buildPdfSection(ISession session, Action action, net.privoria.model.Entity owner, boolean deleteField, int depth) {
		FileType type = FileType.PDF;
		TranslationsList list;
		if(!deleteField) {
			list = new TranslationsList(FileType.PDF.getIcon(), type);
		}
		else {
			list = new TranslationsList();
		}
		buildReportLayout(session, action, owner, list);
		session.getConsole().actionOpenable(new SectionAction(this, action, deleteField, type, owner, depth));
		if(!getColumnName().isEmpty(session.getLocalization())) {
			list.add(new TranslationQuoted(getColumnName()));
		}
		if(deleteField) {
			session.getConsole().decoration(this);
		}
		list.buildForView(session);
		// The report condition is shown only when one is set; its messages follow as a symbol.
		if(!reportVisible.isEmpty()) {
			session.getConsole().information(VISIBLE_IF_TRANSLATION);
			NodeContext context = new NodeContext(reportVisible, owner, this);
			reportVisible.show(session, context, false);
		}
		MessageCollector list2 = MessageCollector.newInstance();
		collectReportMessages(session, list2);
		list2.buildForViewSymbol(session);
	}
	
	protected void buildHeader(ISession session, Action action) {
	}
	
	protected void buildOptionsFor(ISession session, Action action, net.privoria.model.Entity owner) {
	}
	
	public final boolean hasExportableText() {
		// Text export is offered for link fields and for primitives that have a value section; &&
		// binds tighter than ||, so a link field qualifies whatever its primitive.
		return getLinkField() != null || getPrimitive() != null && getPrimitive().hasValueSection();
	}
	
	public final boolean hasCsvExport() {
		// Plural fields never export to CSV. A primitive of the model's text module always can;
		// another primitive can only with a value section; a field without a primitive always can.
		if(!isSingular()) {
			return false;
		}
		if(getPrimitive() != null) {
			if(getPrimitive().getType() == getQuery().getTextModule()) {
				return true;
			}
			else {
				return getPrimitive().hasValueSection();
			}
		}
		else {
			return true;
		}
	}
	
	public Topic getMenuTopic() {
		return null;
	}
	
	protected void buildDetailExtra(ISession session, Action action, net.privoria.model.Entity owner, AbstractField previousField) {
	}
	
	/**
	 * The fields that the levels' sort (FieldSortComparator) can tell apart: links, and the kinds
	 * with a sort option. Pictures and yes/no fields have none, so they get no uniqueness.
	 */
	public boolean isUniquenessSupported() {
		return !sortOptions.isEmpty();
	}
	
	/**
	 * Index beyond the list means that level is not set; only WARN counts as unique, and fields
	 * without uniqueness support never are.
	 */
	public final boolean isUniqueAt(int index) {
		if(!isUniquenessSupported()) {
			return false;
		}
		if(index >= uniquenessPolicies.size()) {
			return false;
		}
		return ((Enumeration)uniquenessPolicies.get(index)).getValue() == Severity.WARN;
	}
	
	public final int countUniqueness() {
		// More than 100 entries return 100 without trimming. Otherwise trailing IGNORE entries are
		// removed from the list itself: [WARN, IGNORE, IGNORE] becomes [WARN] and returns 1, and
		// [IGNORE] becomes empty and returns 0.
		if(uniquenessPolicies.size() > 100) {
			return 100;
		}
		// Trailing ignored policies are dropped
		while(!uniquenessPolicies.isEmpty()) {
			int lastIndex = uniquenessPolicies.size() - 1;
			if(((Enumeration)uniquenessPolicies.get(lastIndex)).getValue() != Severity.IGNORE) {
				break;
			}
			uniquenessPolicies.remove(lastIndex);
		}
		return uniquenessPolicies.size();
	}
	
	public final boolean hasUniqueness() {
		// Trims the policy list as a side effect, through countUniqueness.
		if(!isUniquenessSupported()) {
			return false;
		}
		return countUniqueness() != 0;
	}
	
	/**
	 * All entries share the serial "unicity_policy" and start at IGNORE, so a new level has no
	 * effect until it is set.
	 */
	protected Enumeration addUniquenessPolicy() {
		Enumeration uniquenessPolicy = new Enumeration(Severity.class, new Serial("unicity_policy"), Severity.IGNORE);
		uniquenessPolicies.add(uniquenessPolicy);
		return uniquenessPolicy;
	}
	
	/**
	 * Pads the list with IGNORE entries up to the index. Example: index 2 on an empty list adds
	 * three entries and sets only the last; the two before stay IGNORE.
	 */
	public final void setUniquenessPolicy(int index, Severity value) {
		while(index >= uniquenessPolicies.size()) {
			addUniquenessPolicy();
		}
		((Enumeration)uniquenessPolicies.get(index)).setValue(value);
	}
	
	public final AbstractField warnOnDuplicate() {
		setUniquenessPolicy(0, Severity.WARN);
		return this;
	}
	
	protected boolean isFirstVisible(ISession session, net.privoria.model.Entity owner) {
		// Identity comparison with the first visible field of the owner; the first field has no
		// previous field, so the separation choices are not offered for it.
		return ForIterable.getFirst(owner.getVisibleFields(session)) == this;
	}
	
	protected void buildSpecifics(ISession session, Action action, net.privoria.model.Entity owner, AbstractField previousField) {
	}
	
	protected void buildLinkedAnnex(ISession session, Action action, net.privoria.model.Entity owner, AbstractField previousField) {
	}
	
	protected void buildPreview(ISession session, Action action, net.privoria.model.Entity owner) {
	}
	
	protected void buildFooter(ISession session, Action action, net.privoria.model.Entity owner) {
	}
	
	protected final void buildVisibilityAction(ISession session, Action action, net.privoria.model.Entity owner) {
		// The visibility entry is marked hidden while isInFormOrSummary is true.
		session.getConsole().actionOpenable(new VisibilityAction(this, action, action));
		session.getConsole().icon(Icon.EYE).decoration(PredefinedTranslations.VISIBILITY);
		if(isInFormOrSummary()) {
			session.getConsole().valueNoCapital(HiddenTranslation.INSTANCE);
		}
	}
	
	public void buildListExtra(ISession session, Action action, net.privoria.model.Entity owner, TranslationsList menu, boolean addDeleteField) {
	}
	
	/**
	 * With a null menu the full editor is built under its own subsection; with a menu only
	 * summaries are added to it. The frequency choice exists only for ignored fields, and the
	 * condition editor only appears in the full view, with a sealed context.
	 */
	protected final void buildVisibilitySection(ISession session, Action action, net.privoria.model.Entity owner, TranslationsList menu) {
		if(menu == null) {
			session.getConsole().subSection(PredefinedTranslations.VISIBILITY);
		}
		if(isIgnored()) {
			frequencyPolicy.buildForView(session, action, Enumeration.NO_SECTION, menu, VisibilityCondition.SOMETIMES);
		}
		if(menu == null && !isInFormOrSummary()) {
			NodeContext context = new NodeContext(editorVisibleConcept, owner, this);
			context.setSealed(true);
			editorVisibleConcept.showIf(session, action, context, VISIBLE_IF_TRANSLATION);
		}
	}
	
	protected void buildFormSeparation(ISession session, Action action, net.privoria.model.Entity owner, TranslationsList menu) {
		// Separation from the previous field is offered only in the full view and not for the
		// first visible field.
		if(menu == null && !isFirstVisible(session, owner)) {
			formSeparationPolicy.buildForView(session, action, Enumeration.NO_SECTION, PREVIOUS_TRANSLATION, menu, SummarySeparation.SEPARATED, TRANSLATOR);
		}
	}
	
	protected void buildEditorOptions(ISession session, Action action, net.privoria.model.Entity owner, TranslationsList menu) {
	}
	
	protected void buildDisplayOptions(ISession session, Action action, net.privoria.model.Entity owner, TranslationsList menu) {
	}
	
	/**
	 * Only the full view builds gauge options. While the low fill is NONE only its color choice
	 * shows. Otherwise low and high get their own subsections, and the percentage fields appear
	 * only once a high fill is set. Example: low 80 and high 20 show an error above the high
	 * percentage field.
	 */
	protected void buildGaugeOptions(ISession session, Action action, TranslationsList menu) {
		if(menu == null) {
			if(gaugeFillLowPolicy.getValue() == BackgroundFillPolicy.NONE) {
				gaugeFillLowPolicy.buildActionForEdition(session, action, null, PredefinedNotions.COLOR, true, getGaugeTranslator());
			}
			else {
				session.getConsole().subSection(Translations.getLowest(PredefinedNotions.VALUE).singular());
				gaugeFillLowPolicy.buildActionForEdition(session, action, null, PredefinedNotions.COLOR, true, getGaugeTranslator());
				if(gaugeFillHighPolicy.getValue() != BackgroundFillPolicy.NONE) {
					session.getConsole().field(new GaugeLowPercentField(this, 0), "0%");
				}
				session.getConsole().subSection(Translations.getHighest(PredefinedNotions.VALUE).singular());
				gaugeFillHighPolicy.buildActionForEdition(session, action, null, PredefinedNotions.COLOR, true, getGaugeTranslator());
				if(gaugeFillHighPolicy.getValue() != BackgroundFillPolicy.NONE) {
					if(gaugeFillLowPercentage != null && gaugeFillHighPercentage != null && gaugeFillLowPercentage > gaugeFillHighPercentage) {
						session.getConsole().messageDetail(MessageType.ERROR, InvalidTranslation.INSTANCE);
					}
					session.getConsole().field(new GaugeHighPercentField(this, 0), "100%");
				}
			}
		}
	}
	
	protected Translator getGaugeTranslator() {
		return new BackgroundFillTranslator(this);
	}
	
	protected void buildEditorExtra(ISession session, Action action, net.privoria.model.Entity owner) {
	}
	
	protected final void buildReportLayout(ISession session, Action action, net.privoria.model.Entity owner, TranslationsList menu) {
		// Report separation is offered only for a shown, non-first field laid out as a list or
		// value, not as a grid or an expanded view.
		if(menu == null && !isReportHidden() && !isFirstVisible(session, owner) && !isExpanded() && !isGrid()) {
			reportSeparationPolicy.buildForView(session, action, Enumeration.NO_SECTION, PREVIOUS_TRANSLATION, menu, SummarySeparation.SEPARATED, TRANSLATOR);
		}
		if(menu == null) {
			// Preview drawing of the report layout
			final int width = 80;
			final int height = 60;
			session.getConsole().section().draw(width, height);
			int deltaX = 0;
			int labelWidth = 23;
			int margin = 7;
			// MATCH_PARENT widens the sketched data column: deltaX of -10 moves its edges from 20
			// and 60 to 10 and 70.
			if(reportColumnWidthPolicy.getValue() == LayoutSize.MATCH_PARENT) {
				deltaX = -10;
			}
			int dataCenterX = 20 + deltaX;
			int dataRightX = 60 - deltaX;
			int innerTop = 10;
			int innerMiddle = 50;
			int lineX = 0;
			// A separated field starts its horizontal lines at the data column, so the sketch
			// shows a break in front of the value.
			if(isReportSeparated()) {
				lineX = dataCenterX;
			}
			int lineDX = width;
			// Draws the frame on the 80 by 60 canvas: for HIDDEN, lines at y = 10, 25 and 50 with
			// a middle divider; for the list and value choices, the same lines with dividers at
			// the data column edges; for GRID, three tiles; for EXPANDED, two stacked bands.
			switch((ListDisplay)reportPolicy.getValue()) {
			case HIDDEN:
				session.getConsole().drawLine(lineX, innerTop, width, innerTop, 1, Tint.BLACK, false, 0);
				session.getConsole().drawLine(lineX, innerMiddle, width, innerMiddle, 1, Tint.BLACK, false, 0);
				session.getConsole().drawLine(lineX, innerMiddle / 2, width, innerMiddle / 2, 1, Tint.BLACK, false, 0);
				session.getConsole().drawLine(width / 2, innerTop, width / 2, innerMiddle, 1, Tint.BLACK, false, 0);
				break;
			case VISIBLE_EMPTY:
			case LIST_ITEM:
			case VISIBLE_FILLED:
				session.getConsole().drawLine(lineX, innerTop, lineDX, innerTop, 1, Tint.BLACK, false, 0);
				session.getConsole().drawLine(lineX, innerMiddle, lineDX, innerMiddle, 1, Tint.BLACK, false, 0);
				session.getConsole().drawLine(lineX, innerMiddle / 2, lineDX, innerMiddle / 2, 1, Tint.BLACK, false, 0);
				session.getConsole().drawLine(dataCenterX, innerTop, dataCenterX, innerMiddle, 1, Tint.BLACK, false, 0);
				session.getConsole().drawLine(dataRightX, innerTop, dataRightX, innerMiddle, 1, Tint.BLACK, false, 0);
				break;
			case GRID:
				session.getConsole().drawFilledRectangle(10, 20, 28, 50, Tint.GREY, false, 0, false);
				session.getConsole().drawFilledRectangle(30, 20, 50, 50, Tint.GREY, false, 0, false);
				session.getConsole().drawFilledRectangle(52, 20, 70, 50, Tint.GREY, false, 0, false);
				break;
			case EXPANDED:
				session.getConsole().drawFilledRectangle(10, 20, 70, 34, Tint.GREY, false, 0, false);
				session.getConsole().drawFilledRectangle(10, 36, 70, 50, Tint.GREY, false, 0, false);
				break;
			default:
				break;
			}
			// Fills the value area: three small boxes for LIST_ITEM and one block inset by 4 from
			// both column edges for VISIBLE_FILLED.
			switch((ListDisplay)reportPolicy.getValue()) {
			case LIST_ITEM:
				session.getConsole().drawFilledRectangle(dataCenterX + 4, 29, dataCenterX + 4 + 10, 36, Tint.GREY, true, 0, false);
				session.getConsole().drawFilledRectangle(dataCenterX + 4 + 10 + 1, 29, dataCenterX + 4 + 10 + 1 + 10, 36, Tint.GREY, false, 0, false);
				session.getConsole().drawFilledRectangle(dataCenterX + 4 + 10 + 1 + 10 + 1, 29, dataCenterX + 4 + 10 + 1 + 10 + 1 + 10, 36, Tint.GREY, true, 0, false);
				break;
			case VISIBLE_FILLED:
				session.getConsole().drawFilledRectangle(dataCenterX + 4, 29, dataRightX - 4, 46, Tint.GREY, false, 0, false);
				break;
			default:
				break;
			}
			// The name label is drawn in the main tint, above the value for list or value layouts
			// and at the top left for GRID and EXPANDED.
			if(reportNamePolicy.getValue() == NameVisibility.VISIBLE) {
				switch((ListDisplay)reportPolicy.getValue()) {
				case VISIBLE_EMPTY:
				case LIST_ITEM:
				case VISIBLE_FILLED:
					session.getConsole().drawFilledRectangle(dataCenterX + 4, 14, dataCenterX + 4 + labelWidth, 21, session.getMainTint(), false, 0, false);
					break;
				case GRID:
				case EXPANDED:
					session.getConsole().drawFilledRectangle(10, 10, 33, 17, session.getMainTint(), false, 0, false);
					break;
				default:
					break;
				}
			}
		}
		reportPolicy.buildForView(session, action, Enumeration.NO_SECTION, menu);
		// Once the report policy is HIDDEN, none of the layout choices below are built.
		if(isReportHidden()) {
			return;
		}
		if(menu == null && !isInFormOrSummary()) {
			NodeContext context = new NodeContext(reportVisible, owner, this);
			context.setSealed(true);
			reportVisible.showAsField(session, action, context, VISIBLE_IF_TRANSLATION);
		}
		// The page-break flag is offered only for a shown, non-first field in list or value
		// layout, in the full view, that is either separated or a link field and is not a list
		// item.
		if(!isReportHidden() && !isFirstVisible(session, owner) && !isExpanded() && !isGrid() && menu == null && (isReportSeparated() || getLinkField() != null) && !isListItem()) {
			session.getConsole().field(action, PageBreaksTranslation.INSTANCE, new FlagField(this));
		}
		reportNamePolicy.buildForView(session, action, Enumeration.NO_SECTION, menu, NameVisibility.HIDDEN);
		// A zero width for the value complement means the field has no column to widen, so the
		// width choice is skipped.
		if(getColumnWidth(session, DisplayPlace.ValueComplement) != 0 && !isExpanded() && !isGrid() && menu == null) {
			reportColumnWidthPolicy.buildForView(session, action, Enumeration.NO_SECTION, null, LayoutSize.MATCH_PARENT);
		}
		// A list item with its name hidden and no report separation can start on a new line
		// instead; this flag is offered only in the full view and not for the first field.
		if(isListItem() && isReportNameHidden() && !isFirstVisible(session, owner) && !isReportSeparated() && menu == null) {
			session.getConsole().field(action, Translations.newX(PredefinedNotions.LINE).singular(), new ReportListSeparatedField(this));
		}
		buildLayoutExtra(session, action, owner, menu);
	}
	
	protected void buildLayoutExtra(ISession session, Action action, net.privoria.model.Entity owner, TranslationsList menu) {
	}
	
	protected void buildTableLayout(ISession session, Action action, net.privoria.model.Entity owner) {
		session.getConsole().subSection(ItemList.listNotion.singular());
		final int width = 80;
		final int height = 60;
		session.getConsole().draw(width, height);
		final double scaleMargin = 1.5;
		int deltaX = 0;
		int labelWidth = 23;
		int margin = 7;
		// In SECOND_ROW the value spans the row, so MATCH_PARENT does not move the column edges in
		// the sketch.
		if(reportTableColumnWidthPolicy.getValue() == LayoutSize.MATCH_PARENT && !isSecondRow()) {
			deltaX = -10;
		}
		int dataCenterX = 20 + deltaX;
		int dataRightX = 60 - deltaX;
		int innerTop = 10;
		int innerMiddle = 40;
		switch((ColumnVisibility)reportTablePolicy.getValue()) {
		case HIDDEN:
			session.getConsole().drawLine(0, innerTop, width, innerTop, 1, Tint.BLACK, false, 0);
			// innerTop * 2 + innerTop / 2 = 25 puts the header line a quarter of the way down the
			// table; SECOND_ROW adds a row line at 40 + 20 - 5 = 55.
			session.getConsole().drawLine(0, innerTop * 2 + innerTop / 2, width, innerTop * 2 + innerTop / 2, 1, Tint.BLACK, false, 0);
			session.getConsole().drawLine(0, innerMiddle, width, innerMiddle, 1, Tint.BLACK, false, 0);
			session.getConsole().drawLine(width / 2, innerTop, width / 2, innerMiddle, 1, Tint.BLACK, false, 0);
			break;
		case SECOND_ROW:
			session.getConsole().drawLine(0, innerTop, width, innerTop, 1, Tint.BLACK, false, 0);
			session.getConsole().drawLine(0, innerTop * 2 + innerTop / 2, width, innerTop * 2 + innerTop / 2, 1, Tint.BLACK, false, 0);
			session.getConsole().drawLine(0, innerMiddle, width, innerMiddle, 1, Tint.BLACK, false, 0);
			session.getConsole().drawLine(width / 2, innerTop, width / 2, innerMiddle, 1, Tint.BLACK, false, 0);
			session.getConsole().drawLine(0, innerMiddle + innerTop * 2 - innerTop / 2, width, innerMiddle + innerTop * 2 - innerTop / 2, 1, Tint.BLACK, false, 0);
			break;
		case VISIBLE:
			session.getConsole().drawLine(0, innerTop, width, innerTop, 1, Tint.BLACK, false, 0);
			session.getConsole().drawLine(0, innerTop * 2 + innerTop / 2, width, innerTop * 2 + innerTop / 2, 1, Tint.BLACK, false, 0);
			session.getConsole().drawLine(0, innerMiddle, width, innerMiddle, 1, Tint.BLACK, false, 0);
			session.getConsole().drawLine(dataCenterX, innerTop, dataCenterX, 55, 1, Tint.BLACK, false, 0);
			session.getConsole().drawLine(dataRightX, innerTop, dataRightX, 55, 1, Tint.BLACK, false, 0);
			break;
		default:
			break;
		}
		switch((ColumnVisibility)reportTablePolicy.getValue()) {
		case SECOND_ROW:
			if(reportNamePolicy.getValue() == NameVisibility.VISIBLE) {
				// The second-row bar is as wide as the data column minus 3 on each side: with the
				// default edges 20 and 60, 34 units, starting at 29 after the name or at 3 without
				// it.
				session.getConsole().drawFilledRectangle(29, 43, 29 + (dataRightX - 3 - dataCenterX - 3), 50, Tint.GREY, false, 0, false);
			}
			else {
				session.getConsole().drawFilledRectangle(3, 43, 3 + (dataRightX - 3 - dataCenterX - 3), 50, Tint.GREY, false, 0, false);
			}
			break;
		case VISIBLE:
			session.getConsole().drawFilledRectangle(dataCenterX + 3, 28, dataRightX - 3, 35, Tint.GREY, false, 0, false);
			break;
		default:
			break;
		}
		if(reportNamePolicy.getValue() == NameVisibility.VISIBLE) {
			switch((ColumnVisibility)reportTablePolicy.getValue()) {
			case SECOND_ROW:
				session.getConsole().drawFilledRectangle(3, 43, 26, 50, session.getMainTint(), false, 0, false);
				break;
			case VISIBLE:
				session.getConsole().drawFilledRectangle(dataCenterX + 4, 14, dataCenterX + 4 + labelWidth, 21, session.getMainTint(), false, 0, false);
				break;
			default:
				break;
			}
		}
		reportTablePolicy.buildForView(session, action, Enumeration.NO_SECTION, null);
		// The column width choice is offered only for a visible column with a non-zero summary
		// width.
		if(reportTablePolicy.getValue() == ColumnVisibility.VISIBLE && getColumnWidth(session, DisplayPlace.Summary) != 0) {
			reportTableColumnWidthPolicy.buildForView(session, action, Enumeration.NO_SECTION, null, LayoutSize.MATCH_PARENT);
		}
	}
	
	protected final void buildThermalOptions(ISession session, Action action, net.privoria.model.Entity owner) {
		thermalPolicy.buildForView(session, action, ThermalPrinterTranslation.INSTANCE, null);
		// The new-line choice applies only when thermal output shows the value but hides its name.
		if(!isThermalHidden() && isThermalNameHidden()) {
			session.getConsole().field(action, Translations.newX(PredefinedNotions.LINE).singular(), new ThermalSeparatedField(this));
		}
	}
	
	protected void buildLabelSheetOptions(ISession session, Action action, net.privoria.model.Entity owner) {
		labelSheetPolicy.buildForView(session, action, GridTranslation.INSTANCE, null);
	}
	
	protected final void buildNoteOptions(ISession session, Action action, net.privoria.model.Entity owner, TranslationsList menu) {
		// Separation from the previous field is offered only in the full view for a shown,
		// non-first field; the note policy itself is always built.
		if(menu == null && !isReportHidden() && !isFirstVisible(session, owner)) {
			noteSeparationPolicy.buildForView(session, action, Enumeration.NO_SECTION, PREVIOUS_TRANSLATION, menu, SummarySeparation.SEPARATED, TRANSLATOR);
		}
		notePolicy.buildForView(session, action, menu);
	}
	
	public String getExportName() {
		return exportName;
	}
	
	protected void buildExportOptions(ISession session, Action action, net.privoria.model.Entity owner, TranslationsList menu) {
		// In the full view the export name field shows the capitalized field name as its hint; in
		// a menu, only a set export name is listed. The definition lookup below runs only in the
		// full view with CSV shown.
		csvPolicy.buildForView(session, action, menu);
		if(!isCsvHidden()) {
			if(menu == null) {
				session.getConsole().sectionField(NameTranslation.INSTANCE);
				session.getConsole().field(new ExportNameField(this), ForString.capitalizeFirst(translate(session.getLocalization())));
			}
			else {
				if(!ForString.isNullOrEmpty(exportName)) {
					menu.add(new LiteralTranslation(exportName));
				}
			}
		}
		if(menu != null || isCsvHidden()) {
			return;
		}
		// Follows owner, lookup, source table, then the definition whose value field is this
		// field, and quietly stops at the first missing step.
		FileDefinition lookup = owner.getLookup();
		if(lookup == null) {
			return;
		}
		SourceTable table = lookup.findAbstractDefinition(owner);
		if(table == null) {
			return;
		}
		FieldDefinition field = null;
		for(FieldDefinition candidate : (Iterable<FieldDefinition>)table.getFields()) {
			if(candidate.getValueField() == this) {
				field = candidate;
				break;
			}
		}
		if(field == null) {
			return;
		}
		field.buildEdition(session, action);
	}
	
	public final void buildSummaryHeader(ISession session, net.privoria.model.Entity owner) {
		if(getIcon() != null) {
			session.getConsole().icon(getIcon());
		}
		// After the icon and name comes the listing warning, then the linked definition's header
		// for link fields.
		Notioner.buildForView(session, validableConceptFor(owner));
		getQuery().warnIfNotListed(this, session);
		if(getLinkField() != null) {
			session.getConsole().smallSpace();
			getLinkField().getAbstractDefinition().buildHeader(session);
		}
		session.getConsole().smallSpace();
		// The calculate icon marks a primitive with its own value or a link whose calculation is
		// active; a link field with a primitive can get both icons.
		if(getPrimitive() != null && !getPrimitive().getOwnValue().isEmpty()) {
			session.getConsole().iconDetail(Icon.CALCULATE);
		}
		if(getLinkField() != null && getLinkField().isCalculationActive()) {
			session.getConsole().iconDetail(Icon.CALCULATE);
		}
	}
	
	public IIcon getIcon() {
		return null;
	}
	
	/**
	 * True for kinds whose values the statistics table sums up (numbers, durations).
	 */
	public boolean isSummable() {
		return false;
	}
	
	/**
	 * Single-valued follows isSingular by default.
	 */
	public boolean isSingleValued() {
		return isSingular();
	}
	
	/**
	 * True when a gauge is drawn under the value; the gauge then takes a line of its own.
	 */
	public boolean isMultiValued() {
		return false;
	}
	
	public boolean isGaugeWithoutValue() {
		return false;
	}
	
	public boolean isGaugeValueRight() {
		return false;
	}
	
	public void collectCount(ISession session, Entity hierarchy, ProgressListener progressListener) {
	}
	
	/**
	 * Returns a boolean to its callers; each subclass prints its own values.
	 */
	public abstract boolean printValues(ISession session, TextPrinter printer, Entity entity, ClassStack classStack, int depth, Separator separator, StatisticsTable statistics, boolean inline, boolean withName, Visibility decoration);
	
	public abstract void openValues(ISession session, Action action, Entity entity, Entity owner, LinkField linkField, long count, Message message, boolean secondPass, EntityHolder holder, boolean editable);
	
	public Action createEditAction(ISession session, Action action, Entity owner) {
		return null;
	}
	
	public abstract void printChange(ISession session, LoadableStamp stamp);
	
	/**
	 * Callers treat 0 as "no column": isAlignedInSummary and the layout builders then hide the
	 * width and alignment choices.
	 */
	public abstract int getColumnWidth(ISession session, DisplayPlace place);
	
	public boolean printRow(ISession session, TablePrinter printer, Entity entity, boolean header, boolean total, boolean compact, boolean secondRow, StatisticsTable statistics, Stack stack, boolean first, boolean last) {
		return false;
	}
	
	public abstract void attach(net.privoria.model.Entity form);
	
	public void attachTo(EntityType parent) {
		// The field is attached to the parent's project before being added to the parent.
		attach(parent.getProject());
		parent.addField(this);
	}
	
	@Override
	public void save(INodeSaver node, boolean forDynamicLink) {
		serial.save(node);
		node.setSelfPointer(this);
		notioner.save(node, forDynamicLink);
		logo.save(node);
		properties.save(node);
		emptyPolicy.save(node);
		visibilityPolicy.save(node);
		frequencyPolicy.save(node);
		// Trims trailing IGNORE levels first, so they are not written.
		countUniqueness();
		{
			int count = 0;
			// The first level is written into the field's node and each further level into its own
			// "unicity" child; load reads them back in the same layout.
			for(Iterator iterator = uniquenessPolicies.iterator(); iterator.hasNext(); ) {
				((Enumeration)iterator.next()).save(count == 0 ? node : node.addNode("unicity"));
				count++;
			}
		}
		lockablePolicy.save(node);
		reportPolicy.save(node);
		// The two separation flags are written as booleans, and load reads them back through
		// setSeparated and setReportSeparated.
		node.setBoolean("separated", isSeparated());
		node.setBoolean("reportSeparated", isReportSeparated());
		// Only the non-default value is written: SEPARATED for list separation (default NONE) and
		// NONE for thermal separation (default SEPARATED).
		if(reportListSeparationPolicy.getValue() == SummarySeparation.SEPARATED) {
			reportListSeparationPolicy.save(node);
		}
		formSeparationPolicy.save(node);
		reportNamePolicy.save(node);
		reportTablePolicy.save(node);
		notePolicy.save(node);
		noteSeparationPolicy.save(node);
		thermalPolicy.save(node);
		if(reportThermalSeparationPolicy.getValue() == SummarySeparation.NONE) {
			reportThermalSeparationPolicy.save(node);
		}
		labelSheetPolicy.save(node);
		csvPolicy.save(node);
		alignmentPolicy.save(node);
		reportColumnWidthPolicy.save(node);
		reportTablePolicy.save(node);
		reportTableColumnWidthPolicy.save(node);
		nameImportancePolicy.save(node);
		if(!helpInformation.isEmpty()) {
			helpInformation.save(node.addNode("helpInformation"), forDynamicLink);
		}
		if(!summary.isEmpty()) {
			summary.save(node.addNode("summary"), forDynamicLink);
		}
		// Counters and flags are written only when set, so a field with default values keeps a
		// small node.
		if(summarySpacesBefore > 0) {
			node.setInteger("summarySpacesBefore", summarySpacesBefore);
		}
		if(summaryNameWeightKey > 0) {
			node.setInteger("summaryNameWeightKey", summaryNameWeightKey);
		}
		// Written even when empty if a summary exists, so load does not refill it from the summary.
		if(!columnName.isEmpty() || !summary.isEmpty()) {
			columnName.save(node.addNode("columnName"), forDynamicLink);
		}
		if(filterHidden) {
			node.setBoolean("filterHidden", true);
		}
		listEditorPolicy.save(node);
		gaugeFillLowPolicy.save(node);
		gaugeFillHighPolicy.save(node);
		if(gaugeFillLowPercentage != null) {
			node.setDouble("gaugeFillLowPercentage", gaugeFillLowPercentage);
		}
		if(gaugeFillHighPercentage != null) {
			node.setDouble("gaugeFillHighPercentage", gaugeFillHighPercentage);
		}
		if(!ForString.isNullOrEmpty(exportName)) {
			node.setString("exportName", exportName);
		}
		if(resettable) {
			node.setBoolean("resettable", true);
		}
		if(reportPageBreak) {
			node.setBoolean("reportPageBreak", true);
		}
		comment.save(node, forDynamicLink);
	}
	
	@Override
	public void load(INodeLoader node) {
		// Reads the same settings save writes, with fallbacks for nodes that lack newer keys.
		serial.load(node);
		node.getSelfPointer(this);
		notioner.load(node);
		logo.load(node);
		properties.load(node);
		emptyPolicy.load(node);
		visibilityPolicy.load(node);
		frequencyPolicy.load(node);
		// Builds one level from the field's node, then one per "unicity" child, and trims trailing
		// IGNORE levels again.
		addUniquenessPolicy().load(node);
		for(INodeLoader node2 : (Iterable<INodeLoader>)node.getNodes("unicity")) {
			addUniquenessPolicy().load(node2);
		}
		countUniqueness();
		lockablePolicy.load(node);
		ListDisplay nonDefaultReportPolicyString = null;
		NameVisibility nonDefaultLabelVisibility = null;
		ColumnVisibility nonDefaultReportTablePolicyString = null;
		{
			// Former report policy values combined several settings
			String string = node.getString(reportPolicy.getKey());
			// Each old combined value maps to a report policy plus either a name visibility or a
			// table policy, for example "second_row" to VISIBLE_FILLED plus SECOND_ROW.
			if(string != null) {
			if("name_hidden".equals(string)) {
				nonDefaultReportPolicyString = ListDisplay.VISIBLE_FILLED;
				nonDefaultLabelVisibility = NameVisibility.HIDDEN;
			}
			else if("name_hidden_empty".equals(string)) {
				nonDefaultReportPolicyString = ListDisplay.VISIBLE_EMPTY;
				nonDefaultLabelVisibility = NameVisibility.HIDDEN;
			}
			else if("second_row".equals(string)) {
				nonDefaultReportPolicyString = ListDisplay.VISIBLE_FILLED;
				nonDefaultReportTablePolicyString = ColumnVisibility.SECOND_ROW;
			} 
			else if("column_hidden".equals(string)) {
				nonDefaultReportPolicyString = ListDisplay.VISIBLE_FILLED;
				nonDefaultReportTablePolicyString = ColumnVisibility.HIDDEN;
			}
			}
		}
		reportPolicy.load(node);
		// The mapped values are applied after each policy's own load, which would otherwise
		// replace them.
		if(nonDefaultReportPolicyString != null) {
			reportPolicy.setValue(nonDefaultReportPolicyString);
		}
		setSeparated(node.getBooleanOrFalse("separated"));
		Boolean reportSeparated = node.getBoolean("reportSeparated");
		// A node without "reportSeparated" takes the report separation from the general separation
		// flag.
		if(reportSeparated == null) {
			setReportSeparated(isSeparated());
		}
		else {
			setReportSeparated((boolean)reportSeparated);
		}
		formSeparationPolicy.load(node);
		reportListSeparationPolicy.load(node);
		reportNamePolicy.load(node);
		if(nonDefaultLabelVisibility != null) {
			reportNamePolicy.setValue(nonDefaultLabelVisibility);
		}
		reportTablePolicy.load(node);
		if(nonDefaultReportTablePolicyString != null) {
			reportTablePolicy.setValue(nonDefaultReportTablePolicyString);
		}
		notePolicy.load(node);
		noteSeparationPolicy.load(node);
		thermalPolicy.load(node);
		reportThermalSeparationPolicy.load(node);
		labelSheetPolicy.load(node);
		csvPolicy.load(node);
		alignmentPolicy.load(node);
		reportColumnWidthPolicy.load(node);
		reportTableColumnWidthPolicy.load(node);
		helpInformation.load(node.getNode("helpInformation"));
		summary.load(node.getNode("summary"));
		summarySpacesBefore = node.getIntegerOrZero("summarySpacesBefore");
		summaryNameWeightKey = node.getIntegerOrZero("summaryNameWeightKey");
		// Without a "columnName" node the column name is loaded from the summary node, so the
		// column header starts out as the summary name.
		if(node.getNode("columnName") == null) {
			columnName.load(node.getNode("summary"));
		}
		else {
			columnName.load(node.getNode("columnName"));
		}
		filterHidden = node.getBooleanOrFalse("filterHidden");
		listEditorPolicy.load(node);
		gaugeFillLowPolicy.load(node);
		gaugeFillHighPolicy.load(node);
		gaugeFillLowPercentage = node.getDouble("gaugeFillLowPercentage");
		gaugeFillHighPercentage = node.getDouble("gaugeFillHighPercentage");
		exportName = node.getString("exportName");
		resettable = node.getBooleanOrFalse("resettable");
		reportPageBreak = node.getBooleanOrFalse("reportPageBreak");
		nameImportancePolicy.load(node);
		comment.load(node);
	}
	
	public abstract void saveValues(ISession session, Entity entity, INodeSaver saver, UserIdMap userIds);
	
	public abstract void loadValues(ISession session, Entity entity, INodeLoader loader, UserIdMap userIds);
	
	public AbstractPrimitive getPrimitive() {
		return null;
	}
	
	/**
	 * The field itself when its value comes from a formula, null otherwise.
	 */
	public AbstractComputation getComputation() {
		return null;
	}
	
	public final AbstractPrimitive asPrimitive() {
		return getPrimitive();
	}
	
	/**
	 * Non-null only for link fields; the constructor, the detail view and the export checks use it
	 * to tell link fields from others.
	 */
	public LinkField getLinkField() {
		return asLinkField();
	}
	
	public LinkField asLinkField() {
		return null;
	}
	
	/**
	 * The children are the sort options added by subclasses, the same list that decides uniqueness
	 * support.
	 */
	public Iterable getChildren() {
		return sortOptions;
	}
	
	/**
	 * Builds a sub-section header for one entity value: picture, name at no depth, units, the
	 * given message, then the field's state icon and message, and help text when it has a
	 * translation.
	 */
	public final void buildEntitySubSection(ISession session, Action action, Entity value, boolean secondPass,
			Message message, Entity selectedEntity, EntityHolder ownerRetriever) {
		session.getConsole().actionSubSection(new EntityPage(action, value, this, selectedEntity, secondPass, ownerRetriever));
		session.getConsole().pictureSmallDetail(getPicture(session));
		ConcatenateTranslation decorationDetail = new ConcatenateTranslation();
		decorationDetail.addParameter(getTranslation(session, (Long)null));
		session.getConsole().decorationSection(decorationDetail, getTextFont());
		session.getConsole().units(getUnits());
		if(message != null) {
			message.buildMessageDetail(session);
		}
		IIcon icon = getStateIcon(value);
		if(icon != null) {
			session.getConsole().iconDetail(icon);
		}
		Message message2 = getStateMessage(value);
		if(message2 != null) {
			message2.buildMessageDetail(session);
		}
		if(!getHelpInformation().isEmpty(session.getLocalization())) {
			session.getConsole().line().decorationDetail(getHelpInformation());
		}
	}
	
	public String getUnits() {
		return null;
	}
	
	public IIcon getStateIcon(Entity value) {
		return null;
	}
	
	public void buildPathView(ISession session, net.privoria.model.Entity path) {
		path.initialize(session);
		Notioner.buildPathView(session, validableConceptFor(path));
	}
	
	public Boolean getFlagValue() { 
		return null;
	}
	
	public final boolean isFlagSet() {
		// A missing flag value counts as not set.
		Boolean value = getFlagValue();
		if(value == null) {
			return false;
		}
		return value;
	}
	
	public void collectExtraMessages(ISession session, MessageCollector list) {
	}
	
	public void buildDetail(ISession session, Action action) {
	}
	
	public Message check(ISession session, Entity container, ClassStack classStack) {
		return null;
	}
	
	public boolean isEditable() {
		return true;
	}
	
	@Override
	public AccessRights getAccessRights() {
		accessRights.removeAll();
		return accessRights;
	}

	/**
	 * Editing content of an entity in a read-only binder is refused before the rights manager is
	 * asked; a locked entity is left to isLockedFor, which spares the non-lockable fields. A null
	 * entity and other access types skip this check.
	 */
	public boolean hasAccess(ISession session, FieldAccessRight formAccessType, Entity entity) {
		// Content editing of an entity whose binder is blocked is refused before the model's
		// access resolver is asked.
		if(formAccessType == FieldAccessRight.EDIT_CONTENT) {
			if(entity != null && entity.getBinder().isBlocked(session)) {
				return false;
			}
		}
		return getQuery().getAccessResolver().hasAccess(session, this, formAccessType, entity);
	}
	
	public void applyRights(ISession session, IWithAccessRights form, FieldAccessRight type) {
		// Rights are granted through the model's access resolver, the same one hasAccess asks.
		getQuery().getAccessResolver().grantRights(session, this, form, type);
	}
	
	public void collectItems(net.privoria.model.Entity owner, List list) {
	}
	
	public AbstractField setNotion(Notion notion) {
		getNotioner().setNotion(notion);
		return this;
	}
	
	public boolean hasAlignmentSupport() {
		return false;
	}
	
	public boolean hasAlignmentMeasure() {
		return false;
	}
	
	public boolean hasAlignmentExtra() {
		return false;
	}
	
	/**
	 * Needs alignment support, statistics and at least two counted values; a single value has
	 * nothing to align against.
	 */
	public final boolean hasMultipleValues(StatisticsTable statistics) {
		if(!hasAlignmentSupport()) {
			return false;
		}
		if(statistics == null) {
			return false;
		}
		return statistics.getCount() >= 2L;
	}
	
	public Alignment getAlignment() {
		return Alignment.LEFT;
	}
	
	public void refresh() {
		// Drops any override notion, so naming goes back to the plain Notioner.
		setOverrideNotion(null);
	}

	protected final INotion getOverrideNotion() {
		return overrideNotion;
	}
	
	private INotion overrideNotion;
	
	/**
	 * With an override, naming goes through a ConditionalNotion that combines the Notioner and the
	 * override; null restores direct delegation. singular, plural and the French gender queries
	 * all follow the swap.
	 */
	protected void setOverrideNotion(final INotion notion) {
		this.overrideNotion = notion;
		if(notion == null) {
			notionDelegate = getNotioner();
		}
		else {
			notionDelegate = new ConditionalNotion(getNotioner(), this.overrideNotion);
		}
	}
	
	protected boolean isFieldTitle() {
		return false;
	}

	public boolean isCompact() {
		return false;
	}

	public void buildSectionTitle(ISession session) {
		if(isFieldTitle()) {
			session.getConsole().textFieldSectionTitle();
		}
		else {
			session.getConsole().textSubSectionTitle();
		}
	}
	
	public void printTableHeader(ISession session, TablePrinter printer) {
	}
	
	public Filter createFilter(net.privoria.model.Entity form) {
		return null;
	}

	/**
	 * Returns the field the next header should treat as previous. A field hidden from this summary
	 * returns previousField unchanged, so only visible fields start a separation. With an inverted
	 * link, a field in the summary-or-everywhere state returns before any header is built.
	 */
	public final AbstractField buildFieldHeader(ISession session, Action action, net.privoria.model.Entity owner, boolean secondPass, AbstractField previousField, LinkField invertedField, AbstractField focusedField) {
		session.getConsole().section();
		boolean invisible = false;
		if(invertedField != null) {
			if(isInSummaryOrEverywhere()) {
				return previousField;
			}
			if(invertedField.isSummaryHidden(this)) {
				invisible = true;
			}
			session.getConsole().fieldDecorationHeader(action, this, new InvertedField(this, invertedField));
		}
		else {
			if(isInSummaryOrEverywhere()) {
				invisible = true; 
			}
			session.getConsole().fieldDecorationHeader(action, this, new SummaryModeField(this));
		}
		// The grouping notice marks the field currently focused by the caller; that field is also
		// not offered embedded editing below.
		if(this == focusedField) {
			session.getConsole().informationDetail(GroupingTranslation.INSTANCE);
		}
		// Flags a used link whose linked definition is not frozen and has no visible fields, since
		// nothing would be shown for it.
		if(getLinkField() != null && !getLinkField().isIgnored() && !isInSummaryOrEverywhere() && ForIterable.isEmpty(getLinkField().getAbstractDefinition().getVisibleFields(session)) && !getLinkField().getAbstractDefinition().isFrozen()) {
			session.getConsole().messageDetail(MessageType.ERROR, Translations.quantity0X(FIELD_NOTION));
		}
		if(invisible) {
			return previousField;
		}
		// The separation choice needs a visible field before this one.
		if(previousField != null) {
			session.getConsole().field(action, SummarySeparation.SEPARATED, new SummarySeparatedField(this));
		}
		if(isAlignedInSummary(session)) {
			alignmentPolicy.buildForView(session, action, Enumeration.NO_SECTION, null, ColumnWidth.ALIGNED);
		}
		buildFieldOptions(session, action, owner);
		if(isEditableAsEmbedded() && this != focusedField) {
			session.getConsole().field(action, Translations.embeddedX(PredefinedNotions.EDITOR).singular(), new EmbeddedEditorField(this));
		}
		return this;
	}
	
	public final boolean isAlignedInSummary(ISession session) {
		// Fields with alignment support, fields that are not alignable and fields with zero
		// summary width are never aligned in the summary.
		if(hasAlignmentSupport()) {
			return false;
		}
		if(!isAlignable()) {
			return false;
		}
		if(getColumnWidth(session, DisplayPlace.Summary) == 0) {
			return false;
		}
		return true;
	}
	
	protected boolean isAlignable() {
		return true;
	}
	
	protected void buildFieldOptions(ISession session, Action action, net.privoria.model.Entity owner) {
		
	}
	
	public void applyChanges(ISession session, Entity entity, LoadableStamp stamp) {
	}
	
	public void saveEditorVisible(INodeSaver node, boolean forDynamicLink) {
		// The condition is written only when set; loadEditorVisible reads the same "editorVisible"
		// child.
		if(!editorVisibleConcept.isEmpty()) {
			editorVisibleConcept.save(node.addNode("editorVisible"), forDynamicLink);
		}
	}
	
	public void loadEditorVisible(INodeLoader node) {
		editorVisibleConcept.load(node.getNode("editorVisible"));
	}
	
	public boolean isEditorVisible(ISession session, Entity owner) {
		// A condition that cannot be used leaves the field visible.
		if(!editorVisibleConcept.isUsable()) {
			return true;
		}
		// The pooled context is released in finally, so it goes back to the pool even when
		// evaluation throws; an undetermined result reads as false.
		EvaluationContext context = EvaluationContext.obtain();
		try {
			editorVisibleConcept.evaluate(session, context.pushNode(owner));
		}
		finally {
			EvaluationContext.release(context);
		}
		return editorVisibleConcept.getValueOrFalse();
	}
	
	/**
	 * Lock conditions apply only to fields that are not in the form-or-summary state and are not
	 * NONLOCKABLE.
	 */
	protected final boolean isEditorLockable() {
		if(isInFormOrSummary()) {
			return false;
		}
		if(isNonLockable()) {
			return false;
		}
		return true;
	}
	
	/**
	 * Tri-state: null means no lock condition applies, so isLockedFor falls back to the entity's
	 * own lock; otherwise the evaluated value, with undetermined read as false.
	 */
	protected final Boolean getEditorLocked(ISession session, Entity owner) {
		if(!isEditorLockable()) {
			return null;
		}
		if(!editorLocked.isUsable()) {
			return null;
		}
		EvaluationContext context = EvaluationContext.obtain();
		try {
			editorLocked.evaluate(session, context.pushNode(owner));
		}
		finally {
			EvaluationContext.release(context);
		}
		return editorLocked.getValueOrFalse();
	}
	
	public final void saveEditorLocked(INodeSaver node, boolean forDynamicLink) {
		if(!editorLocked.isEmpty()) {
			editorLocked.save(node.addNode("editorLocked"), forDynamicLink);
		}
	}
	
	public final void loadEditorLocked(INodeLoader node) {
		editorLocked.load(node.getNode("editorLocked"));
	}
	
	public void saveReportVisible(INodeSaver node, boolean forDynamicLink) {
		if(!reportVisible.isEmpty()) {
			reportVisible.save(node.addNode("reportVisible"), forDynamicLink);
		}
	}
	
	public void loadReportVisible(INodeLoader node) {
		reportVisible.load(node.getNode("reportVisible"));
	}
	
	public boolean isReportVisibleEnabled() {
		// An empty or incomplete condition is never evaluated.
		if(reportVisible.isEmpty()) {
			return false;
		}
		return reportVisible.isComplete();
	}
	
	/**
	 * Returns false without evaluation when the condition is not enabled; otherwise evaluates it
	 * with the given entity pushed and returns the negated value, so an undetermined result yields
	 * true.
	 */
	public boolean isReportVisibleFor(ISession session, Entity hierarchy) {
		if(!isReportVisibleEnabled()) {
			return false;
		}
		EvaluationContext context = EvaluationContext.obtain();
		try {
			reportVisible.evaluate(session, context.pushNode(hierarchy));
		}
		finally {
			EvaluationContext.release(context);
		}
		return !reportVisible.getValueOrFalse();
	}
	
	public final Date getStampDate(Entity hierarchy) {
		// Unlike getLazyValue there is no null check on the entity; a missing value or a value
		// without a stamp gives a null date.
		LazyValue value = hierarchy.getLazyValue(this);
		if(value == null) {
			return null;
		}
		Stamp stamp = value.getStamp();
		if(stamp == null) {
			return null;
		}
		return stamp.getDate();
	}
	
	public Message getStateMessage(Entity hierarchy) {
		return null;
	}
	
	public final boolean isNonLockable() {
		if(lockablePolicy.getValue() == Lockability.NONLOCKABLE) {
			return true;
		}
		return false;
	}
	
	public final boolean isLockedFor(ISession session, Entity hierarchy) {
		// A non-lockable field is never locked; a usable lock condition decides next; otherwise
		// the entity's own lock state applies.
		if(isNonLockable()) {
			return false;
		}
		Boolean editorLocked = getEditorLocked(session, hierarchy);
		if(editorLocked != null) {
			return editorLocked;
		}
		return hierarchy.isLocked(session);
	}
	
	public boolean isFilterHidden() {
		return filterHidden;
	}
	
	public void setFilterHidden(boolean filterHidden) {
		this.filterHidden = filterHidden;
	}
	
	public boolean isEnabled() {
		// A field is enabled only when it is editable and not in the form-or-summary state.
		if(isInFormOrSummary()) {
			return false;
		}
		return isEditable();
	}
	
	public boolean isResettable() {
		return resettable;
	}
	
	public void setResettable(boolean resettable) {
		this.resettable = resettable;
	}
	
	public Object getDefaultValue(ISession session, Entity container) {
		return null;
	}
	
	public ITranslation getTranslation(ISession session, Long depth) {
		return this;
	}
	
	/**
	 * Weight of a translated name plus, when units apply, one separator and the units' weight; the
	 * sum is then scaled by getDetailWeight. A null translation weighs 0. Units are asked for a
	 * table with no aggregate, so a set column name drops them.
	 */
	public final int getTranslationWeight(ISession session, ITranslation translation) {
		if(translation == null) {
			return 0;
		}
		int length = ForFont.getTextWeight(translation.translate(session.getLocalization()));
		String units = getAggregateUnits(null, true);
		if(units != null) {
			length += 1;
			length += ForFont.getTextWeight(units);
		}
		return ForFont.getDetailWeight(length);
	}

}
