/*
 * Sets up a data model by building records, their tables, fields, links between records, rules and
 * the expression nodes that fill rule terms, all against one session and model. A subclass
 * supplies populate. build runs beginUpdate, which begins the model and calls populate, and then
 * endUpdate, which commits the model when there is no data source and otherwise asks the data
 * source to refresh. Most methods act on the current record, so createRecord or setCurrentRecord
 * must come first. Each new field is named, given rights, attached to the record's visible
 * varieties and becomes getItem. Node factories put a fresh node into the given term and append
 * any listed fields as path steps in argument order.
 */
package net.privoria.notion.builder;

import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.node.Node;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.InvalidTranslation;
import net.privoria.genuine.user.IUser;
import net.privoria.binder.AbstractBinder;
import net.privoria.conditional.ConditionalNode;
import net.privoria.conditional.EntityList;
import net.privoria.conditional.FieldPath;
import net.privoria.conditional.LiteralField;
import net.privoria.conditional.PathChoiceField;
import net.privoria.conditional.PreviousPathEditor;
import net.privoria.conditional.Term;
import net.privoria.conditional.TryTerm;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.Calculation;
import net.privoria.a.j.FieldAccessRight;
import net.privoria.attribute.kind.bool.ComparisonOperator;
import net.privoria.a.j.bool.Operator;
import net.privoria.attribute.kind.variant.DayOfWeekCriterion;
import net.privoria.attribute.kind.variant.EmptyCondition;
import net.privoria.attribute.kind.variant.NotCondition;
import net.privoria.attribute.kind.variant.OperatorCondition;
import net.privoria.attribute.kind.variant.PreciseDateComparison;
import net.privoria.attribute.kind.variant.SameEntityCondition;
import net.privoria.attribute.kind.variant.SameEnumerationType;
import net.privoria.attribute.kind.variant.SameSubtypeType;
import net.privoria.choice.ChoiceFormField;
import net.privoria.choice.ChoiceItem;
import net.privoria.a.j.f.itemvalue.LongValues;
import net.privoria.date.DateField;
import net.privoria.date.binding.DateArithmeticBinder;
import net.privoria.date.binding.NowNotion;
import net.privoria.duration.criteria.DurationField;
import net.privoria.duration.criteria.entity.TwoDatesEntity;
import net.privoria.gauge.GaugeNumber;
import net.privoria.gauge.Operation;
import net.privoria.arithmetic.Decrease;
import net.privoria.arithmetic.EntitiesCountOperator;
import net.privoria.arithmetic.HoursDurationOperator;
import net.privoria.arithmetic.MinutesBetweenDates;
import net.privoria.arithmetic.NegationOperation;
import net.privoria.arithmetic.OperationChain;
import net.privoria.arithmetic.Round;
import net.privoria.gps.GpsPositionItem;
import net.privoria.place.PlaceField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.translation.editor.MultilingualTextKind;
import net.privoria.translation.editor.MultilingualTextField;
import net.privoria.option.Cardinality;
import net.privoria.option.ConflictPolicy;
import net.privoria.option.TextCase;
import net.privoria.picture.PictureFormField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.form.support.TextKind;
import net.privoria.form.support.TextFormField;
import net.privoria.model.Entity;
import net.privoria.a.restore.State;
import net.privoria.a.restore.Model;
import net.privoria.rule.Rule;
import net.privoria.entity.type.EntityType;

public abstract class AbstractBuilder {

  // Components
  private final ISession session;
  /**
   * Supplies entity creation, the access resolver, the kind modules and the environment that
   * serves as data source.
   */
  private final Model context;
  
  // Environment
  private Entity currentRecord;
  /**
   * Set only by createTable. createRecord leaves it pointing at the previous table until
   * createTable runs.
   */
  private EntityType table;
  /**
   * The field most recently made by initItem or addLink, and so by every create and link helper;
   * read through getItem.
   */
  private AbstractField item;
  /**
   * The last rule made by createRule, returned by getLastRule.
   */
  private Rule lastView;

  public AbstractBuilder(ISession session, Model context) {
    this.session = session;
    this.context = context;
  }
  
  protected final ISession getSession() {
    return this.session;
  }

