/*
 * Lets the user browse related nodes and pick entities to link to a parent through a link field.
 * It keeps a current entity and a history stack: OpenEntityAction pushes the old current and moves
 * in, ChooserBackAction pops it back. getSubTitle renders the navigation and openable entities,
 * and listItems supplies the filtered selectable list.
 */
package net.privoria.a.h.selection;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Stack;

import net.privoria.chart.AbstractForm;
import net.privoria.chart.ClassStack;
import net.privoria.chart.Entity;
import net.privoria.chart.ItemList;
import net.privoria.chart.ItemPrinter;
import net.privoria.chart.RelatedNodes;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.ranking.ColumnComparator;
import net.privoria.forjava.ForList;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.translation.world.BackTranslation;
import net.privoria.genuine.translation.world.ViewAllTranslation;
import net.privoria.genuine.ui.action.Action;

public class EntityChooser extends ChooseWithFilterAction {

  private final RelatedNodes relatedNodes;
  private final net.privoria.model.Entity entityType;
  private final ClassStack cache;
  /**
   * Earlier current entities, newest on top; a null entry stands for the top-level list.
   */
  final Stack history; // stack of Entity (may include null values)
  /**
   * Scratch list reused per link field in collectEntities and cleared before each one.
   */
  private final ItemList pending;
  /**
   * Null means the top-level list of entityType; otherwise the entity whose links are browsed.
   */
  private Entity current;
  /**
   * Toggled by ViewAllField; when true the openable entity links are not printed.
   */
  boolean restricted;

  public EntityChooser(final Action backAction, final Entity entity, final LinkField relation,
      final boolean singular, final RelatedNodes relatedNodes, final net.privoria.model.Entity entityType) {

    super(backAction, entity, relation, singular);

    this.relatedNodes = relatedNodes;
    this.entityType = entityType;

    this.cache = ClassStack.create();
    this.history = new Stack();
    this.pending = new ItemList();
  }

  protected RelatedNodes getRelatedNodes() {
    return this.relatedNodes;
  }

  protected net.privoria.model.Entity getEntityType() {
    return this.entityType;
  }

  protected Entity getCurrent() {
    return current;
  }

  protected void setCurrent(Entity current) {
    this.current = current;
  }

  @Override
  public ITranslation getTitle() {
    return AddTranslation.INSTANCE;
  }

  @Override
  protected ITranslation getSubTitle(final ISession session) {

    Entity parent = null;

    // The back action is offered only when history is non-empty, so ChooserBackAction never pops
    // an empty stack.
    if (!history.isEmpty()) {

      session.getConsole().actionNotOpenable(new ChooserBackAction(this, this));

      parent = (Entity) history.peek();
      if (parent != null) {
        AbstractForm.print(session, parent);
      } else {
        session.getConsole().decoration(BackTranslation.INSTANCE);
      }

      session.getConsole().sectionSeparated();
    }

    if (getCurrent() != null) {
      session.getConsole().subSection(getRelatedNodes().describe(AbstractForm.getModelOf(getCurrent())).singular());
      if (getRelatedNodes().isIncluded(getCurrent())) {
        session.getConsole().actionChoose(this.createSelectAction(session, this, getCurrent()));
      } else {
        session.getConsole().textNormal();
      }
      RelatedNodes.printLinks(session, getCurrent(), parent);
    }

    if (getCurrent() == null) {
      session.getConsole().subSection(getRelatedNodes().describe(getEntityType()).plural());
    } else {
      session.getConsole().section();
    }

    // Entities already on the history path are removed so they cannot be reopened. Example: after
    // opening A and then B, history is [null, A], and A is dropped from B's list.
    ItemList entityList = this.collectEntities(session, false);
    Iterator i = entityList.iterator();
    while (i.hasNext()) {
      Entity entity = (Entity) i.next();
      if (history.contains(entity)) {
        i.remove();
      }
    }

    if (entityList.size() > 1) {
      session.getConsole().field(this, new ViewAllField(this)).decoration(ViewAllTranslation.INSTANCE);
    }

    if (!restricted) {
      for (Entity entity : (Iterable<Entity>) entityList) {
        session.getConsole().actionOpenable(new OpenEntityAction(this, this, entity));
        RelatedNodes.printLinks(session, entity, getCurrent());
      }
    }

    return this.getLinkField().plural();
  }

  /**
   * With filtered false an entity must satisfy isLinked. With filtered true it must satisfy
   * isIncluded and its id must not be among the parent's current link values.
   */
  protected ItemList collectEntities(ISession session, boolean filtered) {

    ItemList result = new ItemList();

    Set appliedIds = null;
    if (filtered) {
      appliedIds = new HashSet();
      for (Entity applied : (Iterable<Entity>) this.getLinkField().getCalculatedValues(session, this.getParent())) {
        appliedIds.add(applied.getId());
      }
    }

    // At the top level, candidates are related-node results of exactly entityType. Otherwise they
    // come from each visible link field of the current entity, skipping non-master same-definition
    // fields.
    if (getCurrent() == null) {

      for (Entity entity : (Iterable<Entity>) getRelatedNodes().getResult()) {

        if (AbstractForm.getModelOf(entity) != getEntityType()) {
          continue;
        }

        if (filtered ? !(getRelatedNodes().isIncluded(entity) && (appliedIds == null ? true : !appliedIds.contains(entity.getId()))) : !getRelatedNodes().isLinked(entity)) {
          continue;
        }

        result.addItem(entity);
      }

      result.applyFormatting(session, getEntityType());
    } else {

      for (AbstractField field : getCurrent().getEntityType().getVisibleFields(session)) {

        LinkField l = field.asLinkField();
        if (l == null) {
          continue;
        }
        if (l.isSameDefinition() && !l.isMaster()) {
          continue;
        }

        pending.clear();
        for(Entity entity : (Iterable<Entity>) l.getCalculatedValues(session, getCurrent())) {
          if (filtered ? !(getRelatedNodes().isIncluded(entity) && (appliedIds == null ? true : !appliedIds.contains(entity.getId()))) : !getRelatedNodes().isLinked(entity)) {
            continue;
          }
          pending.addItem(entity);
        }
        if (pending.isEmpty()) {
          continue;
        }

        // Each field's batch is formatted for that field before it is appended to the result.
        pending.applyFormattingFor(session, l);

        ForList.add(result, pending);
      }
    }

    return result;
  }

  @Override
  protected Iterable listItems(ISession session) {
    // The selectable list uses the filtered variant, so entities already linked to the parent are
    // not offered again.
    return this.collectEntities(session, true);
  }

  @Override
  protected ColumnComparator getFilter() {
    return null;
  }

  @Override
  protected Action createSelectAction(ISession session, Action backAction, Entity entity) {
    // For a singular link field, selecting returns to the chooser's own back action instead of the
    // given one.
    if (this.getLinkField().isSingular()) {
      backAction = this.getBackAction();
    }
    return new SelectEntityAction(this, backAction, entity);
  }

  @Override
  protected ItemPrinter createChoiceView(net.privoria.model.Entity entityType) {
    // The entityType argument is ignored; the printer uses getTargetType() and allows multiple
    // selection.
    return new EntityChoicePrinter(this, this.getTargetType(), true);
  }

  @Override
  protected Action createChooseAction() {
    return new ApplyEntityAction(this, this.getBackAction(), this.getParent(), this.getLinkField());
  }

  @Override
  protected Action createSearchAction() {
    return null;
  }
  
}
