/*
 * Defines a record type in the model: its fields, its sub-parts (varieties and editor parts),
 * rules, filter sets, sorts, date fields and display settings. It also builds the console views
 * that edit all of these. Callers fill the collections through the add methods, then call
 * refresh(), which rebuilds the derived state: the locked-field cache, acyclicity, live field set,
 * owner relations, position, searchability and sort caches. The build methods print to
 * session.getConsole() in a fixed order, so the order of calls inside buildEntityView sets the
 * layout of the type editor. The per-record text methods evaluate TextValue formulas against one
 * record, using a pooled EvaluationContext that is always released.
 */
package net.privoria.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.privoria.a.a.period.DeleteAction;
import net.privoria.a.a.period.DependencyListAction;
import net.privoria.a.a.period.EraseAction;
import net.privoria.a.a.period.FilteringAction;
import net.privoria.a.a.period.ValidationAction;
import net.privoria.a.a.period.VarietyAction;
import net.privoria.a.h.selection.DetailAction;
import net.privoria.a.h.selection.StatisticsAction;
import net.privoria.a.i.actions.EntityAction;
import net.privoria.a.i.actions.NewVarietyAction;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.Calculation;
import net.privoria.a.j.choice.LinkField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.access.AccessRule;
import net.privoria.access.RightsHolder;
import net.privoria.a.restore.Comment;
import net.privoria.a.restore.Initializable;
import net.privoria.a.restore.Model;
import net.privoria.a.restore.StateEnumeration;
import net.privoria.a.restore.action.ShareRightsAction;
import net.privoria.binder.DependencyGraph;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.CascadeUpdater;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.date.DateField;
import net.privoria.definition.FileDefinition;
import net.privoria.entity.type.ElementKind;
import net.privoria.entity.type.EntityType;
import net.privoria.filter.FilterChangeListener;
import net.privoria.filter.DateSpanFilter;
import net.privoria.filter.FilterSet;
import net.privoria.filter.SubtypeFilter;
import net.privoria.filter.TextFilter;
import net.privoria.form.support.TextValue;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForList;
import net.privoria.forjava.ForSet;
import net.privoria.forjava.ForString;
import net.privoria.genuine.AccessRights;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.TranslatedRuntimeException;
import net.privoria.genuine.date.DateItem;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.genuine.enumeration.Enumeration;
import net.privoria.genuine.message.MessageCollector;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.node.IWithNodePersistence;
import net.privoria.genuine.notion.ConditionalNotion;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notioner;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.notion.SingularNotion;
import net.privoria.genuine.notion.ValidableConcept;
import net.privoria.genuine.ordered.ICreatedOrNot;
import net.privoria.genuine.ordered.IOrdered;
import net.privoria.genuine.ordered.Ordered;
import net.privoria.genuine.ordered.OrderedList;
import net.privoria.genuine.picture.BarCodeType;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.setting.StringSetting;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.TranslationFormatted;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.BarcodeTranslation;
import net.privoria.genuine.translation.world.ChangeTranslation;
import net.privoria.genuine.translation.world.IndexTranslation;
import net.privoria.genuine.translation.world.LockedTranslation;
import net.privoria.genuine.translation.world.NameTranslation;
import net.privoria.genuine.translation.world.NormalTranslation;
import net.privoria.genuine.translation.world.RequiredTranslation;
import net.privoria.genuine.translation.world.SecurityTranslation;
import net.privoria.genuine.ui.Alignment;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.TranslationsList;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.EditedObject;
import net.privoria.option.Access;
import net.privoria.option.ContactType;
import net.privoria.option.Placement;
import net.privoria.option.SummaryMode;
import net.privoria.picture.PictureFormField;
import net.privoria.picture.PictureType;
import net.privoria.ranking.Column;
import net.privoria.ranking.ColumnComparator;
import net.privoria.ranking.IndexColumns;
import net.privoria.ranking.IndexNotion;
import net.privoria.grouping.AggregateType;
import net.privoria.node.NodeStorage;
import net.privoria.rule.Rule;
import net.privoria.sort.action.SortAction;
import net.privoria.a.a.period.PeriodAction;

public final class Entity extends Calculation implements RightsHolder, Initializable, INotion, ICreatedOrNot, ITranslation {

	public static final AccessRule notionType = new EditTypeAccess();

	public static final INotion typeNotion = PredefinedNotions.TYPE;
	
	/**
	 * Static initializers run in textual order, so typeNotion must stay declared above this line.
	 * Otherwise subjectObjectSingular would receive null.
	 */
	public static final INotion displayNotion = Translations.subjectObjectSingular(AbstractForm.notion, Entity.typeNotion);

	/**
	 * Each marker is a separate object returned by Action.defineEditedObject(). In the views
	 * below, fieldEditor is passed to DocumentMenuAction and sortEditor to FormSorter.
	 */
	public final EditedObject fieldEditor = Action.defineEditedObject();

	public final EditedObject sortEditor = Action.defineEditedObject();

	public final EditedObject partEditor = Action.defineEditedObject();

	public final EditedObject ruleEditor = Action.defineEditedObject();

	public final EditedObject filterEditor = Action.defineEditedObject();

	/**
	 * Marks the actions that add records of this type.
	 */
	public final EditedObject editedObject = Action.defineEditedObject();
	
	/**
	 * A null type falls back to the generic form notion. Otherwise the type's own Notioner is
	 * used, with the form notion as the fallback inside ConditionalNotion.
	 */
	public static final INotion notionOf(final Entity type) {
		if (type == null) return AbstractForm.notion;
		return new ConditionalNotion(type.getNotioner(), AbstractForm.notion);
	}

	/**
	 * Returns true only when no field passes the selection filter while at least one field is
	 * visible. buildFieldOption shows a warning symbol in that case. A type with no visible field
	 * returns false.
	 */
	public boolean hasSelectableFields(ISession session) {
		if (!ForIterable.isEmpty(getFieldsForSelection(session))) return false;
		if (ForIterable.isEmpty(getVisibleFields(session))) return false;
		return true;
	}
	
	@Override
	public String toString() {
		return translate(Localization.EN);
	}

	@Override
	public INotion getTypeNotion() {
		return this;
	}

	@Override
	public final IIcon getIcon() {
		return Icon.FIELD_SINGLE;
	}

	/**
	 * Requires both the primary and the secondary date field to be live, and the visible flag to
	 * be set. Either missing gives false.
	 */
	public boolean ensureItems() {
		if (!hasPrimaryAndSecondary()) return false;
		if (!visible) return false;
		return true;
	}

	boolean visible;

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	boolean locked;
	
	public boolean isLocked() {
		return locked;
	}
	
	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	private final Notioner notioner = new Notioner();
	
	public Notioner getNotioner() {
		return notioner;
	}

	final EntityTypeLogo pictureHolder = new EntityTypeLogo(this);

	/**
	 * Field initializers run top to bottom after super(model, true), so notioner above is already
	 * assigned when this concept is built around this type.
	 */
	private final ValidableConcept validableConcept = new DocumentConcept(this, getNotioner());

	public ValidableConcept getValidableConcept() {
		return validableConcept;
	}

	// fields and relations
	
	final List fields = new ArrayList();

	final Set numberFields = new LinkedHashSet();
	
	final Set relations = new LinkedHashSet();
	
	final List parts = new ArrayList();
	
	final List rules = new ArrayList();

	final List filters = new ArrayList();

	final Set associations = new LinkedHashSet();

	final StateEnumeration creation = new StateEnumeration();

	final IndexColumns sortRoot = new IndexColumns(this);
	
	final List sorts = new ArrayList();
	
	/**
	 * The constructor compares the length of the persistences array with this value and throws
	 * when they differ. Changing the array therefore needs a matching change here, and changing
	 * this value first makes every later construction fail.
	 */
	public static int fixedVarietyCount = 5;

	/**
	 * Global switch read by getAvailableSorts, buildFieldSection, collectFieldMessages and
	 * getAddressPicture. Most of them combine it with the frozen flag of the type.
	 */
	public static boolean sortingEnabled = true;

	/**
	 * Each policy is stored in an Enumeration with its own serial key and a default value (write
	 * access, page editor, all-missing deletion, always, always, no summary grouping) that applies
	 * until it is set.
	 */
	final Enumeration editionPolicy = new Enumeration(Access.class, new Serial("edition_policy"), Access.WRITE);
	
	final Enumeration editorPolicy = new Enumeration(Placement.class, new Serial("editor_policy"), Placement.PAGE);

	final Enumeration deletionPolicy = new Enumeration(DeletionPolicy.class, new Serial("deletion_policy"), DeletionPolicy.ALL_MISSING);

	final Enumeration frequencyPolicy = new Enumeration(Regularity.class, new Serial("frequency_policy"), Regularity.ALWAYS);