  public final Localization getLocalization() {
    return this.session.getLocalization();
  }

  protected final IUser getUser() {
    // With no session this yields null, and null is then the user passed to every grantAllRights
    // and applyRights call.
    return this.session == null ? null : this.session.getUser();
  }
  
  public final Model getContext() {
    return this.context;
  }
  
  /**
   * Comes from the model's environment and may be null; createNameField and finish both branch on
   * that.
   */
  protected final AbstractBinder getDataSource() {
    return this.context.getEnvironment();
  }

  // Records
  
  public final Entity createRecord(Notion name) {
    // Creates an unnamed entity, names it in the session's localization and grants the session
    // user all rights. Only then does it become current, so getCurrentRecord still returns the
    // previous record during these steps.
    Entity currentRecord = this.getContext().createEntity((Serial)null, (Notion)null);
    currentRecord.getNotioner().setNotionSingleLocalization(this.getLocalization(), name, false);
    this.getContext().getAccessResolver().grantAllRights(this.getSession(), currentRecord, this.getUser());
    this.currentRecord = currentRecord;
    return this.getCurrentRecord();
  }
  
  public final Entity createRecordWithoutTable(Notion name) {
    // Calls createTable with a null name after the record is current, so the new record gets an
    // unnamed table and getTable points at it.
    this.createRecord(name);
    this.createTable(null);
    return this.getCurrentRecord();
  }
  
  public final Entity createRecord(INotion notion) {
    // Wraps the notion in a new Notion and delegates to createRecordWithoutTable, so this overload
    // also creates the table.
    return this.createRecordWithoutTable(new Notion(notion));
  }
  
  public final EntityType createTable(Notion name) {
    // Requires a current record. The table is a new part of that record, named and granted rights
    // like a record. It then receives every field the session can see on the record at this
    // moment, so fields created later are not copied here.
    Entity currentRecord = this.getCurrentRecord();
    EntityType currentTable = currentRecord.addPart();
    currentTable.getNotioner().setNotionSingleLocalization(this.getLocalization(), name, false);
    this.getContext().getAccessResolver().grantAllRights(this.getSession(), currentTable, this.getUser());
    for(AbstractField entityField : currentRecord.getFilteredFields(this.getSession())) {
      currentTable.addField(entityField);
    }
    this.table = currentTable;
    return currentTable;
  }
  
  public final Entity getCurrentRecord() {
    return this.currentRecord;
  }
  
  /**
   * Switches which record later field, link and rule calls apply to; getTable is left unchanged.
   */
  public final void setCurrentRecord(Entity record) {
    this.currentRecord = record;
  }

  // Items

  public final AbstractField getItem() {
    return this.item;
  }

  protected final void setItem(AbstractField item) {
    this.item = item;
  }
  
  public final EntityType getTable() {
    return this.table;
  }
  
  public final Rule getLastRule() {
    return this.lastView;
  }
  
  // Fields

  public final AbstractField addItemToTable(AbstractField item, EntityType table) {
    // Only adds the field to the table. Unlike initItem it grants no rights and does not attach,
    // link or make the field current.
    table.addField(item);
    return item;
  }
  
  public final AbstractField createItem(Calculation calculation, Notion name) {
    // The calculation supplies the new field as its value type. The field is named with the flag
    // set to true, where records and tables use false, and then goes through initItem on the
    // current record.
    AbstractField item = calculation.getValueType();
    item.getNotioner().setNotionSingleLocalization(this.getLocalization(), name, true);
    this.initItem(item);
    return item;
  }

  public final AbstractField createItemFrom(ItemDefinition definition, Notion name) {
    // The definition builds the field itself from the session, model, current record and this
    // builder. A null result is returned as is, without naming or initItem.
    AbstractField item = definition.createItem(this.getSession(), this.getContext(), this.getCurrentRecord(), this);
    if(item != null) {
      item.getNotioner().setNotionSingleLocalization(this.getLocalization(), name, true);
      this.initItem(item);
    }
    return item;
  }

  public final AbstractField createItemFromDefinition(ItemDefinition definition) {
    // Uses the definition's own notion as the field name.
    return this.createItemFrom(definition, definition.getNotion());
  }
  
