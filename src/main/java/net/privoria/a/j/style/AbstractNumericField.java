/*
 * Base for numeric fields in this package. It keeps a notion, a world translation and an access
 * filter built around the field itself, adds a literal-value item in the early init step and
 * statistic items in the standard step, and reports its value type through the abstract
 * getDefinition. The Calculation superclass calls the init hooks, and subclasses choose which
 * statistics appear by overriding createView.
 */
package net.privoria.a.j.style;

import java.util.Collections;
import java.util.EnumSet;

import net.privoria.conditional.Category;
import net.privoria.conditional.LiteralField;
import net.privoria.conditional.ValueSource;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.Calculation;
import net.privoria.attribute.kind.bool.ComparisonOperator;
import net.privoria.gauge.Operation;
import net.privoria.ranking.ValueComparator;
import net.privoria.a.restore.AccessFilter;
import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.file.IWithId;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.WorldTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;

public abstract class AbstractNumericField extends Calculation implements ValueComparator, IWithId {

  private final Notion notion;
  private final AccessFilter filter;
  private final WorldTranslation worldTranslation;
  
  public AbstractNumericField(Model model, Serial serial, Notion notion, boolean selectable, WorldTranslation worldTranslation) {
    super(model, selectable);
    this.getSerial().set(serial);
    this.notion = notion;
    // Built once in the constructor and handed out unchanged by getFilter for the whole life of
    // the field.
    this.filter = new FieldTypeFilter(this, model);
    this.worldTranslation = worldTranslation;
  }

  public Notion getNotion() {
    return this.notion;
  }

  @Override
  public IIcon getIcon() {
    return Icon.FIELD;
  }
  
  @Override
  protected void initEarlyItems() {
    this.addItem(new LiteralFieldFactory(this, LiteralField.constantValueNotion, LiteralField.serial, Category.PRIMARY));
  }
  
  @Override
  protected void initLateItems() {
    // nothing to do here
  }
  
  /**
   * Final, so subclasses cannot replace how statistic items are chosen; they can only steer it
   * through createView.
   */
  @Override
  protected final void initStandardItems() {
    // EnumSet iterates in the enum's declaration order, so items are added in that order whatever
    // order the constants are listed in here.
    for(Operation statistic : EnumSet.of(Operation.TOTAL, Operation.MINIMUM, Operation.MAXIMUM, Operation.AVERAGE, Operation.MEDIAN)) {
      // An operation gets an item only when createView gives a non-null source. With the default
      // createView every call returns null, so a subclass that does not override it gets none of
      // these five statistic items.
      if(createView(statistic) == null) {
        continue;
      }
      // The statistic's short translation is the item's only label, and the statistic is passed
      // both as the operation and as the last argument.
      this.addItem(new StatisticOperationFactory(this, statistic, statistic.getSerial(), Category.SECONDARY_STATISTICS, new ITranslation[] {statistic.getShortTranslation()}, statistic));
    }
  }
  
  public abstract AbstractPrimitive getDefinition();
  
  /**
   * Null here means the statistic is not offered, and initStandardItems depends on that.
   */
  @Override
  public ValueSource createView(Operation statistic) {
    return null;
  }
  
  public ITranslation getTranslation(ComparisonOperator context, INotion subject) {
    return null;
  }

  public Iterable getKinds() {
    return Collections.emptyList();
  }

  public void describe(ISession session) {
    session.getConsole().iconChoose(getIcon());
    session.getConsole().information(getNotion());
  }
  
  public AccessFilter getFilter() {
    return this.filter;
  }

  /**
   * Delegates to the subclass's getDefinition, so getValueType and getDefinition always return the
   * same object.
   */
  @Override
  public AbstractField getValueType() {
    return this.getDefinition();
  }

  @Override
  public INotion getTypeNotion() {
    return this.getNotion();
  }
  
}