	final Enumeration mainPagePolicy = new Enumeration(Regularity.class, new Serial("main_page_policy"), Regularity.ALWAYS);

	final Enumeration reportGroupPolicy = new Enumeration(SummaryMode.class, new Serial("report_group_policy"), SummaryMode.NONE);

	/**
	 * These initializers call getContext(), which works because super(model, true) has already run
	 * when field initializers execute.
	 */
	final TextValue formula = new TextValue(getContext(), false);

	final TextValue hint = new TextValue(getContext(), false);
	
	final TextValue label = new TextValue(getContext(), false);

	final TextValue barcode = new TextValue(getContext(), false);

	final Enumeration barcodeType = new Enumeration(BarCodeType.class, new Serial("barcode_type"), BarCodeType.QRCODE);

	public DeletionPolicy getDeletionPolicy() {
		return (DeletionPolicy)deletionPolicy.getValue();
	}
	
	public void setDeletionPolicy(DeletionPolicy value) {
		deletionPolicy.setValue(value);
	}

	public boolean isFrequencySometimes() {
		return frequencyPolicy.getValue() == Regularity.SOMETIMES;
	}

	/**
	 * Maps the boolean onto two Regularity values only. true stores SOMETIMES and false stores
	 * ALWAYS, so isFrequencySometimes tests for SOMETIMES alone.
	 */
	public void setFrequencySometimes(boolean sometimes) {
		if (sometimes)
			frequencyPolicy.setValue(Regularity.SOMETIMES);
		else
			frequencyPolicy.setValue(Regularity.ALWAYS);
	}
	
	public boolean isMainPageSometimes() {
		return mainPagePolicy.getValue() == Regularity.SOMETIMES;
	}

	public void setMainPageSometimes(boolean sometimes) {
		if (sometimes)
			mainPagePolicy.setValue(Regularity.SOMETIMES);
		else
			mainPagePolicy.setValue(Regularity.ALWAYS);
	}

	/**
	 * getPersistence reads this array by index, so index 0 is the export settings part and index 4
	 * the export filter part. Reordering the entries changes what each index returns.
	 */
	private final EntityPersistencePart []persistences = new EntityPersistencePart []{
			new ExportSettingsPersistence(this),
			new FieldPersistence(this),
			new SettingsPersistence(this),
			new ExportEditionPersistence(this),
			new ExportFilterPersistence(this),
		};

	/**
	 * super(model, true) runs before all field initializers, so getContext() is usable there. The
	 * body then runs after them, so lifecycle, comment and the two index maps are still null while
	 * initializers run and must not be used by them.
	 */
	public Entity(Model model) {
		super(model, true);
		if (persistences.length != fixedVarietyCount) throw new TranslatedRuntimeException();
		fieldIndexes = new HashMap();
		fieldOrdinals = new HashMap();
		lifecycle = new CascadeUpdater(this);
		comment = new Comment();
	}
	
	/**
	 * An index past the end gives null, for example 5 with the five current parts. A negative
	 * index is not checked and makes the array access throw.
	 */
	public IWithNodePersistence getPersistence(int index) {
		if (index >= persistences.length) return null;
		return persistences[index];
	}

	private boolean selectable;
	
	public boolean isSelectable() {
		return selectable;
	}
	
	public void setSelectable(boolean selectable) {
		this.selectable = selectable;
	}
	
	boolean frozen;
	
	public boolean isFrozen() {
		return frozen;
	}
	
	public void setFrozen(boolean frozen) {
		this.frozen = frozen;
	}
	
	/**
	 * Embedded placement is read from editorPolicy, whose default is PAGE, so a new type is not
	 * embedded.
	 */
	public boolean isEmbedded() {
		return editorPolicy.getValue() == Placement.EMBEDDED;
	}

	boolean exported;
	
	public boolean isExported() {
		return exported;
	}

	public void setExported(boolean exported) {
		this.exported = exported;
	}

	boolean validated;
	
	public boolean isValidated() {
		return validated;
	}

	public void markValidated() {
		validated = true;
	}

	/**
	 * Counts only VARIETY parts that are still live, and stops counting at two because that
	 * already decides the answer. With one live variety and any number of removed ones, the result
	 * is false.
	 */
	public boolean hasMultipleVarieties() {
		int count = 0;
		for (EntityType entityType: getParts()) {
			if (entityType.getMode() != ElementKind.VARIETY) continue;
			if (entityType.isNotCreated()) continue;
			count++;
			if (count == 2) {
				break;
			}
		}
		if (count <= 1) return false;
		return true;
	}

	private boolean acyclic;

	public boolean isAcyclic() {
		return acyclic;
	}
	
	private boolean hasSearchableField;
	
	public boolean hasSearchableField() {
		return hasSearchableField;
	}
	
	/**
	 * A type with no master link dependency is acyclic at once. Otherwise a depth-first search
	 * from this type looks for a path back to it. Example: A links as master to B and B to A, so
	 * the search from A reaches B, sees A among B's dependencies and reports a cycle, making
	 * acyclic false.
	 */
	protected boolean computeAcyclic() {
		if (ForIterable.isEmpty(getDependencies())) return true;
		return !reachesSelf(this, new HashSet());
	}

	/**
	 * checked is shared across the whole search, so each type is expanded at most once even in
	 * diamond-shaped graphs, and the recursion ends on cycles that do not pass through this type.
	 */
	protected boolean reachesSelf(Entity element, Set checked) {
		for (Entity link: (Iterable<Entity>) element.getDependencies()) {
			if (checked.contains(link)) continue;
			checked.add(link);
			if (link == this) return true;
			if (reachesSelf(link, checked)) return true;
		}
		return false;
	}

	/**
	 * Collects the target types of live fields whose link field is the master side. Non-link
	 * fields and removed fields add nothing. A HashSet is used, so two links to the same target
	 * count once.
	 */
	protected Iterable getDependencies() {
		Set dependencies = new HashSet();
		for (AbstractField linkedField: getFieldList()) {
			if (linkedField.isNotCreated()) continue;
			LinkField relation = linkedField.getLinkField();
			if (relation == null) continue;
			if (!relation.isMaster()) continue;
			dependencies.add(relation.getAbstractDefinition());
		}
		return dependencies;
	}
	
	@Override
	public StateEnumeration getContent() {
		return creation;
	}

	public IndexColumns getSortRoot() {
		return sortRoot;
	}
	
	public List getSorts() {
		return sorts;
	}

	private IndexNotion defaultSort;
	
	public IndexNotion getDefaultSort() {
		return defaultSort;
	}
	
	public void setDefaultSort(IndexNotion sort) {
		defaultSort = sort;
	}

	/**
	 * Gives an empty list only when sorting is disabled and the type is frozen. In every other
	 * case it filters the sorts list down to the entries whose isRemovable(session) is true, in
	 * list order, into a new list on each call.
	 */
	public Iterable getAvailableSorts(ISession session) {
		if (!sortingEnabled && isFrozen()) return Collections.EMPTY_LIST;
		List available = new ArrayList();
		for (IndexNotion sort: (List<IndexNotion>) sorts) {
			if (!sort.isRemovable(session)) continue;
			available.add(sort);
		}
		return available;
	}

	/**
	 * The new sort is appended, so it comes last in getAvailableSorts and in the sort choice menu.
	 */
	public IndexNotion addSort() {
		IndexNotion sort = new IndexNotion(this);
		sorts.add(sort);
		return sort;
	}
	
	@Override
	public String translate(Localization localization) {
		return getSingularNotion().singular().translate(localization);
	}

	@Override
	public ITranslation singular() {
		return getSingularNotion().singular();
	}

	@Override
	public ITranslation plural() {
		return getSingularNotion().plural();
	}

	@Override
	public Notion.FRGender getFRGender() {
		return getSingularNotion().getFRGender();
	}

	@Override
	public Notion.FRSpecial getFRSpecial() {
		return getSingularNotion().getFRSpecial();
	}

	/**
	 * Builds a new ConditionalNotion on each call. The type's own naming comes first, and the
	 * nameless fallback is derived from displayNotion. translate, singular, plural and the gender
	 * methods all go through it.
	 */
	private INotion getSingularNotion() {
		return new ConditionalNotion(getNotioner(), new SingularNotion(Translations.namelessX(displayNotion)));
	}
	
	public INotion getNotionOfSelf() {
		return notionOf(this);
	}

	private AccessRule kind;
	
	@Override
	public AccessRule getAccessRule() {
		return kind;
	}
	
	public void setKind(AccessRule kind) {
		this.kind = kind;
	}