  protected final void initItem(AbstractField item) {
    // The field is attached to the current record before rights are applied. It is then added to
    // every visible variety, attachItem swaps it in for any matching existing item, and only last
    // does it become getItem.
    item.attach(this.getCurrentRecord());
    // Access is initialised once for every FieldAccessRight value.
    for(FieldAccessRight type : FieldAccessRight.values()) {
      item.applyRights(this.getSession(), this.getUser(), type);
    }
    // Links
    this.linkAllItems(this.getCurrentRecord(), item);
    this.attachItem(this.getCurrentRecord(), item);
    // Finalization
    this.setItem(item);
  }
  
  public final AbstractPrimitive createNameField() {
    // Picks the multilingual NAME definition only when a data source exists and its state is
    // translating. Otherwise, including when there is no data source, the plain text NAME
    // definition is used; either result is cast to AbstractPrimitive.
    return this.getDataSource() != null && this.getDataSource().getState().isTranslating() ? (AbstractPrimitive)this.createItemFromDefinition(MultilingualTextKind.NAME) : (AbstractPrimitive)this.createItemFromDefinition(TextKind.NAME);
  }

  // Links

  public final LinkField addOneToOneDeletingLink(Entity otherRecord) {
    return this.addLink(otherRecord, true, true, ConflictPolicy.DELETE);
  }

  /**
   * The link helpers differ only in the two flags and the policy. For example,
   * addManyToOneDeletingLink calls addLink(other, false, true, DELETE): the field on the current
   * record becomes MULTIPLE and its opposite field on other becomes SINGLE.
   */
  public final LinkField addManyToOneDeletingLink(Entity otherRecord) {
    return this.addLink(otherRecord, false, true, ConflictPolicy.DELETE);
  }

  public final LinkField addManyToManyDeletingLink(Entity otherRecord) {
    return this.addLink(otherRecord, false, false, ConflictPolicy.DELETE);
  }

  public final LinkField addOneToOneIgnoringLink(Entity otherRecord) {
    return this.addLink(otherRecord, true, true, ConflictPolicy.IGNORE);
  }

  public final LinkField addManyToOneIgnoringLink(Entity otherRecord) {
    return this.addLink(otherRecord, false, true, ConflictPolicy.IGNORE);
  }

  public final LinkField addOneToManyIgnoringLink(Entity otherRecord) {
    // First flag true and second false: this side is SINGLE and the opposite side MULTIPLE.
    return this.addLink(otherRecord, true, false, ConflictPolicy.IGNORE);
  }

  public final LinkField addManyToManyIgnoringLink(Entity otherRecord) {
    return this.addLink(otherRecord, false, false, ConflictPolicy.IGNORE);
  }
  
  public final LinkField addLink(Entity otherRecord, boolean singleSource, boolean singleDestination, ConflictPolicy policy) {
    Entity currentRecord = this.getCurrentRecord();
    // The relation is created on the other record and attached to the current one; both ends then
    // get all rights for the session user.
    LinkField item = otherRecord.createRelation();
    item.attach(currentRecord);
    this.getContext().getAccessResolver().grantAllRights(this.getSession(), item, this.getUser());
    this.getContext().getAccessResolver().grantAllRights(this.getSession(), item.getOtherField(), this.getUser());
    // Multiplicities
    if(singleSource) {
      // singleSource governs the field on the current record; singleDestination below governs the
      // opposite field.
      item.setMultiplicity(Cardinality.SINGLE);
    }
    else {
      item.setMultiplicity(Cardinality.MULTIPLE);
    }
    if(singleDestination) {
      item.getOtherField().setMultiplicity(Cardinality.SINGLE);
    }
    else {
      item.getOtherField().setMultiplicity(Cardinality.MULTIPLE);
    }
    // Update policy
    item.getOtherField().setEmptyPolicy(policy);
    // Links
    this.linkAllItems(currentRecord, item);
    // The conflict policy is stored only on the opposite field. linkAllItems above adds only this
    // end to the current record's varieties. attachItem then runs for each end against its own
    // record.
    this.attachItem(currentRecord, item);
    this.attachItem(otherRecord, item.getOtherField());
    // The link, not its opposite field, becomes getItem.
    this.setItem(item);
    return item;
  }

