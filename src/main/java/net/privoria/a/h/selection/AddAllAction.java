/*
 * Adds new entities to a plural link field for each selected item, and fills one chosen singular
 * field on each new entity with every value not already used. canExecute finds the candidate
 * fields and caches the first one for the title. buildExplanation walks the fields recursively
 * through explainChoices, seeding and showing choices that SelectChildAction and
 * DeselectChildrenAction then change in the shared chosen set. On confirm, chooseRelated builds
 * the new entities, recursing into their link fields, and groups them by project in pending. The
 * result is an AddAllSubmitAction, or NothingToAddAction when nothing was made.
 */
package net.privoria.a.h.selection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.privoria.chart.ItemList;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForList;
import net.privoria.forjava.ForSet;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AddAllTranslation;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.translation.world.IgnoredTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableMiddleAction;
import net.privoria.genuine.ui.action.MessageCollector;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.binder.IBinder;
import net.privoria.entity.type.EntityType;
import net.privoria.entity.type.ElementKind;
import net.privoria.chart.Entity;
import net.privoria.a.restore.State;

public class AddAllAction extends ConfirmableMiddleAction {

  private final LinkField entity;
  private final ItemList selected;
  /**
   * Singular link fields chosen to be filled, kept in insertion order. SelectChildAction and
   * DeselectChildrenAction read and write it directly, so it is package-visible.
   */
  final Set chosen;
  /**
   * New entities grouped by the project of their type. chooseRelated fills it during
   * executeConfirmed, and insertion order decides which list executeConfirmed hands on.
   */
  private final Map<net.privoria.model.Entity, ItemList> pending;
  /**
   * Set by canExecute and read by getTitle, so the title names a candidate only after canExecute
   * has run.
   */
  private LinkField firstCandidate;
  /**
   * False until the first buildExplanation finishes. While false, explainChoices preselects the
   * first candidate of each drawn section; later rebuilds keep the choices as they stand.
   */
  private boolean explained;

  protected AddAllAction(Action outerAction, LinkField entity, ItemList selected) {
    super(outerAction);
    this.entity = entity;
    this.selected = selected;
    this.chosen = new LinkedHashSet<>();
    this.pending = new LinkedHashMap<>();
  }
  
  /**
   * Wraps the single entity in a fresh list, so the rest of the class sees one selected item.
   */
  public AddAllAction(Action outerAction, Entity entity, LinkField field) {
    this(outerAction, field, new ItemList());
    this.selected.add(entity);
  }

  public AddAllAction(Action outerAction, ItemList list, LinkField field) {
    this(outerAction, field, list);
  }

  protected LinkField getEntity() {
    return entity;
  }

  protected ItemList getSelected() {
    return selected;
  }
  
  protected IBinder getTarget() {
    return selected.getFirstOwner();
  }
  
  /**
   * Returns the fields that can be filled on each new entity. targetField must be plural and
   * master. Each visible field of its definition must be a singular link whose opposite is plural,
   * must not be targetField or point back at it, and must have a definition different from
   * targetField's. It must also not be same-definition or calculated, and below depth 0 it must
   * not be embedded. Gives an empty list when nothing qualifies.
   */
  protected Iterable<LinkField> findCandidates(ISession session, LinkField targetField, int depth) {
    if(targetField.isSingular()) {
      return Collections.emptyList();
    } else if(!targetField.isMaster()) {
      return Collections.emptyList();
    }
    List<LinkField> candidates = new ArrayList<>();
    for(AbstractField field : targetField.getAbstractDefinition().getVisibleFields(session)) {
      LinkField other = field.asLinkField();
      if(other == null) {
        continue;
      } else if(!other.isSingular()) {
        continue;
      } else if(other.isEmbedded() && depth > 0) {
        continue;
      } else if(other == targetField) {
        continue;
      } else if(other.getOtherField() == targetField) {
        continue;
      } else if(other.getOtherField().isSingular()) {
        continue;
      } else if(other.getAbstractDefinition() == targetField.getAbstractDefinition()) {
        continue;
      } else if(other.isSameDefinition()) {
        continue;
      } else if(other.isCalculationActive()) {
        continue;
      }
      candidates.add(other);
    }
    return candidates;
  }
  