	/**
	 * Prints, in this order: the small picture, the concept header, then the warning from the
	 * context when this type is not listed.
	 */
	public void buildHeader(ISession session) {
		session.getConsole().pictureSmall(getPicture(session));
		Notioner.buildForView(session, getValidableConcept());
		getContext().warnIfNotListed(this, session);
	}

	public void showDetailHeader(ISession session) {
		session.getConsole().pictureSmallDetail(getPicture(session));
	}

	@Override
	public void initialize(ISession session) {
		Notioner.buildPathView(session, getValidableConcept());
	}

	/**
	 * Each call wraps the live fields list in a new filter object, so later changes to fields show
	 * up while the result is being iterated. The other field getters below work the same way with
	 * different filters.
	 */
	public Iterable<AbstractField> getVisibleFields(ISession session) {
		return new ViewableFormFilter(this, fields, session);
	}
	
	public Iterable<AbstractField> getEditableFields(ISession session) {
		return new ExportableFormFilter(this, fields, session);
	}

	private Set lockedFields;

	/**
	 * The set is built on first use and cleared by refresh(). A field counts as locked when no
	 * VARIETY part contains it, so with no varieties at all every field of the type is locked. The
	 * cache is not cleared when fields or parts change, so refresh() must run after such changes.
	 */
	protected boolean isLockedField(AbstractField field) {
		if (lockedFields == null) {
			lockedFields = new HashSet();
			for (AbstractField currentField: (List<AbstractField>) fields) {
				boolean included = false;
				for (EntityType variety: getPartsOfKindDirect(ElementKind.VARIETY)) {
					if (variety.containsField(currentField)) {
						included = true;
						break;
					}
				}
				if (!included) {
					lockedFields.add(currentField);
				}
			}
		}
		if (lockedFields.contains(field)) return true;
		return false;
	}
	
	/**
	 * Selection is the visible filter applied on top of the editable filter, so a field must pass
	 * both.
	 */
	public final Iterable<AbstractField> getFieldsForSelection(ISession session) {
		return new VisibleFormFilter(this, getEditableFields(session));
	}

	public Iterable<AbstractField> getFilteredFields(ISession session) {
		return new EditableFormFilter(this, fields, session);
	}

	/**
	 * Starts from the date module's filter and removes the secondary date field (only when both
	 * date fields are live) and the recurrence end-date field of each date field of this type, so
	 * only the remaining date fields are offered.
	 */
	public Iterable<AbstractField> getOtherDateFields(ISession session) {
		// date fields already used by this type are left out
		Set excluded = new HashSet();
		if (hasPrimaryAndSecondary()) {
			excluded.add(getSecondaryField());
		}
		for (DateField dateField: getLinkedFields(session)) {
			excluded.add(dateField.getRecurrenceEndDateField());
		}
		return getContext().getDateModule().getFilter().intersectWith(new ExcludedFormFilter(this, excluded)).filter(session, this);
	}

	/**
	 * Every date field of this type.
	 */
	public Iterable<DateField> getLinkedFields(ISession session) {
		return (Iterable<DateField>) getContext().getDateModule().getFilter().filter(session, this);
	}

	/**
	 * The int selects a variety position for FormTypeFilter over all fields of the type, removed
	 * ones included.
	 */
	public final Iterable<AbstractField> getVarietiesAt(int variety) {
		return new FormTypeFilter(this, fields, variety);
	}

	/**
	 * True when the type has no live field.
	 */
	public final boolean isEmpty() {
		// An empty field list, or one made only of removed fields, gives true.
		for (AbstractField field: (List<AbstractField>) fields) {
			if (!field.isNotCreated()) return false;
		}
		return true;
	}

	/**
	 * Despite the name, this tests for any live field with uniqueness. refresh() stores the result
	 * as hasSearchableField.
	 */
	public final boolean hasFilledField() {
		for (AbstractField field: (List<AbstractField>) fields) {
			if (field.isNotCreated()) continue;
			if (field.hasUniqueness()) return true;
		}
		return false;
	}

	/**
	 * Largest countUniqueness over live fields. It is 0 when there is none, because precision
	 * starts at 0 and Math.max never goes lower.
	 */
	public final int getMaxPrecision() {
		int precision = 0;
		for (AbstractField field: (List<AbstractField>) fields) {
			if (field.isNotCreated()) continue;
			precision = Math.max(precision, field.countUniqueness());
		}
		return precision;
	}

	public LinkField createRelation() {
		return new LinkField(this);
	}

	// parts
	
	public Iterable<EntityType> getParts() {
		return parts;
	}
	
	/**
	 * Both kind queries are views over the same parts list. This one uses KindFilter, while
	 * getPartsOfKindDirect uses OptionalKindFilter, and callers choose between them case by case.
	 */
	public Iterable<EntityType> getPartsOfKind(ElementKind kind) {
		return new KindFilter(this, parts, kind);
	}
	
	public Iterable<EntityType> getVarieties(ISession session) {
		return getPartsOfKindDirect(ElementKind.VARIETY);
	}

	public Iterable<EntityType> getPartElements(ISession session) {
		return getPartsOfKindDirect(ElementKind.PART);
	}

	public Iterable<EntityType> getPartsOfKindDirect(ElementKind kind) {
		return new OptionalKindFilter(this, parts, kind);
	}

	public Iterable<EntityType> getDirectParts(ISession session) {
		return new EditableFilter(this, parts, session);
	}
	
	public IOrdered getOrderedParts(ISession session) {
		return new EditableList(this, parts, session);
	}
	
	/**
	 * The new part is appended to parts and returned without any kind set here. The caller decides
	 * its mode.
	 */
	public EntityType addPart() {
		EntityType part = new EntityType(this);
		parts.add(part);
		return part;
	}

	public EntityType getUniqueVariety() {
		return (EntityType) ForIterable.getUniqueItem(getPartsOfKind(ElementKind.VARIETY));
	}
	
	// rules

	public Rule addRule() {
		Rule rule = new Rule(this);
		rules.add(rule);
		return rule;
	}
	
	// filters

	public Iterable<FilterSet> getFilters() {
		List editable = new ArrayList();
		for (FilterSet filter: (List<FilterSet>)filters) {
			if (filter.isNotCreated()) continue;
			editable.add(filter);
		}
		return editable;
	}
	
	/**
	 * Keeps only live filter sets that have a name, in a new list, whereas getFilters keeps every
	 * live one.
	 */
	public Iterable<FilterSet> getActiveFilters() {
		List editable = new ArrayList();
		for (FilterSet filter: (List<FilterSet>)filters) {
			if (filter.isNotCreated()) continue;
			if (filter.hasName()) {
				editable.add(filter);
			}
		}
		return editable;
	}
	
	public OrderedList getOrderedFilters() {
		return new AvailableList(this, filters);
	}
	
	/**
	 * New filters go to the front, so the most recently added shows first. Null and a filter
	 * already in the list leave the list unchanged.
	 */
	public void addFilter(FilterSet filter) {
		if (filter == null) return;
		if (filters.contains(filter)) return;
		filters.add(0, filter);
	}

	// fields
	
	public Iterable<AbstractField> getFieldList() {
		return fields;
	}

	public IOrdered getOrderedFields(ISession session) {
		return new ViewableList(this, fields, session);
	}

	/**
	 * The parameter fields shadows the member. this.fields is the full field list, and fields is
	 * the selection passed to SelectedList.
	 */
	public IOrdered getOrderedFieldsFor(ISession session, Set fields) {
		return new SelectedList(this, this.fields, fields);
	}

	/**
	 * The sub-collections only receive items that addField accepted, so numberFields, relations
	 * and associations stay subsets of fields without duplicates.
	 */
	public void addNumberField(AbstractPrimitive item) {
		if (!addField(item)) return;
		numberFields.add(item);
	}
	
	public void addRelation(LinkField item) {
		if (!addField(item)) return;
		relations.add(item);
	}

	public void addAssociation(NodeStorage item) {
		if (!addField(item)) return;
		associations.add(item);
	}

	/**
	 * Adds the field to every VARIETY part, removed ones included, since the mode is the only
	 * check.
	 */
	public void propagateToVarieties(AbstractField item) {
		for (EntityType part: getParts()) {
			if (part.getMode() != ElementKind.VARIETY) continue;
			part.addField(item);
		}
	}
	
	/**
	 * Rejects null and any item already present by equals, and reports whether it was added so the
	 * typed add methods can skip their own sets.
	 */
	public boolean addField(AbstractField item) {
		if (item == null) return false;
		if (fields.contains(item)) return false;
		fields.add(item);
		return true;
	}

	/**
	 * Calls equals on the given serial, so serial must not be null. Removed parts are searched
	 * too, and the first match in list order wins.
	 */
	public EntityType getPartBySerial(Serial serial) {
		for (EntityType part: getParts()) {
			if (serial.equals(part.getSerial())) return part;
		}
		return null;
	}

