package net.privoria.sync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.privoria.binder.UserIdMap;
import net.privoria.blockcache.EntryIndex;
import net.privoria.blockcache.LinoteStore;
import net.privoria.blockcache.RevisionList;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.Item;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.model.Entity;
import net.privoria.a.restore.LazyValue;
import net.privoria.a.restore.LoadableStamp;
import net.privoria.a.restore.Model;
import net.privoria.a.restore.State;
import net.privoria.entity.type.EntityType;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.SetUserSession;
import net.privoria.genuine.blocksystem.IBlockPersistence;
import net.privoria.genuine.file.IWithId;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.TranslationParenthesis;
import net.privoria.genuine.translation.world.ClearHistoryTranslation;
import net.privoria.genuine.translation.world.IncompatibleTranslation;
import net.privoria.genuine.user.IUser;

/**
 * Merges the local file (first store) into the temporary copy of the central file (second store).
 * All writes shown here go to the second store, and the first store is only read. Values are
 * reconciled by timestamp, and the first store wins ties.
 */
public class SessionMerger
  {

    private static final ITranslation incompatibleTranslation = IncompatibleTranslation.INSTANCE;

    private String fileName;
    private String temporaryFileName;

    public SessionMerger(String fileName, String temporaryFileName)
      {
        this.fileName = fileName;
        this.temporaryFileName = temporaryFileName;
      }

    public ITranslation merge(ISession session)
      {
        // open first store
        IBlockPersistence blockPersistence1 = session.getFolderManager().getLocalFolder().getBlockPersistence(this.fileName);
        // The first store is only read, so it is opened for view; the second is opened for edit.
        LinoteStore store1 = LinoteStore.open(blockPersistence1, this.fileName);
        SetUserSession session1 = new SetUserSession(session);
        store1.openForView(session1);

        // load first model
        Model model1 = store1.getQuery();

        // open second store
        IBlockPersistence blockPersistence2 = session.getFolderManager().getLocalFolder().getBlockPersistence(this.temporaryFileName);
        LinoteStore store2 = LinoteStore.open(blockPersistence2, this.temporaryFileName);
        ISession session2 = new SetUserSession(session);
        store2.openForEdit(session2);
        // The second session acts as the first user in the second store's user map. Rows and links
        // created in that store below are attributed to that user.
        session2.setUser((IUser)ForIterable.getFirst(store2.getUserContext().getUsers()));

        // load second model
        Model model2 = store2.getQuery();

        // both stores must share the same creation date
        if (store1.getState().getCreationDate() == null || store2.getState().getCreationDate() == null || store1.getState().getCreationDate().getTime() != store2.getState().getCreationDate().getTime())
          {
            // Both stores must come from the same binder, shown by an identical creation date to
            // the millisecond. A missing date on either side counts as incompatible. Every exit
            // closes each store before its block persistence.
            store1.closeBinder();
            blockPersistence1.close();
            store2.closeBinder();
            blockPersistence2.close();
            return incompatibleTranslation;
          }

        // check if versions are compatible
        if (store1.getState().getLastRebuildDate() != store2.getState().getLastRebuildDate())
          {
            // A store rebuilt apart from the other has new ids: the incompatible message comes with
            // a hint to clear history.
            store1.closeBinder();
            blockPersistence1.close();
            store2.closeBinder();
            blockPersistence2.close();
            return new ConcatenateTranslation(incompatibleTranslation, new TranslationParenthesis(ClearHistoryTranslation.INSTANCE));
          }

        // create map
        UserIdMap userMap = new UserIdMap(store2);

        // iterate over all entities (row identifiers)
        boolean success = false;

        // Entities are paired through the shared id manager: the second model's entity id must
        // resolve to an entity in the first model with an equal notion. Every paired row is then
        // recorded in userMap as first id to second id, and the field pass below walks exactly
        // those pairs.
        for (Entity rowEntity2 : (Iterable<Entity>) model2.getModelEntities())
          {
            // skip entities that cannot be merged
            if (rowEntity2.isNotCreated() || rowEntity2.isSelectable() || rowEntity2.getNotioner().isEmpty())
              {
                continue;
              }

            // get id of the second entity
            Integer id = model2.getIdManager().getId(rowEntity2);

            // look up for the first entity
            IWithId object = model1.getIdManager().getObject(id);
            // The id may be unknown in the first model or may name something other than an entity;
            // either way the entity is skipped.
            if (!(object instanceof Entity))
              {
                continue;
              }

            // retrieve entity from first model
            Entity rowEntity1 = (Entity)object;

            // check notions
            if (!rowEntity2.getNotioner().getNotion().isEqual(rowEntity1.getNotioner().getNotion()))
              {
                continue;
              }

            // succes if at least one entity is mergeable
            success = true;

            // get items (rows)
            for (Item entryIndex1 : (Iterable<Item>) store1.getAllEntities(rowEntity1))
              {
                // look up for the same entity in the second store
                Item entryIndex2 = (Item) store2.getEntityById(entryIndex1.getId());

                // filter identifiers to get same item (row)
                if (entryIndex2 == null)
                  {
                    // search by time stamp
                    long time = entryIndex1.getCreationStamp().getDate().getTime();
                    // Fallback pairing when the id is unknown in the second store. The first row
                    // of the paired entity whose stamp has exactly the same millisecond is taken,
                    // and later ties are ignored.
                    for (Item found : (Iterable<Item>) store2.getAllEntities(rowEntity2))
                      {
                        if (found.getCreationStamp().getDate().getTime() == time)
                          {
                            entryIndex2 = found;
                            break;
                          }
                      }
                  }
                else
                  {
                    // check entity reference
                    if (AbstractForm.getModelOf(entryIndex2) != rowEntity2)
                      {
                        // A row found by id counts as the same row only if it belongs to the
                        // paired entity and has an identical stamp; otherwise a new row is
                        // created.
                        entryIndex2 = null;
                      }
                    // check time stamp
                    else if (entryIndex1.getCreationStamp().getDate().getTime() != entryIndex2.getCreationStamp().getDate().getTime())
                      {
                        entryIndex2 = null;
                      }
                  }

                // if not found create identical row entity into the second store
                if (entryIndex2 == null)
                  {
                    // get entity identifier of the first store
                    Integer entityId = model1.getIdManager().getId(entryIndex1.getEntityType());

                    // retrieve entity of the second store
                    EntityType entityType2 = (EntityType)model2.getIdManager().getObject(entityId.intValue());

                    // create row entity
                    AbstractForm newItem = store2.getEntity(session2, entityType2);
                    // The new row takes the first row's stamp date and the second session's user.
                    entryIndex2 = newItem;
                    newItem.getDependencies().setUser(session2.getUser());
                    newItem.getDependencies().setDate(entryIndex1.getCreationStamp().getDate());
                    newItem.onCreate();

                    // create order
                    long order = store2.nextCounter(session2);
                    // The new row is appended using the store's next order number.
                    model2.setOrderValue(session2, entryIndex2, order);
                  }

                // map identifiers
                userMap.putMapping(entryIndex1.getId(), entryIndex2.getId());

                // state
                if (!this.isOlderThan(model1.getStateDate(entryIndex1), model2.getStateDate(entryIndex2)))
                  {
                    // get state value
                    State stateValue = entryIndex1.getState();
                    // The state is copied only when the first state date is not older. A missing
                    // first date counts as older, and a null first state never clears the second.
                    if (stateValue != entryIndex2.getState() && stateValue != null)
                      {
                        entryIndex2.setState(session2, stateValue);
                      }
                  }

                // order
                if (!this.isOlderThan(model1.getOrderStore().getStampDate(entryIndex1), model2.getOrderStore().getStampDate(entryIndex2)))
                  {
                    Double orderValue1 = (Double)model1.getOrderStore().getValue(session1, entryIndex1);
                    Double orderValue2 = (Double)model2.getOrderStore().getValue(session2, entryIndex2);
                    if (orderValue1 != null && !orderValue1.equals(orderValue2))
                      {
                        // The order is copied under the same rule and truncated to long; for
                        // example, 3.7 is stored as 3.
                        model2.setOrderValue(session2, entryIndex2, orderValue1.longValue());
                      }
                  }
              }

          }

        // check if even one entity is compatible
        if (!success)
          {
            // success is set before any row is created or mapped, so reaching this point means the
            // second store was not modified.
            store1.closeBinder();
            blockPersistence1.close();
            store2.closeBinder();
            blockPersistence2.close();
            return incompatibleTranslation;
          }

        // get selectable fields
        Set<AbstractField> selectableFields = new HashSet<AbstractField>();
        // Only fields collected as selectable from the first model are merged.
        model1.collectAllSelectable(selectableFields);

        // previous field entries, whose values are discarded when moving on
        LazyValue rowEntry1 = null;
        // These hold the previous pair of entries so their loaded values are released once the
        // next field is read, keeping one field per store loaded at a time.
        LazyValue rowEntry2 = null;

        // iterate over rows
        for (Map.Entry<Long, Long> rowEntry : (Set<Map.Entry<Long, Long>>) userMap.entries())
          {
            // get row index of each store
            EntryIndex entry1 = (EntryIndex) store1.getEntityById(rowEntry.getKey());
            EntryIndex entry2 = (EntryIndex) store2.getEntityById(rowEntry.getValue());

            // filter identifiers to get same row index
            if (entry1 == null || entry2 == null)
              {
                // A mapped row that no longer resolves in either store is skipped.
                continue;
              }

            // for all fields on first row entity
            for (AbstractField field1 : entry1.getModel().getFieldList())
              {
                // exclude non-selectable field
                if (!selectableFields.contains(field1))
                  {
                    continue;
                  }

                // get second field of the second entity
                int fieldId = model1.getIdManager().getId(field1);
                // The field is resolved by the same numeric id in the second model.
                AbstractField field2 = (AbstractField)model2.getIdManager().getObject(fieldId);

                // get field entries
                RevisionList entr1 = entry1.getEntry(field1);
                RevisionList entr2 = entry2.getEntry(field2);

                // discard values of the first field if necessary
                if (rowEntry1 != null)
                  {
                    rowEntry1.discardRealValue();
                  }

                // store for next use
                rowEntry1 = entr1;

                // discard values of the second field if necessary
                if (rowEntry2 != null)
                  {
                    rowEntry2.discardRealValue();
                  }

                // store for next use
                rowEntry2 = entr2;

                // merge values
                if (field1.asPrimitive() != null)
                  {
                    // skip case of an empty first field
                    if (entr1 == null)
                      {
                        // merge not possible
                      }
                    // skip case of an older first field
                    else if (entr2 != null && (entr1.getStamp().getDate().getTime() < entr2.getStamp().getDate().getTime()))
                      {
                        // merge not possible
                      }
                    // first field is not older
                    else
                      {
                        // get values
                        Object value1 = field1.asPrimitive().getValue(session, entry1);
                        // Per field, the last writer wins: the first value is copied when its
                        // stamp is not earlier than the second's, ties included. A missing first
                        // entry never overwrites; a missing second entry is always overwritten.
                        // For example, stamps 1000 and 1000 copy the first value if it differs.
                        Object value2 = field2.asPrimitive().getValue(session, entry2);

                        // copy modified value
                        if (value1 != value2 && (value1 == null || value2 == null || !value1.equals(value2)))
                          {
                            // simply copy value
                            field2.asPrimitive().storeValue(session2, entry2, value1);
                          }
                      }
                  }
                else if (field1.asLinkField() != null)
                  {
                    // get current values
                    Set<Long> currentValues1 = new HashSet<Long>();
                    // Links are compared as sets of row ids, so their order is ignored.
                    for (Item entryEntity : (Iterable<Item>) field1.asLinkField().getOrderedValues(entry1))
                      {
                        currentValues1.add(entryEntity.getId());
                      }

                    Set<Long> currentValues2 = new HashSet<Long>();
                    for (Item entryEntity : (Iterable<Item>) field2.asLinkField().getOrderedValues(entry2))
                      {
                        currentValues2.add(entryEntity.getId());
                      }

                    // collect identifiers
                    Map<Long, Long> entityId1 = this.collectIds(field1.asLinkField(), entry1);
                    // Maps each linked row id to its latest link time, as built by collectIds.
                    Map<Long, Long> entityId2 = this.collectIds(field2.asLinkField(), entry2);

                    // add values
                    for (long entityId : currentValues1)
                      {
                        // if entity is not in second store
                        Long mappedId = userMap.getMapped(entityId);
                        // A linked row that was not paired in the first pass has no counterpart in
                        // the second store, so the link is ignored.
                        if (mappedId == null)
                          {
                            continue;
                          }

                        // if value is missing in the second store
                        if (currentValues2.contains(mappedId))
                          {
                            // The row is already linked in the second store, so there is nothing
                            // to add.
                            continue;
                          }

                        // if entry is not older
                        if (this.isOlderThan(entityId1.get(entityId), entityId2.get(mappedId)))
                          {
                            // A first-store link is applied only when its time is not older than
                            // the second store's time for the same row. A missing second time
                            // never blocks it.
                            continue;
                          }

                        // get row index in the second store
                        EntryIndex row2Index = (EntryIndex) store2.getEntityById(mappedId);

                        // if not inversed field contains the row entity
                        boolean found = false;
                        // The inverse field is checked so that a link already recorded from the
                        // other row is not added twice.
                        for (Item otherEntryEntity : (Iterable<Item>) field2.asLinkField().getOtherField().getOrderedValues(row2Index))
                          {
                            if (otherEntryEntity.getId() == entry2.getId())
                              {
                                found = true;
                                break;
                              }
                          }

                        // add value
                        if (!found)
                          {
                            field2.asLinkField().addValue(session2, entry2, row2Index);
                          }

                      }

                    // remove values
                    for (long entityId : entityId1.keySet())
                      {
                        // if missing value in first store
                        if (currentValues1.contains(entityId))
                          {
                            // Removal candidates are rows with a link time in the first store that
                            // are not currently linked there.
                            continue;
                          }

                        // get mapped identifier
                        Long mappedId = userMap.getMapped(entityId);
                        if (mappedId == null)
                          {
                            continue;
                          }

                        // if value is present in second store
                        if (!currentValues2.contains(mappedId))
                          {
                            // Only links still present in the second store can be removed.
                            continue;
                          }

                        // if entry is not older
                        if (this.isOlderThan(entityId1.get(entityId), entityId2.get(mappedId)))
                          {
                            // The same time rule as for adding applies: a removal older than the
                            // second store's link time is skipped.
                            continue;
                          }

                        // get second row entity identifier
                        EntryIndex row2Index = (EntryIndex) store2.getEntityById(mappedId);

                        // remove value
                        field2.asLinkField().removeValue(session2, entry2, row2Index);
                      }

                  }

              }

          }

        // merge other data
        store2.merge(store1);

        // close
        store1.closeBinder();
        // The remaining data is merged after rows and fields are reconciled. Each store is then
        // closed before its persistence, as on every early return.
        blockPersistence1.close();
        store2.closeBinder();
        blockPersistence2.close();

        // success
        return null;
      }

    /**
     * Builds a map from linked row id to link time for one link field of one row, empty when the
     * row has no link value. Stamps are passed to collectTimes newest first.
     */
    protected Map<Long, Long> collectIds(LinkField field, Item entry)
      {
        // create empty identifier list
        HashMap<Long, Long> entityId = new HashMap<Long, Long>();

        // collect list
        LazyValue lazyValues = entry.getLazyValue(field);
        if (lazyValues == null)
          {
            return entityId;
          }

        // sort links
        List<LoadableStamp> links = new ArrayList<LoadableStamp>();
        for (LoadableStamp link : (Iterable<LoadableStamp>) lazyValues.getItems())
          {
            links.add(link);
          }
        // Collections.sort is stable, so stamps with equal times keep their original order.
        Collections.sort(links, new TimeDescendingComparator(this));

        for (LoadableStamp link : links)
          {
            field.collectTimes(entityId, link);
          }

        return entityId;
      }

    /**
     * A missing first date always counts as older, even when the second is also missing; (null,
     * null) gives true here but false in the Long overload.
     */
    protected boolean isOlderThan(Date time1, Date time2)
      {
        if (time1 == null)
          {
            return true;
          }

        if (time2 == null)
          {
            return false;
          }

        return this.isOlderThan(Long.valueOf(time1.getTime()), Long.valueOf(time2.getTime()));
      }

    /**
     * True only when time1 is strictly earlier, so equal times favour the first store. For
     * example, 1000 vs 1000 gives false and 999 vs 1000 gives true. A missing second time never
     * makes the first older.
     */
    protected boolean isOlderThan(Long time1, Long time2)
      {
        if (time2 == null)
          {
            if (time1 == null)
              {
                // both do not exist : not older
                return false;
              }
            else
              {
                // first exists while second does not exist : not older
                return false;
              }
          }
        else if (time1 == null)
          {
            // second exists while first does not exist : older
            return true;
          }

        // check absolute time
        else if (time1 < time2)
          {
            return true;
          }

        return false;
      }

  }