  public final void addSubItems(LinkField link, LinkField... items) {
    // Clears the existing allowed-values path before appending the given links as steps in
    // argument order; with no links the path is left empty.
    link.getAllowedValues().getState().clear();
    FieldPath path = link.getAllowedValues().getState();
    for(LinkField linkItem : items) {
      path.addStep(linkItem);
    }
  }
  
  // Fields (common cases)

  public final GaugeNumber createNumberField(Notion name, int precision) {
    // The cast relies on the number module producing a GaugeNumber; any other type throws
    // ClassCastException. The same holds for the other typed field helpers.
    GaugeNumber number = (GaugeNumber)this.createItem(this.getContext().getNumberModule(), name);
    number.setPrecision(precision);
    return number;
  }
  
  public final TextFormField createTextField(Notion name, TextCase s) {
    TextFormField text = (TextFormField)this.createItem(this.getContext().getTextModule(), name);
    text.setFormat(s);
    return text;
  }
  
  public final MultilingualTextField createMultilingualTextField(Notion name, TextCase s) {
    MultilingualTextField text = (MultilingualTextField)this.createItem(this.getContext().getMultilingualTextModule(), name);
    text.setFormat(s);
    return text;
  }
  
  public final DateField createDateFormField(Notion name) {
    return (DateField)this.createItem(this.getContext().getDateModule(), name);
  }
  
  public final DurationField createDurationField(Notion name) {
    return (DurationField)this.createItem(this.getContext().getDurationModule(), name);
  }
  
  public final ChoiceFormField createChoiceField(Notion name, ITranslation... items) {
    // Options are added in argument order, each through addTranslation in the session's
    // localization.
    ChoiceFormField choice = (ChoiceFormField)this.createItem(this.getContext().getEnumerationModule(), name);
    for(ITranslation original : items) {
      this.addTranslation(choice, original);
    }
    return choice;
  }
  
  public final PictureFormField createPictureField(Notion name) {
    return (PictureFormField)this.createItem(this.getContext().getPictureModule(), name);
  }
  
  public final GpsPositionItem createGpsPositionField(Notion name) {
    return (GpsPositionItem)this.createItem(this.getContext().getGpsPositionModule(), name);
  }
  
  // View links
  
  public final void linkAllItems(Entity record, AbstractField field) {
    // Adds the field to every variety of the record that is visible in this session.
    for(EntityType type : record.getVarieties(this.getSession())) {
      field.attachTo(type);
    }
  }
  
  // Functions (fields)
  
  public final PathChoiceField createPathNode(Term term, AbstractField... items) {
    // The node takes the term's context, replaces the term's content, and the given fields become
    // path steps in order. For example, createPathNode(term, a, b) yields the path a then b.
    PathChoiceField node = new PathChoiceField(term.getContext());
    term.setContent(node);
    FieldPath group = node.getState();
    for(AbstractField item : items) {
      group.addStep(item);
    }
    return node;
  }
  
  public final EntityList createRecordNode(Term term, Entity record, AbstractField... items) {
    EntityList node = new EntityList(term.getContext());
    // The entity notion is set before the node is placed in the term.
    node.setEntityNotion(record);
    term.setContent(node);
    FieldPath path = node.getState();
    for(AbstractField item : items) {
      path.addStep(item);
    }
    return node;
  }
  
  public final PreviousPathEditor createPreviousNode(Term term, AbstractField... items) {
    PreviousPathEditor node = new PreviousPathEditor(term.getContext());
    term.setContent(node);
    FieldPath path = node.getState();
    for(AbstractField item : items) {
      path.addStep(item);
    }
    return node;
  }
  
  // Functions (criteria)
  
  public final EmptyCondition createEmptyNode(Term term, AbstractField... items) {
    EmptyCondition node = new EmptyCondition(term.getContext());
    term.setContent(node);
    FieldPath path = node.getState();
    for(AbstractField item : items) {
      path.addStep(item);
    }
    return node;
  }
  