	public AbstractField getFieldBySerial(Serial serial) {
		for (AbstractField field: getFieldList()) {
			if (serial.equals(field.getSerial())) return field;
		}
		return null;
	}

	// view

	protected ValidableConcept getConcept() {
		return validableConcept;
	}

	/**
	 * Denied edit access, which includes any read-only environment (see hasAccess), prints one
	 * error and stops. Otherwise the editor is printed top to bottom: name, dependency graph,
	 * fields, editors, selection, sorts, filters, statistics, summary, rules, definitions,
	 * varieties, export and sharing, then the delete and menu bars.
	 */
	public void buildEntityView(ISession session, Action backAction, boolean lastType, LinkField relation, Integer section) {
		if (!hasAccess(session, EntityAccessRight.EDIT_TYPE, null)) {
			session.getConsole().textError(Translations.getAccessEditDeny(displayNotion));
			return;
		}
		getContent().addDeletedNotice(session, backAction, this);
		ValidableConcept concept = getConcept();
		session.getConsole().actionAsField(new EditEntityTypeAction(this, backAction, getNotioner(), concept, false, getContext().getEnvironment().getState().isTranslating(), null));
		if (getNotioner().getNotion().isEmpty()) {
			session.getConsole().decoration(NameTranslation.INSTANCE);
		}
		getNotioner().buildForChapterView(session, concept);
		// The set starts with this type and adds each visible link's target in order. The graph is
		// drawn only when some other type is linked, because a size of 1 means only this type is
		// present.
		Set relatedEntities = new LinkedHashSet();
		relatedEntities.add(this);
		for (AbstractField field: getVisibleFields(session)) {
			LinkField link = field.getLinkField();
			if (link == null) continue;
			relatedEntities.add(link.getAbstractDefinition());
		}
		if (relatedEntities.size() > 1) {
			session.getConsole().section();
			DependencyGraph.drawGraph(session, true, getContext(), relatedEntities, this, new ChildActionBuilder(this, session, backAction, relation));
		}
		buildFieldsSection(session, backAction, relation);
		session.getConsole().sectionSeparated();
		buildVarietySection(session, backAction, section);
		buildFieldOption(session, backAction, null);
		buildFieldSection(session, backAction);
		buildFilterSectionPlaceholder(session, backAction);
		buildStatisticsCheck(session, backAction);
		buildSummarySection(session, backAction);
		buildRuleSection(session, backAction);
		buildDefinitionSection(session, backAction);
		buildStatisticsSection(session, backAction);
		session.getConsole().subSection(PredefinedNotions.EXPORT);
		buildOption(session, backAction, 0, null);
		if (getLookup() != null) {
			if (!getLookup().hasNoDefinitions()) {
				session.getConsole().actionOpenableIconDecoration(new CsvExportAction(this, backAction, backAction));
			}
		}
		if (!ForIterable.isEmpty(getVisibleFields(session))) {
			NodeContext nodeContext = new NodeContext(barcode, this);
			barcode.openTermAction(session, backAction, nodeContext, Icon.BARCODE, BarcodeTranslation.INSTANCE, new TypeEditionListener(this));
		}
		if (hasContactField(session)) {
			session.getConsole().actionOpenableIconDecoration(new ContactsExportAction(this, backAction, backAction));
		}
		ShareRightsAction.openShareRights(session, backAction, getContext(), this);
		comment.addSectionAction(session, backAction, this);
		// The delete bar is offered only for the last type and only when the DeleteAction reports
		// confirmation, and it goes back two levels through backAction.getBackAction().
		if (lastType) {
			DeleteAction unlinkAction = new DeleteAction(backAction, backAction.getBackAction(), this);
			if (unlinkAction.isConfirmed(session)) {
				session.getConsole().actionBar(unlinkAction);
			}
		}
		session.getConsole().actionBar(new DocumentMenuAction(this, backAction, fieldEditor, lastType, backAction));
	}

	/**
	 * When only one of the two date fields is set, an error symbol marks the half-configured
	 * summary. When both are set, the count shows two fields.
	 */
	protected void buildSummarySection(ISession session, Action backAction) {
		session.getConsole().actionOpenableIconDecoration(new PeriodAction(backAction, this));
		if (!hasPrimaryAndSecondary()) {
			if (getPrimaryField() != null || getSecondaryField() != null) {
				session.getConsole().symbolError();
			}
		}
		else {
			// Example: a primary field that has its type set and has a recurrence end-date field
			// makes size 3, so the detail reads three fields. Otherwise it stays 2.
			int size = 2;
			if (getPrimaryField() != null) {
				if (getPrimaryField().isTypeSet()) {
					if (getPrimaryField().getRecurrenceEndDateField() != null) {
						size++;
					}
				}
			}
			session.getConsole().decorationDetail(Translations.quantityX(size, AbstractField.FIELD_NOTION));
		}
	}

	/**
	 * Nothing is shown for a type without visible fields. Each PART part both adds one to the
	 * count and collects its validation messages in the same pass.
	 */
	protected void buildVarietySection(ISession session, Action backAction, Integer section) {
		if (ForIterable.isEmpty(getVisibleFields(session))) return;
		session.getConsole().actionOpenable(new EditorAction(this, backAction, section));
		new TranslationsList(Icon.PEN_TO_SQUARE, PredefinedNotions.EDITOR).buildForView(session);
		// number of additional editors
		int size = 0;
		MessageCollector messages = MessageCollector.newInstance();
		for (EntityType editor: getPartsOfKind(ElementKind.PART)) {
			editor.collectValidation(session, messages);
			size++;
		}
		if (size > 0) {
			session.getConsole().decorationDetail(Translations.quantityX(size, PredefinedNotions.PART));
		}
		// messages
		messages.buildForViewSymbol(session);
	}

	/**
	 * The detail counts sort entries. Example: a non-frozen type with sorting enabled and two
	 * sorts shows 1 + 2 = 3. A frozen type with sorting disabled shows 0.
	 */
	protected void buildFieldSection(ISession session, Action backAction) {
		if (ForIterable.isEmpty(getVisibleFields(session))) return;
		// section
		session.getConsole().actionOpenableIconDecoration(new SortAction(backAction, this, true));
		int sortSection = 0;
		if (!isFrozen()) {
			sortSection ++;
		}
		if (sortingEnabled) {
			sortSection += sorts.size();
		}
		session.getConsole().decorationDetail(Translations.quantityX(sortSection, PredefinedNotions.SORT));
		// messages
		MessageCollector messages = MessageCollector.newInstance();
		collectFieldMessages(session, messages);
		messages.buildForViewSymbol(session);
	}

	/**
	 * Sorts are validated unless sorting is disabled and the type is frozen, the same condition
	 * under which getAvailableSorts returns nothing.
	 */
	protected void collectFieldMessages(ISession session, MessageCollector messages) {
		if (sortingEnabled || !isFrozen()) {
			for (IndexColumns sort: (List<IndexColumns>)sorts) {
				sort.validate(session, messages);
			}
		}
	}

	/**
	 * The default sort is used when sorting is allowed and the sort passes isRemovable. Otherwise
	 * a frozen type gets null, and any other type gets the comparator built without a sort.
	 */
	public ColumnComparator getAddressPicture(ISession session) {
		if ((sortingEnabled || !isFrozen()) && defaultSort != null && defaultSort.isRemovable(session)) {
			return new ColumnComparator(this, defaultSort);
		}
		if (isFrozen()) return null;
		return new ColumnComparator(this);
	}
	
	/**
	 * Counts editable fields whose primitive has at least one aggregate selected. The break counts
	 * each field once, however many aggregates it has. In statistics summary mode a count of 0
	 * adds a required warning.
	 */
	protected void buildStatisticsCheck(ISession session, Action backAction) {
		int size = 0;
		for (AbstractField field: getEditableFields(session)) {
			AbstractPrimitive number = field.getPrimitive();
			if (number == null) continue;
			for (AggregateType type: AggregateType.values()) {
				if (number.isFunctionSelected(type)) {
					size++;
					break;
				}
			}
		}
		session.getConsole().actionOpenableIconDecoration(new StatisticsAction(backAction, this));
		if (size > 0) {
			session.getConsole().decorationDetail(Translations.quantityX(size, AbstractField.FIELD_NOTION));
		}
		if (getReportGroupPolicy() == SummaryMode.STATISTICS) {
			if (size == 0) {
				session.getConsole().messageDetail(MessageType.WARNING, RequiredTranslation.INSTANCE);
			}
		}
	}