  @Override
  public boolean canExecute(ISession session) {
    // Needs at least one selected item, an owner that is not blocked, and a candidate at depth 0.
    // The first candidate is kept for getTitle.
    if(ForIterable.isEmpty(selected.getItemsView())) {
      return false;
    }else if(selected.getFirstOwner().isBlocked(session)) {
      return false;
    }
    firstCandidate = ForIterable.getFirst(findCandidates(session, getEntity(), 0));
    if(firstCandidate == null) {
      return false;
    }
    return true;
  }
  
  @Override
  public Object getEditedObject() {
    return getEntity().editDetach;
  }
  
  @Override
  protected ITranslation getTitle() {
    if(firstCandidate != null) {
      return new ConcatenateTranslation(AddAllTranslation.INSTANCE, firstCandidate.plural());
    }
    return AddAllTranslation.INSTANCE;
  }
  
  @Override
  protected IIcon getIcon() {
    return Icon.ADD;
  }

  @Override
  protected void buildExplanation(ISession session) {
    Set<LinkField> visited = new HashSet<>();
    explainChoices(session, getEntity(), visited, 0, false);
    explained = true;
    session.getConsole().section();
  }

  /**
   * Draws one section per level of link fields, recursing through each visible link field. visited
   * stops cycles through a field or its opposite. When the flag is true, the caller's level had
   * nothing chosen.
   */
  protected void explainChoices(ISession session, LinkField targetField, Set<LinkField> visited, int depth, boolean parentChildrenChosen) {
    if(visited.contains(targetField)) {
      return;
    }else if(visited.contains(targetField.getOtherField())) {
      return;
    }
    visited.add(targetField);
    boolean sectionDrawn = false;
    // This level is drawn. Only the first candidate of the section is seeded into chosen, and only
    // on the first build.
    if(!parentChildrenChosen) {
      for(LinkField candidate : findCandidates(session, targetField, depth)) {
        if(!sectionDrawn) {
          if(!explained) {
            chosen.add(candidate);
          }
          session.getConsole().subSection(targetField.plural());
          sectionDrawn = true;
        }
        if(chosen.contains(candidate)) {
          session.getConsole().textChosen(candidate);
        }else {
          session.getConsole().actionChoose(new SelectChildAction(this, this, targetField, depth, candidate), candidate);
        }
      }
    }else {
      // The caller's level has no chosen candidate, so this level's candidates are dropped from
      // chosen and nothing is drawn.
      for(LinkField candidate : findCandidates(session, targetField, depth)) {
        chosen.remove(candidate);
      }
    }
    // Returning here also stops the descent, so levels under an undrawn section are not visited.
    if(!sectionDrawn) {
      return;
    }
    boolean anyChildChosen = false;
    for(LinkField candidate : findCandidates(session, targetField, depth)) {
      if(chosen.contains(candidate)) {
        anyChildChosen = true;
      }
    }
    // Nested sections offer an ignore option. It shows as chosen when no candidate here is chosen,
    // and otherwise as a DeselectChildrenAction that clears this level.
    if(depth > 0 && !parentChildrenChosen) {
      if(!anyChildChosen) {
        session.getConsole().textChosen();
      }else {
        session.getConsole().actionChoose(new DeselectChildrenAction(this, this, targetField, depth));
      }
      session.getConsole().decoration(IgnoredTranslation.INSTANCE);
    }
    // Caps recursion: depth 6 is the deepest level drawn, since depth 5 still recurses once more.
    if(depth > 5) {
      return;
    }
    for(AbstractField field : targetField.getAbstractDefinition().getVisibleFields(session)) {
      if(field.asLinkField() != null) {
        // Passes true when nothing is chosen here, which makes the child level clear its own
        // candidates.
        explainChoices(session, field.asLinkField(), visited, depth + 1, !anyChildChosen);
      }
    }
  }