  public final SameEnumerationType createSameEnumerationNode(Term term, long literal, AbstractField... items) {
    SameEnumerationType node = new SameEnumerationType(term.getContext());
    term.setContent(node);
    // literal is stored with setItemId before the path steps are added.
    node.setItemId(literal);
    FieldPath path = node.getState();
    for(AbstractField item : items) {
      path.addStep(item);
    }
    return node;
  }
  
  public final SameSubtypeType createSameSubtypeNode(Term term, EntityType... types) {
    SameSubtypeType node = new SameSubtypeType(term.getContext());
    term.setContent(node);
    for(EntityType type : types) {
      // Each given type is added as a subtype in order; passing no types leaves the node with
      // none.
      node.addSubtype(type);
    }
    return node;
  }
  
  public final SameEntityCondition createSameEntityNode(Term term, int index) {
    SameEntityCondition node = new SameEntityCondition(term.getContext());
    term.setContent(node);
    // index is stored unchanged, with no range check here.
    node.setIndex(index);
    return node;
  }
  
  public final LongValues createNumericValueNode(Term term, long value) {
    LongValues node = new LongValues(term.getContext());
    term.setContent(node);
    node.setSingleValue(value);
    return node;
  }
  
  public final void addDoubleValue(Term term, double value) {
    // Double and String literals both use LiteralField and differ only in which setValue overload
    // runs. The value is set before the node enters the term.
    LiteralField literal = new LiteralField(term.getContext());
    literal.setValue(value);
    term.setContent(literal);
  }
  
  public final void addStringValue(Term term, String value) {
    // Value
    LiteralField node = new LiteralField(term.getContext());
    node.setValue(value);
    term.setContent(node);
  }
  
  // Functions (criteria)
  
  public final DateArithmeticBinder createDateArithmeticNode(Term term, Operation operation) {
    // The operation goes to the binder's constructor rather than being set afterwards.
    DateArithmeticBinder node = new DateArithmeticBinder(term.getContext(), operation);
    term.setContent(node);
    return node;
  }
  
  public final PreciseDateComparison createNumberComparisonNode(Term term, ComparisonOperator operator) {
    // Compares using the number kind, while createDateComparisonNode compares using the date
    // kind.
    PreciseDateComparison node = new PreciseDateComparison(term.getContext(), this.getContext().getNumberModule());
    node.setComparator(operator);
    term.setContent(node);
    return node;
  }
  
  public final PreciseDateComparison createDateComparisonNode(Term term, ComparisonOperator operator) {
    PreciseDateComparison node = new PreciseDateComparison(term.getContext(), this.getContext().getDateModule());
    node.setComparator(operator);
    term.setContent(node);
    return node;
  }
  
  // Functions (queries)
  
  public final OperationChain createOperationChainNode(Term term) {
    OperationChain node = new OperationChain(term.getContext());
    term.setContent(node);
    return node;
  }
  
  private final net.privoria.conditional.AbstractField createAggregateNode(Term term, Operation operation) {
    // Looks up the number module's item by the operation's serial and lets it build the field for
    // the term. Unlike the other factories, term.setContent is not called here.
    return this.getContext().getNumberModule().getItem(operation.getSerial()).createField(term);
  }
  
  public final net.privoria.conditional.AbstractField createAverageNode(Term term) {
    // The three aggregate factories differ only in the Operation passed.
    return this.createAggregateNode(term, Operation.AVERAGE);
  }
  
  public final net.privoria.conditional.AbstractField createMaximumNode(Term term) {
    return this.createAggregateNode(term, Operation.MAXIMUM);
  }
  
  public final net.privoria.conditional.AbstractField createMinimumNode(Term term) {
    return this.createAggregateNode(term, Operation.MINIMUM);
  }
  
  // Functions (arithmetic)
  
  public final NegationOperation createNegationNode(Term term) {
    NegationOperation node = new NegationOperation(term.getContext());
    term.setContent(node);
    return node;
  }
  
  public final Round createRoundNode(Term term) {
    Round node = new Round(term.getContext());
    term.setContent(node);
    return node;
  }
  
  public final MinutesBetweenDates createMinutesBetweenDatesNode(Term term) {
    MinutesBetweenDates node = new MinutesBetweenDates(term.getContext());
    term.setContent(node);
    return node;
  }
  