	/**
	 * Shown only when some visible field has exportable text. Without a relation the action opens
	 * as an icon. With a relation it becomes a plain action labelled with the link notion, in
	 * singular or plural form following the relation. Validation messages of the three text values
	 * are collected only for section 0.
	 */
	public void buildOption(ISession session, Action backAction, int section, LinkField relation) {
		if (!hasOpenField(session)) return;
		PdfExportAction action = new PdfExportAction(this, backAction, section, relation);
		if (relation == null) {
			session.getConsole().actionOpenableIconDecoration(action);
		}
		else {
			session.getConsole().action(action);
			if (relation.isSingular()) {
				session.getConsole().decoration(LinkField.NOTION.singular());
			}
			else {
				session.getConsole().decoration(LinkField.NOTION.plural());
			}
		}
		// messages
		if (section == 0) {
			MessageCollector messages = MessageCollector.newInstance();
			collectMessages(session, messages);
			messages.buildForViewSymbol(session);
		}
	}

	Integer maxLength;

	/**
	 * A null maxLength means no override, so the caller's default is returned. The same fallback
	 * applies to alignment below.
	 */
	public int getMaxLength(int defaultSize) {
		if (maxLength == null) return defaultSize;
		return maxLength;
	}

	Alignment alignment;
	
	public Alignment getAlignment(Alignment defaultAlignment) {
		if (alignment == null) return defaultAlignment;
		return alignment;
	}
	
	protected void collectMessages(ISession session, MessageCollector messages) {
		formula.collectMessages(session, messages);
		hint.collectMessages(session, messages);
		label.collectMessages(session, messages);
	}

	public void indexField(ISession session, Action backAction) {
		session.getConsole().field(backAction, IndexTranslation.INSTANCE, new SortedField(this));
	}

	/**
	 * With a non-null errors list nothing at all is printed. Otherwise the PART list comes first,
	 * then the erase toggle (off when no field can be erased), then the locking field unless the
	 * environment hides locking.
	 */
	protected void buildPartsSection(ISession session, Action backAction, TranslationsList errors, Integer section) {
		if (errors == null) {
			buildPartsOfKind(ElementKind.PART, session, backAction);
		}
		if (errors == null) {
			session.getConsole().subSection(Translations.additionalX(PredefinedNotions.SHORTCUT).plural());
			// erase fields
			EraseAction action = new EraseAction(backAction, this);
			if (ForIterable.getSize(action.getDeletableFields(session)) == 0) {
				session.getConsole().actionToggleOff(action);
			}
			else {
				session.getConsole().actionToggleOn(action);
			}
		}
		if (errors == null) {
			if (!getContext().getEnvironment().getState().isLockingHidden()) {
				session.getConsole().subSection(SecurityTranslation.INSTANCE).field(backAction, new TranslationFormatted("$1 after $2", "$1 apr\u00e8s $2", LockedTranslation.INSTANCE, ChangeTranslation.INSTANCE), new LockedAfterChangeField(this));
			}
		}
	}

	/**
	 * Needs a first validation primitive (see getFirstValidationFor) and at least 10 varieties.
	 * Example: 9 gives false, 10 gives true, null gives false.
	 */
	public boolean isSizeValid(ISession session, Integer varieties) {
		if (getFirstValidationFor(session) == null) {
			return false;
		}
		if (varieties == null) {
			return false;
		}
		if (varieties < 10) {
			return false;
		}
		return true;
	}

	Integer count;
	
	public Integer getCount() {
		return count;
	}

	public void buildFieldOption(ISession session, Action backAction, LinkField relation) {
		session.getConsole().actionOpenableIconDecoration(new DetailAction(backAction, this, relation, true, null, null));
		session.getConsole().decorationDetail(Translations.quantityX(getFieldsForSelection(session), AbstractField.FIELD_NOTION));
		if (hasSelectableFields(session)) {
			session.getConsole().symbolWarning();
		}
	}

	/**
	 * The parts are copied into a list first, so the count and the loop see the same items. A
	 * single part, or none, gets a plain subsection. More than one gets an orderable section built
	 * from getOrderedParts.
	 */
	protected void buildPartsOfKind(ElementKind mode, ISession session, Action backAction) {
		List parts = new ArrayList();
		ForList.add(parts, getPartsOfKind(mode));
		if (parts.size() <= 1) {
			session.getConsole().subSection(Translations.quantityX(parts, mode.getNotion()));
		}
		else {
			Ordered ordered = new RecordKindOrdered(this, getOrderedParts(session), mode.getNotion(), mode);
			session.getConsole().section().actionSubSection(ordered.buildAction(backAction)).decorationSection(Translations.quantityX(parts, mode.getNotion()));
		}
		for (EntityType entityType: (List<EntityType>)parts) {
			session.getConsole().actionItem(new EntityAction(backAction, entityType, mode, false));
			entityType.show(session);
		}
		session.getConsole().actionRight(new NewVarietyAction(backAction, backAction, this, mode, false));
	}

	/**
	 * Zero or one visible field gets a plain subsection, and zero also adds a required error. Two
	 * or more get an orderable section whose sorter uses sortEditor. Every visible field is then
	 * listed with its edit action and summary header.
	 */
	private void buildFieldsSection(ISession session, Action backAction, LinkField relation) {
		int size = ForIterable.getSize(getVisibleFields(session));
		if (size <= 1) {
			session.getConsole().subSection(Translations.quantityX(size, AbstractField.FIELD_NOTION));
			if (size == 0) {
				session.getConsole().messageDetail(MessageType.ERROR, RequiredTranslation.INSTANCE);
			}
		}
		else {
			FormOrderedList formList = new FormOrderedList(this, getOrderedFields(session), AbstractField.FIELD_NOTION);
			session.getConsole().section().actionSubSection(new FormSorter(this, backAction, sortEditor, formList, backAction)).decorationSection(Translations.quantityX(size, AbstractField.FIELD_NOTION));
		}
		for (AbstractField formField: getVisibleFields(session)) {
			session.getConsole().actionItem(new net.privoria.a.j.conversion.EditAction(backAction, this, formField, true, true, relation));
			formField.buildSummaryHeader(session, this);
		}
		session.getConsole().actionRight(new net.privoria.a.j.conversion.AddMenuAction(backAction, this));
	}

	private void buildDefinitionSection(ISession session, Action backAction) {
		if (ForIterable.isEmpty(getVisibleFields(session))) return;
		int size = ForIterable.getSize(getFieldsWithFilter(session));
		session.getConsole().actionOpenableIconDecoration(new DependencyListAction(backAction, this));
		if (size > 0) {
			session.getConsole().decorationDetail(Translations.quantityX(size, AbstractField.FIELD_NOTION));
		}
	}
	
	/**
	 * For each variety the fields visible on the type but not on that variety are added to one
	 * union. Example: type fields {a,b,c}, variety 1 shows {a,b}, variety 2 shows {a,c}, so the
	 * union {b,c} gives a detail of two fields.
	 */
	private void buildStatisticsSection(ISession session, Action backAction) {
		if (ForIterable.isEmpty(getVisibleFields(session))) return;
		session.getConsole().actionOpenableIconDecoration(new VarietyAction(backAction, this));
		Set missingFields = new HashSet();
		for (EntityType variety: getPartsOfKind(ElementKind.VARIETY)) {
			Set fields = new HashSet();
			ForSet.add(fields, getVisibleFields(session));
			for (AbstractField field: variety.getVisibleFields(session)) {
				fields.remove(field);
			}
			ForSet.add(missingFields, fields);
		}
		if (!missingFields.isEmpty()) {
			session.getConsole().decorationDetail(Translations.quantityX(missingFields, AbstractField.FIELD_NOTION));
		}
		// messages
		MessageCollector messages = MessageCollector.newInstance();
		for (EntityType variety: getPartsOfKind(ElementKind.VARIETY)) {
			variety.collectValidation(session, messages);
		}
		messages.buildForViewSymbol(session);
	}

	/**
	 * A field counts once when it is warned, has uniqueness or has a flag set, even if more than
	 * one applies. Live rules are counted and validated separately.
	 */
	private void buildRuleSection(ISession session, Action backAction) {
		if (ForIterable.isEmpty(getVisibleFields(session))) return;
		session.getConsole().actionOpenableIconDecoration(new ValidationAction(backAction, this));
		int number = 0;
		for (AbstractField field: getVisibleFields(session)) {
			if (field.isWarned() || field.hasUniqueness() || field.isFlagSet()) number ++;
		}
		if (number > 0) {
			session.getConsole().decorationDetail(Translations.quantityX(number, AbstractField.FIELD_NOTION));
		}
		int size = ForIterable.getSize(getActiveRules());
		if (size > 0) {
			session.getConsole().decorationDetail(Translations.quantityX(size, PredefinedNotions.RULE));
		}
		// messages
		MessageCollector messages = MessageCollector.newInstance();
		for (Rule rule: getActiveRules()) {
			rule.collectMessages(session, messages);
		}
		messages.buildForViewSymbol(session);
	}

