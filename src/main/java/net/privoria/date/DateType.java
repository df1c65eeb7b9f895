/*
 * The numeric field kind for dates within a model. It registers the date operators and notions,
 * decides which fields hold dates, builds the maximum and minimum aggregates and the comparison
 * wording, and compares values through the session's date manager. Other code relies on
 * getDateField as the date test, both directly and through the DateFieldSelector returned by
 * getFilter. createDateField, getDefinition and getValueType each return a new DateField on every
 * call.
 */
package net.privoria.date;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import net.privoria.conditional.Category;
import net.privoria.conditional.ValueNode;
import net.privoria.conditional.ValueSource;
import net.privoria.definition.FieldRole;
import net.privoria.a.j.AbstractField;
import net.privoria.attribute.kind.bool.ComparisonOperator;
import net.privoria.date.binding.CreationDateBinder;
import net.privoria.date.binding.EntityLastModificationBinder;
import net.privoria.date.binding.LastModificationBinder;
import net.privoria.date.binding.MixedDateNotion;
import net.privoria.date.binding.NowNotion;
import net.privoria.date.edit.support.CalendarExportAction;
import net.privoria.gauge.Operation;
import net.privoria.a.j.style.AbstractNumericField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.a.restore.AccessFilter;
import net.privoria.a.restore.Model;
import net.privoria.forjava.ForList;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.DateTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;

public final class DateType extends AbstractNumericField {

  public final static Notion DATE = PredefinedNotions.DATE;

  private static final Serial SERIAL = new Serial("date");

  private final AccessFilter selector;

  public DateType(Model model) {
    super(model, SERIAL, DATE, true, DateTranslation.INSTANCE);
    // The selector keeps a reference to this instance, so it applies this type's getDateField
    // test.
    this.selector = new DateFieldSelector(this, model);
  }

  @Override
  public IIcon getIcon() {
    return Icon.CALENDAR;
  }

  @Override
  protected void initLateItems() {
    this.addItem(new NowNotionFactory(this, NowNotion.translation, NowNotion.serial, Category.PRIMARY));
    // Registers one arithmetic function each for ADDITION and SUBTRACTION, using the operation as
    // the title and its short translation as the only alternate name.
    for (Operation operation : EnumSet.of(Operation.ADDITION, Operation.SUBTRACTION))
      this.addItem(new DateArithmeticFunction(this, operation, operation.getSerial(), Category.PRIMARY, new ITranslation[] {
          operation.getShortTranslation()}, operation));
    this.addItem(new MixedDateNotionFactory(this, MixedDateNotion.translation, MixedDateNotion.serial, Category.SECONDARY, new LiteralTranslation("+")));
    this.addItem(new LastModificationBinderFactory(this, LastModificationBinder.lastModificationTitle, LastModificationBinder.lastModificationSerial, Category.SECONDARY));
    this.addItem(new EntityLastModificationBinderFactory(this, EntityLastModificationBinder.lastModificationTitle, EntityLastModificationBinder.lastModificationSerial, Category.SECONDARY));
    this.addItem(new CreationDateBinderFactory(this, CreationDateBinder.creationDateTitle, CreationDateBinder.creationDateSerial, Category.SECONDARY));
  }

  @Override
  protected void buildTopic(Topic topic) {
    topic.text(PredefinedSentences.SENTENCE125);
    topic.text(PredefinedSentences.SENTENCE227);
    topic.link(CalendarExportAction.topic);
  }

  public DateField createDateField() {
    return new DateField(this);
  }

  /**
   * Ordering is delegated to the session's date manager, so the comparison rules come from the
   * session.
   */
  public int compare(ISession session, PreciseDate value1, PreciseDate value2) {
    return session.getDateManager().compare(value1, value2);
  }

  /**
   * Only MAXIMUM and MINIMUM have aggregates; any other operation gives null, which createView
   * passes on unchanged.
   */
  public PreciseDateAggregate createAggregate(Operation operation) {
    switch (operation) {
      case MAXIMUM:
        return new MaximumDate(this.getContext());
      case MINIMUM:
        return new MinimumDate(this.getContext());
      default:
        return null;
    }
  }

  @Override
  public ITranslation getTranslation(ComparisonOperator operator, INotion notion) {
    switch (operator) {
      case EQUAL:
        return Translations.xEqual(notion);
      case DIFFERENT:
        return Translations.xDifferent(notion);
      case GREATER:
        return Translations.xY(notion, "later", "plus tard", "plus tard");
      case GREATER_OR_EQUAL:
        return Translations.xY(notion, "later or equal", "plus tard ou égal", "plus tard ou égale");
      case LESS:
        return Translations.xY(notion, "sooner", "plus tôt", "plus tôt");
      case LESS_OR_EQUAL:
        return Translations.xY(notion, "sooner or equal", "plus tôt ou égal", "plus tôt ou égale");
      default:
        return null;
    }
  }

  @Override
  public void updateView(ISession session, ValueNode view, Object value) {
    view.setDateValue(session, (PreciseDate) value);
  }

  @Override
  public FieldRole getSummary() {
    return FieldRole.DATE;
  }

  /**
   * Returns a new list of the DateKind values, in enum order, on every call.
   */
  @Override
  public Iterable getKinds() {
    List ret = new ArrayList();
    ForList.add(ret, DateKind.values());
    return ret;
  }

  /**
   * Returns null for a null field, for a field without a primitive, or for a primitive whose
   * calculation is another type; otherwise it returns the primitive cast to DateField.
   */
  public DateField getDateField(AbstractField field) {
    if (field == null)
      return null;
    AbstractPrimitive primitive = field.getPrimitive();
    if (primitive == null)
      return null;
    if (primitive.getCalculation() != this)
      return null;
    return (DateField) primitive;
  }

  @Override
  public AccessFilter getFilter() {
    return this.selector;
  }

  @Override
  public ValueSource createView(Operation operation) {
    return this.createAggregate(operation);
  }

  @Override
  public AbstractPrimitive getDefinition() {
    return this.createDateField();
  }

  /**
   * Both raw values must be PreciseDate instances, or the casts fail.
   */
  @Override
  public int compareRawValues(ISession session, Object value1, Object value2) {
    return this.compare(session, (PreciseDate) value1, (PreciseDate) value2);
  }

  @Override
  public AbstractField getValueType() {
    return this.createDateField();
  }
}