  public final EntitiesCountOperator createEntitiesCountNode(Term term, AbstractField... items) {
    EntitiesCountOperator node = new EntitiesCountOperator(term.getContext());
    term.setContent(node);
    FieldPath path = node.getState();
    for(AbstractField item : items) {
      path.addStep(item);
    }
    return node;
  }
  
  // Functions (binders)
  
  public final NowNotion createNowNode(Term term) {
    NowNotion node = new NowNotion(term.getContext());
    term.setContent(node);
    return node;
  }
  
  public final DayOfWeekCriterion createDayOfWeekNode(Term term) {
    DayOfWeekCriterion node = new DayOfWeekCriterion(term.getContext());
    term.setContent(node);
    return node;
  }
  
  public final TwoDatesEntity createTwoDatesNode(Term term) {
    TwoDatesEntity node = new TwoDatesEntity(term.getContext());
    term.setContent(node);
    return node;
  }
  
  public final HoursDurationOperator createHoursNode(Term term) {
    HoursDurationOperator node = new HoursDurationOperator(term.getContext());
    term.setContent(node);
    return node;
  }
  
  public final PlaceField createHereNode(Term term) {
    PlaceField node = new PlaceField(term.getContext());
    term.setContent(node);
    return node;
  }
  
  public final NotCondition createNotNode(Term term) {
    NotCondition node = new NotCondition(term.getContext());
    term.setContent(node);
    return node;
  }
  
  public final OperatorCondition createAndNode(Term term) {
    // The operator is fixed to AND at construction.
    OperatorCondition node = new OperatorCondition(term.getContext(), Operator.AND);
    term.setContent(node);
    return node;
  }
  
  public final Decrease createDecreaseNode(Term term) {
    Decrease node = new Decrease(term.getContext());
    term.setContent(node);
    return node;
  }
  
  public final TryTerm createTryNode(Term term) {
    TryTerm node = new TryTerm(term.getContext());
    term.setContent(node);
    return node;
  }
  
  public final ConditionalNode createConditionalNode(Term term) {
    ConditionalNode node = new ConditionalNode(term.getContext());
    term.setContent(node);
    return node;
  }
  
  // Rules (conditions)
  
  public final void addRangeFilter(DateField start, DateField end) {
    // Rule
    Rule rule = this.createRule();
    // The rule is added to the current record and becomes getLastRule. Its consequence text is the
    // InvalidTranslation instance. Its condition is a date comparison of start GREATER end, each
    // side a path to one field.
    this.setRuleText(rule, InvalidTranslation.INSTANCE);
    PreciseDateComparison startComparison = this.createDateComparisonNode(rule.getCondition(), ComparisonOperator.GREATER);
    this.createPathNode(startComparison.getLeft(), start);
    this.createPathNode(startComparison.getRight(), end);
  }
  
  // Tools
  
  public final void setRuleText(Rule rule, ITranslation text) {
    // Writes the text into the rule's consequence for the session's localization only.
    rule.getConsequence().setValueSingleLocalization(this.getLocalization(), text);
  }
  
  public final void removeItem(Entity record, AbstractField item, AbstractField replacement) {
    // When a replacement is given, the record swaps it in first. The old item is marked DELETED in
    // either case, so passing null only deletes.
    if(replacement != null) {
      record.replaceItem(this.getSession(), item, replacement);
    }
    item.getContent().setValue(this.getSession(), State.DELETED);
  }
  