	private void buildFilterSectionPlaceholder(ISession session, Action backAction) {
		session.getConsole().actionOpenableIconDecoration(new FilteringAction(backAction, this));
		int size = ForIterable.getSize(getFilters());
		if (size > 0) {
			session.getConsole().decorationDetail(Translations.quantityX(size, PredefinedNotions.FILTER));
		}
		// messages
		MessageCollector messages = MessageCollector.newInstance();
		for (FilterSet filter: getFilters()) {
			filter.collectValidation(session, messages);
		}
		messages.buildForViewSymbol(session);
	}

	/**
	 * The deletion policy choice appears only when more than one field passes the content filter,
	 * and it is offered with ONE_MISSING passed in.
	 */
	public void buildRuleOption(ISession session, Action backAction) {
		if (ForIterable.getSize(getFieldsWithFilter(session)) <= 1) return;
		deletionPolicy.buildForView(session, backAction, null, DeletionPolicy.ONE_MISSING);
	}

	public Iterable<AbstractField> getFieldsWithFilter(ISession session) {
		return new ContentFormFilter(this, getVisibleFields(session));
	}

	/**
	 * The environment's optional flag is set to true only for the duration of the refresh, and is
	 * set back to false afterwards.
	 */
	public void refreshAll(ISession session) {
		getContext().getEnvironment().setOptional(true);
		refreshOwnerState(session);
		getContext().getEnvironment().setOptional(false);
	}

	DateField primaryField;

	/**
	 * A stored field that has been removed reads as null, so the date-field checks such as
	 * hasPrimaryAndSecondary ignore removed fields without clearing the reference.
	 */
	public DateField getPrimaryField() {
		if (primaryField == null) return null;
		if (primaryField.isNotCreated()) return null;
		return primaryField;
	}

	public void setPrimaryField(DateField primaryField) {
		this.primaryField = primaryField;
	}

	DateField secondaryField;

	boolean usesDefaults;

	public boolean isUsingDefaults() {
		return usesDefaults;
	}

	public void setUsingDefaults(boolean usesDefaults) {
		this.usesDefaults = usesDefaults;
	}

	/**
	 * Walks the selection fields in order and returns the first picture field that the picture
	 * module knows and that is not hidden. Null when there is none.
	 */
	public PictureFormField getFirstFilterable(ISession session) {
		PictureType pictureType = getContext().getPictureModule();
		for (AbstractField field: getFieldsForSelection(session)) {
			PictureFormField filter = pictureType.getPictureOf(field);
			if (filter == null) continue;
			if (filter.isHidden()) continue;
			return filter;
		}
		return null;
	}

	/**
	 * Returns a picture field only when the type uses defaults. Otherwise it returns null without
	 * searching.
	 */
	public PictureFormField getFilterIfActive(ISession session) {
		if (!isUsingDefaults()) return null;
		return getFirstFilterable(session);
	}

	public DateField getSecondaryField() {
		if (secondaryField == null) return null;
		if (secondaryField.isNotCreated()) return null;
		return secondaryField;
	}
	
	public void setSecondaryField(DateField secondaryField) {
		this.secondaryField = secondaryField;
	}
	
	public boolean hasPrimaryAndSecondary() {
		if (getPrimaryField() == null) return false;
		if (getSecondaryField() == null) return false;
		return true;
	}

	FileDefinition lookup;
	
	public FileDefinition getLookup() {
		return lookup;
	}
	
	public void setLookup(FileDefinition lookup) {
		this.lookup = lookup;
	}

	private final CascadeUpdater lifecycle;

	public CascadeUpdater getLifecycle() {
		return lifecycle;
	}

	/**
	 * True when a live field of this type links to records.
	 */
	public boolean hasLinkedForms() {
		for (AbstractField field: getFieldList()) {
			if (field.isNotCreated()) continue;
			if (field.getLinkField() != null) return true;
		}
		return false;
	}

	/**
	 * True when no visible field shows in the summary.
	 */
	public boolean isSummaryEmpty(ISession session) {
		for (AbstractField field: getVisibleFields(session)) {
			if (field.isNotInSummaryOrEverywhere()) return false;
		}
		return true;
	}

	/**
	 * Stops at the first visible field with exportable text. result is never changed, so the
	 * fallthrough is always false.
	 */
	public boolean hasOpenField(ISession session) {
		boolean result = false;
		for (AbstractField field: getVisibleFields(session)) {
			if (field.hasExportableText()) return true;
		}
		return result;
	}

	public Action createAction(Action backAction, LinkField relation, Integer variety) {
		return new EntityEditMenuAction(this, backAction, backAction, relation, variety);
	}

	public Action createDefaultAction(Action backAction) {
		return createAction(backAction, null, null);
	}

	public EntityTypeLogo getPictureHolder() {
		return pictureHolder;
	}
	
	public Picture getPicture(ISession session) {
		return pictureHolder.getPicture(session);
	}

	/**
	 * Frozen types have none. Otherwise the first sort-root column that is not a custom order and
	 * that either has no field or has a non-link field is chosen. If that column has no field, has
	 * no primitive, or has a span of 0, the result is null.
	 */
	public AbstractPrimitive getFirstValidationFor(ISession session) {
		if (isFrozen()) return null;
		Column column = null;
		for (Column currentColumn: (Iterable<Column>) getSortRoot().getColumns(session)) {
			if (currentColumn.isCustomOrder()) continue;
			if (currentColumn.getField() == null || currentColumn.getField().getLinkField() == null) {
				column = currentColumn;
				break;
			}
		}
		if (column == null) return null;
		if (column.getField() == null) return null;
		AbstractPrimitive primitive = column.getField().getPrimitive();
		if (primitive == null) return null;
		if (primitive.getSpan(session) == 0) return null;
		return primitive;
	}

	boolean valid;

	/**
	 * Hidden locking forces false, whatever the stored flag says.
	 */
	public boolean isValidFlag() {
		if (getContext().getEnvironment().getState().isLockingHidden()) return false;
		return valid;
	}

	private final AccessRights accessRights = new AccessRights(EntityAccessRight.class);

	/**
	 * The shared AccessRights instance is emptied on every call before it is returned, so callers
	 * get an empty set to fill rather than what an earlier caller put in.
	 */
	@Override
	public AccessRights getAccessRights() {
		accessRights.removeAll();
		return accessRights;
	}
	
	/**
	 * EDIT_TYPE is refused in a read-only environment before the resolver is asked. Every other
	 * right, and every right outside read-only mode, is decided by the context's access resolver.
	 */
	public boolean hasAccess(ISession session, EntityAccessRight accessRight, net.privoria.chart.Entity entity) {
		if (accessRight == EntityAccessRight.EDIT_TYPE && getContext().getEnvironment().isReadOnly()) return false;
		return getContext().getAccessResolver().hasAccess(session, this, accessRight, entity);
	}

	/**
	 * Removal is tracked by the creation state enumeration, and getContent() exposes the same
	 * object.
	 */
	@Override
	public boolean isNotCreated() {
		return getContent().isRemoved();
	}

	private Set ownerRelations;
	
	public Iterable<AbstractField> getLockedFields() {
		return ownerRelations;
	}

	/**
	 * ownerRelations is assigned only in refresh(), so refresh() must run before this is called.
	 * Each owner relation contributes its other field, in set order.
	 */
	public Iterable getLockedFieldNames() {
		if (ownerRelations.isEmpty()) return Collections.EMPTY_LIST;
		List names = new ArrayList();
		for (LinkField relation: (Set<LinkField>)ownerRelations) {
			names.add(relation.getOtherField());
		}
		return names;
	}

