/*
 * Copies source entities, each copyCount times, together with the entities reached through master
 * links whose other field is singular, and can shift chosen date fields on the copies.
 * buildCopyOptions walks each graph in mark-only mode to count the entities per model in copies,
 * which addMessages then reports. It also shows the copy count field and, without a root,
 * recomputes the candidate date fields. copyItems makes each copy in two passes: copyGraph creates
 * blank entities keyed by source id, then copyFields fills their values and links. The fields
 * selected, excluded, copyCount, duration and precision are package state edited by the field and
 * action classes.
 */
package net.privoria.a.h.selection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.privoria.binder.IBinder;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.chart.EntityHolder;
import net.privoria.chart.ItemList;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.date.DateField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.a.restore.Model;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForList;
import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DateItem;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.genuine.translation.world.CopyTranslation;
import net.privoria.genuine.translation.world.NumberOfCopiesTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MessageCollector;

public abstract class CopyOperation {

  // With markOnly set, the graph is only collected: each entity maps to itself.
  public static Entity copyGraph(ISession session, Entity source, Map processed, boolean markOnly) {
    // processed maps each source id to its copy and doubles as the visited set, so shared or
    // cyclic entities are handled once. A repeat visit returns null; the first call returns the
    // root's copy.
    Entity copy = (Entity) processed.get(source.getId());
    if (copy != null) {
      // Already visited, ignore.
      return null;
    }

    if (!markOnly) {
      copy = source.getBinder().newEntity(session, source.getEntityType());
    }
    else {
      copy = source;
    }

    // The entry is stored before recursing, so a link leading back to this entity stops at the
    // check above.
    processed.put(source.getId(), copy);

    for (AbstractField field : AbstractForm.getModelOf(source).getFieldList()) {
      if (field.isIgnored()) {
        continue;
      }

      LinkField link = field.asLinkField();
      if (link == null || link.isDerived()) {
        continue;
      }

      // Only links that are master and whose other field is singular are walked. Targets of other
      // links are not copied; copyFields attaches the copy to them as they are, where the other
      // side allows it.
      if (!link.isMaster() || !link.getOtherField().isSingular()) {
        continue;
      }

      for (Entity linkedEntity : (Iterable<Entity>) link.getOrderedValues(source)) {
        copyGraph(session, linkedEntity, processed, markOnly);
      }
    }

    return copy;
  }

  public static void copyFields(ISession session, Entity source, Map processed) {
    // A source missing from processed is skipped; for every entity copyGraph reached, copy is its
    // new entity to fill.
    Entity copy = (Entity) processed.get(source.getId());
    if (copy == null) {
      return;
    }

    for (AbstractField field : AbstractForm.getModelOf(source).getFieldList()) {
      if (field.isNotCreated()) {
        continue;
      }

      AbstractPrimitive primitive = field.asPrimitive();
      if (primitive != null) {
        Object value = primitive.getValue(session, source);
        // Null primitive values are not stored, so the copy keeps whatever value it already had.
        if (value != null) {
          primitive.storeValue(session, copy, value);
        }
      }

      LinkField link = field.asLinkField();
      // A link already filled on the copy, or a derived link, is left alone.
      if (link != null && !link.isFilled(copy) && !link.isDerived()) {
        ItemList list = new ItemList();
        ForList.add(list, link.getOrderedValues(source));
        for (Entity linkedItem : (Iterable<Entity>) list) {
          Entity processedItem = (Entity) processed.get(linkedItem.getId());
          // A target that was copied is swapped for its copy, so links inside the graph point to
          // copies. An uncopied target whose other field is singular is skipped rather than linked
          // to the copy.
          if (processedItem != null) {
            linkedItem = processedItem;
          }
          else {
            if (link.getOtherField().isSingular()) {
              continue;
            }
          }

          // The target's reverse values are scanned by id, so a target already linked back to the
          // copy is not added a second time.
          boolean alreadyLinked = false;
          for (Entity existingItem : (Iterable<Entity>) link.getOtherField().getOrderedValues(linkedItem)) {
            if (existingItem.getId() == copy.getId()) {
              alreadyLinked = true;
              break;
            }
          }

          if (!alreadyLinked) {
            link.addValue(session, copy, linkedItem);
          }
        }
      }

      // Both source and copy have the field invalidated after each field, whether or not anything
      // was written.
      AbstractForm.invalidateField(source, field);
      AbstractForm.invalidateField(copy, field);
    }
  }

  private final IBinder repository;
  private final net.privoria.model.Entity model;
  /**
   * copies maps each model to the number of entities of it that the copy would create, in
   * insertion order. For example, two sources that each reach one child, with copyCount 3, give
   * six for the sources' model and six for the child model.
   */
  private final Map copies = new LinkedHashMap();
  /**
   * selected holds date fields that pass the copy filter and are filled in at least one source, in
   * insertion order. excluded holds the fields the user switched off and is not cleared when
   * selected is rebuilt.
   */
  final Set selected = new LinkedHashSet();
  final Set excluded = new HashSet();
  /**
   * copyCount stays within 1..100 when set through CopyCountField. duration is counted in units of
   * precision.
   */
  int copyCount = 1;
  int duration = 0;
  DatePrecision precision = DatePrecision.DAY;