  public AbstractField copyItem(AbstractField field, boolean original) {
    // Saves the field into a fresh node and creates a new field of the same kind on the current
    // record, not necessarily the field's own record. The node is then loaded into the new field.
    // Only primitives and links are handled; any other field yields null.
    Node node = this.getContext().createNode();
    field.save(node, true);
    AbstractField item;
    AbstractPrimitive list = field.asPrimitive();
    LinkField link = field.asLinkField();
    if(list != null) {
      if(original) {
        // Details are saved, and later loaded, only when original is true.
        list.saveDetails(node, true);
      }
      // A primitive copy is created from its type with the same notion, so it goes through
      // initItem and becomes getItem.
      item = this.createItem(list.getType(), field.getNotioner().getNotion());
    }
    else if(link != null) {
      // A link copy is rebuilt with addLink using the same target, both singular flags and the
      // opposite field's policy, and is then renamed.
      item = this.addLink(link.getAbstractDefinition(), link.isSingular(), link.getOtherField().isSingular(), link.getOtherField().getEmptyPolicy());
      item.setNotion(field.getNotioner().getNotion());
    }
    else {
      item = null;
    }
    if(item == null) {
      return null;
    }
    node.removeSelfPointer();
    item.load(node);
    list = item.asPrimitive();
    if(list != null) {
      if(original) {
        list.loadDetails(node);
      }
      if(!original) {
        // For a non-original copy, the primitive's own value content is cleared after loading.
        list.getOwnValue().setContent((net.privoria.conditional.AbstractField)null);
      }
    }
    else if(item.asLinkField() != null) {
      
    }
    return item;
  }
  
  // Options
  
  public final void setTitle(AbstractField item, ITranslation title) {
    item.getHelpInformation().setValueSingleLocalization(this.getLocalization(), title);
  }
  
  public final void setSubtitle(AbstractField item, ITranslation subtitle) {
    // The subtitle goes into the field's summary, in the session's localization.
    item.getSummary().setValueSingleLocalization(this.getLocalization(), subtitle);
  }
  
  public final void setHint(AbstractField item, ITranslation hint) {
    item.getHelpInformation().setValueSingleLocalization(this.getLocalization(), hint);
  }
  
  // Items
  
  public final ChoiceItem addTranslation(ChoiceFormField choice, ITranslation name) {
    // Each call adds a new item, so calling twice with the same name gives two items.
    ChoiceItem item = choice.addNewItem();
    item.setTranslation(this.getLocalization(), name);
    return item;
  }

  // Structure
  
  public final void build() {
    // Equivalent to calling beginUpdate and then endUpdate with nothing in between.
    this.beginUpdate();
    this.endUpdate();
  }

  /**
   * The first half of build: the model is opened and populated, and what the caller changes
   * before endUpdate is committed with it.
   */
  public final void beginUpdate() {
    // beginUpdate itself never commits. The commit or refresh happens in finish, reached through
    // endUpdate, which callers that split build must still call.
    this.getContext().begin();
    this.populate();
  }

  public final void endUpdate() {
    this.finish();
  }

  /**
   * Subclasses build their records, fields, links and rules here. They start with createRecord or
   * createRecordWithoutTable, because most helpers need a current record.
   */
  protected abstract void populate();
  
  public final void finish() {
    // Without a data source the model is committed. With one, nothing is committed here and the
    // data source is asked to refresh if editable for the session.
    if(this.getDataSource() == null) {
      this.getContext().commit();
    }
    else {
      this.getDataSource().refreshIfEditable(this.getSession());
    }
  }
  
  // Link
  
  private final void attachItem(Entity entity, AbstractField item) {
    // Links
    {
      // A non-singular link makes both of its ends form-only. A link whose definition is the very
      // entity it is being attached to is made form-only as well.
      LinkField link = item.asLinkField();
      if(link != null) {
        if(!link.isSingular()) {
          link.setFormOnly();
          link.getOtherField().setFormOnly();
        }
        if(link.getAbstractDefinition() == entity) {
          link.setFormOnly();
        }
      }
    }
    if(item.asPrimitive() != null) {
      // The new field replaces the matching item already on the entity. Primitives are matched by
      // the field itself, links also by their definition.
      AbstractField otherItem = entity.findItem(this.getSession(), item);
      entity.replaceItem(this.getSession(), otherItem, item);
    }
    else if(item.asLinkField() != null) {
      AbstractField otherItem = entity.findLinkedItem(this.getSession(), item, item.asLinkField().getAbstractDefinition());
      entity.replaceItem(this.getSession(), otherItem, item);
    }
  }
  
  public final Rule createRule() {
    // The rule belongs to the current record and becomes getLastRule().
    Rule rule = this.getCurrentRecord().addRule();
    this.getContext().getAccessResolver().grantAllRights(this.getSession(), rule, this.getUser());
    this.lastView = rule;
    return rule;
  }
  
}