	/**
	 * Clears or rebuilds every derived value from the current fields, parts and model. It must run
	 * again after those change, because lockedFields, ownerRelations, fieldSet, position and
	 * hasSearchableField are read from here.
	 */
	public void refresh() {
		lockedFields = null;
		acyclic = computeAcyclic();
		fieldSet = new HashSet();
		for (AbstractField linkedField: getFieldList()) {
			if (linkedField.isNotCreated()) continue;
			fieldSet.add(linkedField);
		}
		// Owner relations are live links from this type back to itself whose other side is a
		// non-singular master. Any live self-link, whatever its sides, sets hasOwnerSelf.
		ownerRelations = new HashSet();
		hasOwnerSelf = false;
		for (AbstractField linkedField: getFieldList()) {
			if (linkedField.isNotCreated()) continue;
			LinkField relation = linkedField.getLinkField();
			if (relation == null) continue;
			if (relation.getAbstractDefinition() != this) continue;
			hasOwnerSelf = true;
			if (relation.getOtherField().isMaster()) {
				if (!relation.getOtherField().isSingular()) {
					ownerRelations.add(relation);
				}
			}
		}
		// Position is this type's rank among the live, non-selectable model types divided by their
		// number. Example: four such types with this one third gives 2 / 4 = 0.5. If this type is
		// selectable or removed, the second loop never breaks, so typeCount equals count and the
		// result is 1.0. With no such types it is 0f / 0f, which is NaN in Java.
		int count = 0;
		for (Entity type: (Iterable<Entity>) getContext().getModelEntities()) {
			if (type.isSelectable() || type.isNotCreated()) continue;
			count ++;
		}
		int typeCount = 0;
		for (Entity type: (Iterable<Entity>) getContext().getModelEntities()) {
			if (type.isSelectable() || type.isNotCreated()) continue;
			if (type == this) break;
			typeCount ++;
		}
		position = (float)typeCount / (float)count;
		pictureHolder.updateDefault();
		for (EntityType part: getParts()) {
			part.getPictureField().updateDefault();
			part.updateSummary();
		}
		// Searchability must be computed before field.refresh() below only if the fields'
		// uniqueness answers do not depend on that refresh. The order here reads the values as
		// they were before it.
		hasSearchableField = hasFilledField();
		for (AbstractField field: getFieldList()) {
			field.refresh();
		}
		for (Rule rule: getRules()) {
			rule.resetCache();
		}
		sortRoot.invalidate();
		for (IndexColumns index: (List<IndexColumns>)sorts) {
			index.invalidate();
		}
	}

	private boolean hasOwnerSelf;
	
	public boolean isAcyclicValue() {
		return hasOwnerSelf;
	}

	private float position;
	
	public float getPosition() {
		return position;
	}

	private Set fieldSet;
	
	public Set getFieldSet() {
		return fieldSet;
	}

	public void refreshOwnerState(ISession session) {
		getContext().getEnvironment().refresh(session);
	}

	public List<Rule> getRules() {
		return rules;
	}

	/**
	 * An empty rule list returns the shared immutable empty list. Otherwise a new list holds the
	 * live rules in order.
	 */
	public List<Rule> getActiveRules() {
		if (rules.isEmpty()) return Collections.emptyList();
		List active = new ArrayList();
		for (Rule rule: (List<Rule>)rules) {
			if (rule.isNotCreated()) continue;
			active.add(rule);
		}
		return active;
	}

	protected final Map fieldIndexes;

	public Integer getFieldIndex(AbstractField field) {
		return (Integer) fieldIndexes.get(field);
	}
	
	/**
	 * The first request for a field gives it the next free index, the current map size, and later
	 * requests return the same number. Example: the first field asked about gets 0 and the second
	 * gets 1. Indexes are never removed or reused.
	 */
	public int indexOfField(AbstractField field) {
		Integer index = (Integer) fieldIndexes.get(field);
		if (index != null) return index;
		index = fieldIndexes.size();
		fieldIndexes.put(field, index);
		return index;
	}

	/**
	 * Reverse lookup by linear scan over the map. Null when no field has that index.
	 */
	public AbstractField getFieldByIndex(int index) {
		for (AbstractField field: (Set<AbstractField>)fieldIndexes.keySet()) {
			if (((Integer)fieldIndexes.get(field)).intValue() == index) return field;
		}
		return null;
	}

	/**
	 * One less than the number of indexed fields, so -1 before any index is handed out.
	 */
	public int getMaxFieldIndex() {
		return fieldIndexes.size() - 1;
	}

	protected final Map fieldOrdinals;

	/**
	 * Same scheme as indexOfField, kept in a separate map, so a field's ordinal and index can
	 * differ depending on which was requested first.
	 */
	public int ordinalOfField(AbstractField field) {
		Integer ordinal = (Integer) fieldOrdinals.get(field);
		if (ordinal != null) return ordinal;
		ordinal = fieldOrdinals.size();
		fieldOrdinals.put(field, ordinal);
		return ordinal;
	}

	/**
	 * The first pass, which skips the moved field, sets skip when a field with a primitive follows
	 * one without. The second pass then either stops at the first non-primitive field (no skip),
	 * giving the last field of the leading primitive run, or, with skip, runs to the end and gives
	 * the last field. Example: order p1 p2 x with movedField x: no skip, so p2 is returned.
	 */
	public AbstractField findPreviousField(ISession session, AbstractField movedField) {
		IOrdered ordered = getOrderedFields(session);
		AbstractField previous = null;
		boolean skip = false;
		AbstractField last = null;
		for (AbstractField field: (Iterable<AbstractField>) ordered.getItems()) {
			if (field == movedField) continue;
			if (field.getPrimitive() != null && last != null && last.getPrimitive() == null) {
				skip = true;
				break;
			}
			last = field;
		}
		for (AbstractField field: (Iterable<AbstractField>) ordered.getItems()) {
			if (field == movedField) continue;
			if (!skip && field.getPrimitive() == null) break;
			previous = field;
		}
		return previous;
	}

	/**
	 * With previous, this gives the last field of the leading run of master link fields, and stops
	 * at the first field that is not one. Without it, this gives the last field other than
	 * movedField. Either can be null, for an empty run or a list holding only movedField.
	 */
	public AbstractField findNeighbourField(ISession session, AbstractField movedField, boolean previous) {
		IOrdered ordered = getOrderedFields(session);
		AbstractField potentialField = null;
		if (previous) {
			for (AbstractField field: (Iterable<AbstractField>) ordered.getItems()) {
				if (field == movedField) continue;
				if (field.getLinkField() == null) break;
				if (!field.getLinkField().isMaster()) break;
				potentialField = field;
			}
		}
		else {
			for (AbstractField field: (Iterable<AbstractField>) ordered.getItems()) {
				if (field == movedField) continue;
				potentialField = field;
			}
		}
		return potentialField;
	}

	/**
	 * Moves right so that it sits directly after left, or first in the list when left is null.
	 * Both must be in the ordered view, otherwise nothing changes. Example: A B C D with left A
	 * and right D swaps D back step by step, A B D C then A D B C, and stops when A precedes D.
	 */
	public void moveField(ISession session, AbstractField left, AbstractField right) {
		if (right == null) return;
		if (left == right) return;
		IOrdered ordered = getOrderedFields(session);
		if (right != null) {
			boolean found = false;
			for (AbstractField item: (Iterable<AbstractField>) ordered.getItems()) {
				if (item == right) {
					found = true;
					break;
				}
			}
			if (!found) return;
		}
		if (left != null) {
			boolean found = false;
			for (AbstractField item: (Iterable<AbstractField>) ordered.getItems()) {
				if (item == left) {
					found = true;
					break;
				}
			}
			if (!found) return;
		}
		// true when right comes before left
		boolean neighbour = false;
		if (left != null) {
			for (AbstractField element: (Iterable<AbstractField>) ordered.getItems()) {
				if (element == right) {
					neighbour = true;
					break;
				}
				if (element == left) {
					neighbour = false;
					break;
				}
			}
		}
		// Each pass swaps right once with its neighbour and then re-reads getItems(), so the loop
		// relies on the swap being visible in the next iteration. If it were not, the loop would
		// not end.
		if (!neighbour) {
			while (true) {
				AbstractField previous = null;
				for (AbstractField element: (Iterable<AbstractField>) ordered.getItems()) {
					if (element == right && previous == left) return;
					if (element == right) {
						ordered.swap(previous, right);
						break;
					}
					previous = element;
				}
			}
		}
		else {
			while (true) {
				AbstractField previous = null;
				for (AbstractField element: (Iterable<AbstractField>) ordered.getItems()) {
					if (element == right && previous == left) return;
					if (previous == right) {
						ordered.swap(element, right);
						break;
					}
					previous = element;
				}
			}
		}
	}

	/**
	 * The other field of this type that has the same serial as item, or null. Fields without a
	 * serial match nothing.
	 */
	public AbstractField findItem(ISession session, AbstractField item) {
		// A null or empty serial matches nothing, which also keeps equals from being called on a
		// null serial.
		if (Serial.isNullOrEmpty(item.getSerial())) return null;
		for (AbstractField field: getVisibleFields(session)) {
			if (field != item && item.getSerial().equals(field.getSerial())) return field;
		}
		return null;
	}

	/**
	 * As findItem, for a link: the other link of this type with the same serial that leads to the
	 * same target.
	 */
	public AbstractField findLinkedItem(ISession session, AbstractField item, Entity target) {
		AbstractField field = findItem(session, item);
		if (field == null || field.asLinkField() == null || field.asLinkField().getAbstractDefinition() != target) return null;
		return field;
	}

