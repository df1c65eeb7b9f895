/*
 * Base class for a family of formula operators. It builds an ordered catalog of operator items on
 * demand, indexes them by serial, and derives help topics from them. The catalog is filled on the
 * first getItems or getItem call, in fixed stages: subclass early items, three path and entity
 * value items for stored calculations only, standard items, late items, and finally the
 * conditional and alternative items. Topics are cached per instance. getFunctionsTopic creates one
 * field per item through a TopLevelContext to obtain that item's topic.
 */
package net.privoria.a.j;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.conditional.ConditionalNode;
import net.privoria.conditional.EntityList;
import net.privoria.conditional.PathChoiceField;
import net.privoria.conditional.PreviousPathEditor;
import net.privoria.conditional.TryTerm;
import net.privoria.conditional.ValueNode;
import net.privoria.conditional.ValueSource;
import net.privoria.definition.FieldRole;
import net.privoria.gauge.Operation;
import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Serial;
import net.privoria.genuine.TranslatedRuntimeException;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.IIcon;

public abstract class Calculation implements IWithSerial {

  final Model context;
  private final Serial serial;
  private final boolean stored;

  /**
   * Lookup by serial, written only by addItem, which also appends to items.
   */
  private final Map itemsBySerial;
  /**
   * null until ensureItems runs; subclasses should add through addItem so the serial map stays in
   * step with this list.
   */
  protected List items;

  private Topic singularTopic;
  private Topic fullTopic;
  Topic functionsTopic;

  protected Calculation(Model context, boolean stored) {
    this.context = context;
    this.stored = stored;
    this.serial = new Serial();
    this.itemsBySerial = new HashMap();
  }

  public final Model getContext() {
    return context;
  }

  @Override
  public final Serial getSerial() {
    return serial;
  }

  public boolean isStored() {
    return stored;
  }

  abstract public INotion getTypeNotion();

  abstract public IIcon getIcon();

  /**
   * The topic does not depend on source; it is created once and then reused.
   */
  public Topic getSingularTopic(Model source) {

    if (singularTopic == null) {
      singularTopic = new CalculationTopic(this, getTypeNotion().singular());
    }

    return singularTopic;
  }

  public Topic getFullTopic(Model source) {

    if (fullTopic == null) {
      fullTopic = new FunctionsTopic(this, getTypeNotion().singular());
    }

    return fullTopic;
  }

  /**
   * A cached topic is returned whatever filterItemSerial is, so the filter only matters on the
   * call that builds it. When no item qualifies, the method returns null and caches nothing, so a
   * later call tries again.
   */
  public Topic getFunctionsTopic(Serial filterItemSerial) {

    if (functionsTopic != null) {
      return functionsTopic;
    }

    List items = new ArrayList();
    {

      ComputationContext context = new TopLevelContext(this);
      Map topics = new HashMap();

      for (AbstractOperator item : (Iterable<AbstractOperator>) getItems()) {
        if (item.isMultiple()) {
          continue;
        }

        // With a null filter, as FunctionsTopic passes, equals returns false and no item is
        // skipped.
        if (item.getSerial().equals(filterItemSerial)) {
          continue;
        }
        net.privoria.conditional.AbstractField field = item.createField(context);
        if (field == null) {
          continue;
        }
        Topic topic = field.createTopic();
        items.add(item);
        topics.put(item, topic);

      }

      if (items.isEmpty()) {
        return null;
      }

      functionsTopic = new FunctionListTopic(this, Translations.availableX(PredefinedNotions.FUNCTION).plural(), items, topics);
      return functionsTopic;
    }
  }

  protected void buildTopic(Topic topic) {

  }

  public final Iterable getItems() {
    ensureItems();
    return items;
  }

  public final AbstractOperator getItem(Serial serial) {
    ensureItems();
    return (AbstractOperator) itemsBySerial.get(serial);
  }

  /**
   * items is assigned before initItems runs, so the getItem call inside addItem finds a non-null
   * list and does not start the initialization again.
   */
  private void ensureItems() {
    if (items == null) {
      items = new ArrayList();
      initItems();
    }
  }

  protected final void initItems() {

    initEarlyItems();

    // value items are only offered by stored calculations
    if (isStored()) {
      addItem(new PathChoiceItem(this, PathChoiceField.pathTitle, PathChoiceField.pathSerial, Category.PRIMARY));
      addItem(new PreviousPathItem(this, PreviousPathEditor.previousPathText, PreviousPathEditor.previousPathSerial, Category.SECONDARY));
      addItem(new AllEntitiesItem(this, EntityList.allEntitiesTranslation, EntityList.allEntitiesSerial, Category.SECONDARY));
    }

    initStandardItems();

    initLateItems();

    // These two are added after every subclass item, so a subclass that uses either serial makes
    // addItem throw here. Their titles read "if t then x else y" and "x else y".
    addItem(new ConditionalItem(this, ConditionalNode.conditionNotion, ConditionalNode.conditionalSerial, Category.PRIMARY, new ConcatenateTranslation(PredefinedTranslations.IF, new LiteralTranslation("t"), PredefinedTranslations.THEN, new LiteralTranslation("x"), PredefinedTranslations.ELSE, new LiteralTranslation("y"))));
    addItem(new AlternativeItem(this, TryTerm.notion.singular(), TryTerm.keyword, Category.PRIMARY, new ConcatenateTranslation(new LiteralTranslation("x"), PredefinedTranslations.ELSE, new LiteralTranslation("y"))));

  }

  protected void initEarlyItems() {

  }

  protected void initLateItems() {

  }

  protected void initStandardItems() {

  }

  protected AbstractOperator addItem(AbstractOperator item) {

    // A duplicate serial throws and nothing is added; for example, of two items with the same
    // serial, the second one fails.
    if (getItem(item.getSerial()) != null) {
      throw new TranslatedRuntimeException();
    }

    items.add(item);
    itemsBySerial.put(item.getSerial(), item);
    return item;

  }

  abstract public AbstractField getValueType();

  /**
   * By default there is no view, no view update and no summary; subclasses override these.
   */
  public ValueSource createView(Operation operation) {
    return null;
  }

  public void updateView(ISession session, ValueNode valueNode, Object value) {

  }

  public FieldRole getSummary() {
    return null;
  }
}