  @Override
  protected void fillConfirmationMessages(ISession session, MessageCollector messageCollector) {
    // One message per chosen field, in the order the fields were chosen.
    for(LinkField field : (Set<LinkField>) chosen) {
      messageCollector.addMany(AddTranslation.INSTANCE, field);
    }
  }
  
  @Override
  protected Action executeConfirmed(ISession session) {
    // Builds new entities for every selected item first. pending stays empty when no chosen field
    // had an unused value.
    for(Entity item : getSelected().getItemsView()) {
      chooseRelated(session, item, getEntity(), 0);
    }
    if(pending.isEmpty()) {
      return new NothingToAddAction(this, getBackAction());
    }
    // Returns on the first key in insertion order, so the submit action receives the list of the
    // first project reached.
    for(net.privoria.model.Entity definition : pending.keySet()) {
      ItemList list = pending.get(definition);
      return new AddAllSubmitAction(this, getBackAction(), getTarget(), getEntity().getAbstractDefinition(), ActionMode.MODIFY, list);
    }
    return getBackAction();
  }
  
  /**
   * For each chosen candidate of targetField, makes one new entity per value the candidate offers
   * that no existing related entity already uses. Each new entity is linked to entity through
   * targetField and given that value. Example: existing entities point at A and B, and the
   * candidate offers A, B, C and D, so two new entities are made, for C and D.
   */
  protected void chooseRelated(ISession session, Entity entity, LinkField targetField, int depth) {
    for(LinkField chosenField : findCandidates(session, targetField, depth)) {
      if(!chosen.contains(chosenField)) {
        continue;
      }
      Set<Entity> choices = new HashSet<>();
      Set<Entity> unavailableChoices = new HashSet<>();
      // Collects the values already reached through the existing related entities; skipping these
      // avoids a second entity for the same value.
      for(Entity value : (Iterable<Entity>)targetField.getCalculatedValues(session, entity)) {
        ForSet.add(unavailableChoices, chosenField.getCalculatedValues(session, value));
      }
      EntityType type = ForIterable.getFirst(targetField.getAbstractDefinition().getPartsOfKind(ElementKind.VARIETY));
      // The first new entity is made before the values are listed because getCandidates is asked
      // on that new entity.
      Entity newEntity = getTarget().newEntity(session, type);
      targetField.addValue(session, entity, newEntity);
      for(Entity value : (Iterable<Entity>)chosenField.getCandidates(session, newEntity)) {
        if(unavailableChoices.contains(value)) {
          continue;
        }
        choices.add(value);
      }
      // With nothing new to add, the pre-made entity is marked CLEANED and the whole method
      // returns, so later chosen candidates and the recursion are skipped for this entity.
      if(choices.isEmpty()) {
        newEntity.setState(session, State.CLEANED);
        return;
      }
      ItemList list = pending.get(type.getProject());
      if(list == null) {
        list = new ItemList();
        pending.put(type.getProject(), list);
      }
      for(Entity choice : choices) {
        // The pre-made entity takes the first choice; each later choice gets its own new entity,
        // because the variable is set to null after use.
        if(newEntity == null) {
          newEntity = getTarget().newEntity(session, type);
          targetField.addValue(session, entity, newEntity);
        }
        list.addItem(newEntity);
        chosenField.addValue(session, newEntity, choice);
        newEntity = null;
      }
      ItemList relatedEntities = new ItemList();
      // Recurses one level deeper into every link field of each entity that targetField yields for
      // entity at this point, skipping same-definition fields; findCandidates then decides which
      // of those apply.
      ForList.add(relatedEntities, targetField.getCalculatedValues(session, entity));
      for(Entity relatedEntity : relatedEntities) {
        for(AbstractField relatedField : relatedEntity.getEntityType().getVisibleFields(session)) {
          LinkField subField = relatedField.asLinkField();
          if(subField == null) {
            continue;
          }else if(subField.isSameDefinition()) {
            continue;
          }
          chooseRelated(session, relatedEntity, subField, depth + 1);
        }
      }
    }
  }
  
}