	/**
	 * Puts replacement right after old in the field order, so it takes old's place once old is
	 * deleted. Nothing moves without an old field.
	 */
	public void replaceItem(ISession session, AbstractField old, AbstractField replacement) {
		if (old == null) return;
		moveField(session, old, replacement);
	}

	/**
	 * A null left moves the field to the front of the ordered view.
	 */
	public void moveFieldTo(ISession session, AbstractField field) {
		moveField(session, null, field);
	}

	public Iterable getFieldsOfRelation(ISession session, LinkField relation, boolean multiple) {
		return new SelectableFormFilter(this, getVisibleFields(session), relation, multiple);
	}

	/**
	 * The text filter is always present. A subtype filter is added only with two or more live
	 * varieties, and a date span filter only when both date fields are live. Then each editable
	 * field adds the filter it creates, in field order.
	 */
	public FilterSet createFilterSet(ISession session, LinkField relation) {
		FilterSet filter = new FilterSet(this);
		filter.addFilter(new TextFilter(this));
		if (hasMultipleVarieties()) {
			filter.addFilter(new SubtypeFilter(this));
		}
		if (hasPrimaryAndSecondary()) {
			filter.addFilter(new DateSpanFilter(this));
		}
		for (AbstractField field: getEditableFields(session)) {
			filter.addFilter(field.createFilter(this));
		}
		return filter;
	}

	/**
	 * The record's secondary date value in milliseconds. It is null when there is no live
	 * secondary field or no value.
	 */
	public Long getDateValue(ISession session, net.privoria.chart.Entity item) {
		if (getSecondaryField() == null) return null;
		PreciseDate date = (PreciseDate)getSecondaryField().getValue(session, item); 
		if (date == null) return null;
		// A locked type moves the date forward by one step of the span that matches the date's
		// precision, working on a copy so the stored PreciseDate is left as it is.
		if (this.isLocked()) {
			DateItem timeSpan = DateItem.getItem(date.getPrecisionOrMilliseconds());
			Date next = new Date(date.getTime());
			session.getDateManager().addValue(next, timeSpan, 1);
			return next.getTime();
		}
		else {
			return date.getTime();
		}
	}

	/**
	 * The context is released in finally, so it returns to the pool even when evaluation throws.
	 * The text is read from the formula after release. The three other text methods follow the
	 * same pattern with barcode, hint and label.
	 */
	public String getFirstText(ISession session, net.privoria.chart.Entity item) {
		if (!formula.isUsable()) return null;
		EvaluationContext context = EvaluationContext.obtain();
		try {
			formula.evaluate(session, context.pushNode(item));
		}
		finally {
			EvaluationContext.release(context);
		}
		return formula.getText();
	}

	public String getSecondText(ISession session, net.privoria.chart.Entity item) {
		if (!barcode.isUsable()) return null;
		EvaluationContext context = EvaluationContext.obtain();
		try {
			barcode.evaluate(session, context.pushNode(item));
		}
		finally {
			EvaluationContext.release(context);
		}
		return barcode.getText();
	}

	public BarCodeType getBarcodeType() {
		return (BarCodeType) barcodeType.getValue();
	}

	public String getThirdText(ISession session, net.privoria.chart.Entity item) {
		if (!hint.isUsable()) return null;
		EvaluationContext context = EvaluationContext.obtain();
		try {
			hint.evaluate(session, context.pushNode(item));
		}
		finally {
			EvaluationContext.release(context);
		}
		return hint.getText();
	}

	String namePrefix;
	
	public String getNamePrefix() {
		return namePrefix;
	}
	
	public String getFourthText(ISession session, net.privoria.chart.Entity item) {
		if (!label.isUsable()) return null;
		EvaluationContext context = EvaluationContext.obtain();
		try {
			label.evaluate(session, context.pushNode(item));
		}
		finally {
			EvaluationContext.release(context);
		}
		return label.getText();
	}
	
	String nameSuffix;
	
	public String getNameSuffix() {
		return nameSuffix;
	}

	/**
	 * Returns true at the first visible field with a primitive, and false when none has one.
	 */
	public boolean hasPictureField(ISession session) {
		for (AbstractField field: getVisibleFields(session)) {
			if (field.getPrimitive() == null) continue;
			return true;
		}
		return false;
	}
	
	/**
	 * Only a non-null singular relation is refused. A null relation counts as selectable.
	 */
	public boolean isRelationSelectable(LinkField relation) {
		if (relation != null && relation.isSingular()) return false;
		return true;
	}

	@Override
	public AbstractField getValueType() {
		return createRelation();
	}
	
	boolean sorted;

	public boolean isSorted() {
		return sorted;
	}

	/**
	 * The list menu's slider bar (IndexAction, paired with SliderAction): the exported flag, as the
	 * editor's slider bar toggle sets it.
	 */
	public void setShowIndex(boolean shown) {
		setExported(shown);
	}
	
	/**
	 * Checks the four contact kinds in order and stops at the first one whose filter finds a field
	 * in this type.
	 */
	public boolean hasContactField(ISession session) {
		for (ContactType contactType: new ContactType []{ContactType.PHONE, ContactType.SMS, ContactType.EMAIL, ContactType.MAILING_ADDRESS}) {
			if (!ForIterable.isEmpty(contactType.createFilter(getContext()).filter(session, this))) return true;
		}
		return false;
	}
	
	boolean hasFilter;
	
	public boolean isKind() {
		return hasFilter;
	}
	
	public void setFilterable(boolean filterable) {
		this.hasFilter = filterable;
	}

	public SummaryMode getReportGroupPolicy() {
		return (SummaryMode) reportGroupPolicy.getValue();
	}
	
	/**
	 * The setting key joins a prefix, the environment label and this type's id with '|'. The
	 * filter setting below uses the same layout with "filter", so the two keys never collide.
	 */
	protected StringSetting getOrderSetting() {
		return new StringSetting("order|" + getContext().getEnvironment().getLabel() + '|' + getContext().getIdManager().getId(this));
	}

	public StringSetting getFilterSetting() {
		return new StringSetting("filter|" + getContext().getEnvironment().getLabel() + '|' + getContext().getIdManager().getId(this));
	}

	/**
	 * In initialize mode the saved sort name is matched exactly against each available sort's
	 * translation in the session language. The first match becomes the default, and the listener
	 * fires only if the default actually changed.
	 */
	public void buildSortChoice(ISession session, Action backAction, boolean initialize, FilterChangeListener changeListener) {
		if (initialize) {
			StringSetting defaultSetting = getOrderSetting();
			session.getSettingManager().load(defaultSetting);
			String defaultSort = defaultSetting.getValue();
			if (!ForString.isNullOrEmpty(defaultSort)) {
				for (IndexNotion index: (Iterable<IndexNotion>) getAvailableSorts(session)) {
					if (ForString.equalsExact(index.getTranslation().translate(session.getLocalization()), defaultSort)) {
						if (getDefaultSort() != index) {
							setDefaultSort(index);
							if (changeListener != null) {
								changeListener.onChanged();
							}
						}
						break;
					}
				}
			}
		}
		// done makes the header (a chosen marker when there is no default, otherwise the reset
		// action) print once, before the first listed sort, and only outside initialize mode. The
		// closing section is added only when at least one sort was listed.
		boolean done = false;
		for (IndexNotion index: (Iterable<IndexNotion>) getAvailableSorts(session)) {
			// Initialize mode lists only named sorts and leaves out the chosen/reset header.
			if (initialize) {
				if (index.getTranslation().isEmpty()) continue;
			}
			if (!done && !initialize) {
				if (getDefaultSort() == null) {
					session.getConsole().textChosen();
				}
				else {
					session.getConsole().actionChoose(new ResetAnalysisAction(this, backAction, changeListener));
				}
				session.getConsole().decoration(NormalTranslation.INSTANCE);
			}
			done = true;
			session.getConsole().action(new IndexChoiceAction(this, backAction, index, session, changeListener));
		}
		if (done) {
			session.getConsole().section();
		}
	}

	/**
	 * Counts visible primitives that are writable and, separately, those that are not always
	 * empty. The type is ambiguous when both counts are positive, so a single field that is both
	 * writable and not always empty is enough.
	 */
	public boolean hasAmbiguousFields(ISession session) {
		int input = 0;
		int output = 0;
		for (AbstractField field: getVisibleFields(session)) {
			AbstractPrimitive primitive = field.getPrimitive();
			if (primitive == null) continue;
			if (primitive.getEditionPolicy() == Access.WRITE) {
				input += 1;
			}
			if (!primitive.isAlwaysEmpty()) {
				output += 1;
			}
		}
		if (input > 0 && output > 0) return true;
		return false;
	}

	/**
	 * Assigned in the constructor body, so it is still null while field initializers run.
	 */
	public final Comment comment;

}