  protected CopyOperation(IBinder repository, net.privoria.model.Entity model) {
    this.repository = repository;
    this.model = model;
  }

  protected IBinder getRepository() {
    return this.repository;
  }

  protected net.privoria.model.Entity getModel() {
    return this.model;
  }

  public abstract Iterable getSource();

  /**
   * Returns selected minus excluded as a new list in selected's order; an excluded field that is
   * not in selected has no effect.
   */
  public Iterable getSelectedFields() {
    ArrayList allOfThem = new ArrayList();
    ForList.add(allOfThem, this.selected);
    ForList.remove(allOfThem, this.excluded);

    return allOfThem;
  }

  public void buildCopyOptions(ISession session, Action action, EntityHolder root) {
    // copies is rebuilt on every call, so the counts follow the current sources and copyCount.
    this.copies.clear();

    for (Entity entity : (Iterable<Entity>) getSource()) {
      for (int i = 0; i < this.copyCount; i++) {
        Map map = new HashMap();
        // Mark-only walk: the map values are the source entities themselves and are used only to
        // read their models.
        copyGraph(session, entity, map, true);

        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
          Map.Entry entry = (Map.Entry) iterator.next();
          net.privoria.model.Entity modelEntity = AbstractForm.getModelOf((Entity) entry.getValue());
          Integer count = (Integer) this.copies.get(modelEntity);
          if (count == null) {
            count = 0;
          }

          this.copies.put(modelEntity, count + 1);
        }
      }
    }

    // With nothing to copy (no sources, or copyCount below 1), no controls are shown and the date
    // selection is left as it was.
    if (this.copies.isEmpty()) {
      return;
    }

    session.getConsole().sectionField(NumberOfCopiesTranslation.INSTANCE);
    session.getConsole().field(new CopyCountField(this, 0));

    // With a root holder only the copy count is offered, and both the selection reset and the date
    // options are skipped.
    if (root != null) {
      return;
    }

    // Reset selection.
    this.selected.clear();
    // Candidates are the model's date fields that pass both the date module's filter and
    // CopyableFieldFilter; a candidate is kept only if at least one source has a value for it.
    for (DateField field : (Iterable<DateField>) getModel().getContext().getDateModule().getFilter().intersectWith(new CopyableFieldFilter(this)).filter(session, getModel())) {
      boolean hasDate = false;
      for (Entity entity : (Iterable<Entity>) getSource()) {
        if (field.isFilled(entity)) {
          hasDate = true;
          break;
        }
      }

      if (hasDate) {
        this.selected.add(field);
      }
    }

    session.getConsole().actionOpenableIconDecoration(new CopyDateAction(this, action));

    // A summary such as "+", then 3, then the unit is shown only when a shift is set and some
    // field is still included.
    if (this.duration > 0 && !ForIterable.isEmpty(getSelectedFields())) {
      session.getConsole()
        .value("+")
        .value(String.valueOf(this.duration))
        .valueNoCapital(DatePrecision.getDurationTranslation(this.duration, this.precision));
    }
  }

  public void addMessages(ISession session, MessageCollector messageBuilder) {
    if (this.copies == null) {
      return;
    }

    // copies stays empty until buildCopyOptions counts something, so no messages are added before
    // then.
    if (this.copies.isEmpty()) {
      return;
    }

    // Messages follow the order of the repository's active models, not the order of copies; a
    // counted model that is not listed as active gets no message.
    for (net.privoria.model.Entity entity : (Iterable<net.privoria.model.Entity>) Model.listActive(this.getRepository().getRecordQuery())) {
      Integer count = (Integer) this.copies.get(entity);
      if (count == null) {
        continue;
      }

      messageBuilder.add(CopyTranslation.INSTANCE, count.intValue(), entity.getNotionOfSelf());
    }
  }

  public ItemList copyItems(ISession session) {
    ItemList result = new ItemList();

    for (Entity entity : (Iterable<Entity>) getSource()) {
      for (int i = 0; i < this.copyCount; i++) {
        Map map = new HashMap();
        // First pass: blank entities are created for the whole graph, keyed by source id.
        copyGraph(session, entity, map, false);

        IBinder repository = entity.getBinder();
        // The second pass starts only after every copy exists, so links between copies resolve to
        // copies. Each source is loaded again by its id from the root's binder.
        for (long id : (Set<Long>) map.keySet()) {
          Entity source = repository.getEntityById(id);
          copyFields(session, source, map);
        }

        // Only the root's copy goes into the result; the rest of the graph is reached through its
        // links.
        Entity copy = (Entity) map.get(entity.getId());
        if (copy != null) {
          result.addItem(copy);
          if (this.duration > 0) {
            // The shift grows with each copy. With duration 2, copies 1, 2 and 3 move by 2, 4 and
            // 6 units of precision.
            int modification = this.duration * (i + 1);
            for (DateField field : (Iterable<DateField>) getSelectedFields()) {
              // The date is read from the source, shifted on date.copy() and stored on the copy. A
              // source without a value leaves that field as copyFields set it.
              PreciseDate date = (PreciseDate) field.getValue(session, entity);
              if (date == null) {
                continue;
              }

              date = date.copy();
              session.getDateManager().addValue(date, DateItem.getItem(this.precision), modification);
              field.storeValue(session, copy, date);
            }
          }
        }
      }
    }

    return result;
  }

}
