/*
 * Works out which items are linked from a set of nodes and which of them to show. compute counts
 * the links from the nodes through the model's visible non-master link fields, walks everything
 * reachable from those targets, prunes chains that hang off by a single link, and fills the result
 * with the survivors. Links landing on the root are ignored throughout. The included and linked
 * sets and the result are only filled once compute has run. Two static helpers list a link field's
 * target links and print an item's links.
 */
package net.privoria.chart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.privoria.binder.IBinder;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.a.restore.Model;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.print.Separator;

public final class RelatedNodes
{
    /**
     * Lists the link fields of the field's definition, master links excluded.
     * @param session
     * @param field
     * @return
     */
    public static Iterable collectTargets(ISession session, LinkField field)
    {
        List result = new ArrayList();
        // Fields come from the field's definition; non-link fields and master links are skipped,
        // so the list may be empty.
        for(AbstractField targetField : field.getAbstractDefinition().getVisibleFields(session))
        {
            LinkField linkField = targetField.asLinkField();
            if (linkField == null || linkField.isMaster())
                continue;

            if(result == null)
                result = new ArrayList();
            result.add(linkField);
        }
        if(result == null)
            return Collections.emptyList();
        else
            return result;
    }

    /**
     * Prints the item; with a parent, the fields whose links reach the parent are left out.
     * @param session
     * @param item
     * @param parent
     */
    public static void printLinks(ISession session, Entity item, Entity parent)
    {
        // With no parent every field is printed through AbstractForm.print; otherwise
        // ConnectedFilter removes each link field whose values for item include parent.
        if(parent == null)
        {
            AbstractForm.print(session, item);
        }
        else
        {
            ConnectedFilter filterFields = new ConnectedFilter(AbstractForm.getFields(item, session), session, item, parent);
            item.printValues(session, session.getConsole(), null, 0, filterFields, Separator.SPACE, null, true, true, null);
        }
    }

    private final IBinder owner;

    private final net.privoria.model.Entity model;

    private final Iterable nodes;

    /**
     * Ids of the nodes, added during compute.
     */
    private final Set included;

    /**
     * Ids linked from the nodes or reachable from them, minus those pruned by markDependencies.
     */
    private final Set linked;

    private final long rootId;

    private final ItemList result;

    protected IBinder getOwner()
    {
        return this.owner;
    }

    protected net.privoria.model.Entity getModel()
    {
        return this.model;
    }

    public RelatedNodes(IBinder owner, net.privoria.model.Entity model, Iterable nodes, Entity root)
    {
        super();
        this.owner = owner;
        this.model = model;
        this.nodes = nodes;
        this.rootId = root.getId();

        this.result = new ItemList();
        this.included = new HashSet();
        this.linked = new HashSet();
    }

    public void compute(ISession session)
    {
        // Maps each target id to its number of incoming links from the nodes; if two nodes both
        // link to item 7, it ends with 7 mapped to 2.
        Map counters = new HashMap();

        // count the links from the nodes to other items
        for(Entity item : (Iterable<Entity>)this.nodes)
        {
            this.included.add(item.getId());

            for(AbstractField field : this.getModel().getVisibleFields(session))
            {
                LinkField linkField = field.asLinkField();
                if(linkField == null || linkField.isMaster())
                    continue;

                for(Entity linkItem : (Iterable<Entity>)linkField.getCalculatedValues(session, item))
                {
                    if(linkItem.getId() == this.rootId)
                        continue;

                    Long counter = (Long)counters.get(linkItem.getId());
                    if(counter == null)
                        counter = 0L;

                    counters.put(linkItem.getId(), counter + 1);
                }
            }
        }

        // find which of these are linked
        for(Map.Entry entry : (Set<Map.Entry>)counters.entrySet())
        {
            if((Long)entry.getValue() == 0)
            {
                this.included.remove(entry.getKey());
            }
            else
            {
                this.linked.add(entry.getKey());
            }
        }

        // stack acts as a visited set shared across all starts, so an item walked from an earlier
        // target is not walked again.
        Set stack = new HashSet();
        // Maps every id met as a link target during the walk, at any depth, to how many times it
        // was met.
        Map reachable = new HashMap();
        for(Map.Entry entry : (Set<Map.Entry>)counters.entrySet())
        {
            if(stack.contains(entry.getKey()))
                continue;

            this.markReachable(session, (Long)entry.getKey(), stack, reachable);
        }

        for(Map.Entry entry : (Set<Map.Entry>)reachable.entrySet())
        {
            this.linked.add((Long)entry.getKey());
        }

        // collect the items to show
        stack.clear();
        // Ids kept for display; being a hash set, the result follows its iteration order, not link
        // order.
        Set printed = new HashSet();
        for(Map.Entry entry : (Set<Map.Entry>)counters.entrySet())
        {
            this.markDependencies(session, (Long)entry.getKey(), stack, counters, reachable, printed);
        }
        for(Long id : (Set<Long>)printed)
        {
            this.result.addItem(this.getOwner().getEntityById(id));
        }
    }

    public Iterable getResult()
    {
        return this.result;
    }

    public Iterable getVisibleTypes(ISession session)
    {
        // Types that occur among the result items, in the order Model.listViewable gives them;
        // types not listed there are left out.
        Set set = new HashSet();
        List list = new ArrayList();
        for(Entity item : (Iterable<Entity>)this.getResult())
            set.add(AbstractForm.getModelOf(item));
        for(net.privoria.model.Entity type : (Iterable<net.privoria.model.Entity>)Model.listViewable(this.getOwner().getRecordQuery(), session))
        {
            if(!set.contains(type))
                continue;

            list.add(type);
        }

        return list;
    }

    public INotion describe(net.privoria.model.Entity type)
    {
        // For the model's own type, the first locked field, cast to LinkField, describes it when
        // present; otherwise the type's notion is used.
        if(type == this.getModel())
        {
            LinkField firstField = (LinkField)ForIterable.getFirst(type.getLockedFields());
            if(firstField != null)
                return firstField;
        }

        return net.privoria.model.Entity.notionOf(type);
    }

    public boolean isIncluded(Entity item)
    {
        return this.included.contains(item.getId());
    }

    public boolean isLinked(Entity item)
    {
        return this.linked.contains(item.getId());
    }

    /**
     * Depth-first walk over every link field returned by getFieldsWithFilter, master links
     * included. Each visit to a non-root target raises its count even when it was already visited,
     * so a count above one means more than one incoming link.
     */
    private void markReachable(ISession session, long id, Set stack, Map reachable)
    {
        stack.add(id);

        Entity item = this.getOwner().getEntityById(id);
        for(AbstractField field : AbstractForm.getModelOf(item).getFieldsWithFilter(session))
        {
            LinkField linkField = field.asLinkField();
            if(linkField == null)
                continue;

            for(Entity linkItem : (Iterable<Entity>)linkField.getCalculatedValues(session, item))
            {
                if(linkItem.getId() == this.rootId)
                    continue;

                Long counter = (Long)reachable.get(linkItem.getId());
                if(counter == null)
                    counter = 0L;

                reachable.put(linkItem.getId(), counter + 1);

                if(stack.contains(linkItem.getId()))
                    continue;

                this.markReachable(session, linkItem.getId(), stack, reachable);
            }
        }
    }

    /**
     * Post-order walk: an item is decided only when it has no non-root targets or one of its
     * targets was pruned. A decided item reached once and not counted from the nodes is removed
     * from linked and returns true, so its parent is decided in turn; any other decided item goes
     * to printed. Example: a node links to A, A only to B, B nowhere; B is pruned, then A goes to
     * printed.
     */
    private boolean markDependencies(ISession session, long id, Set stack, Map counters, Map reachable, Set printed)
    {
        stack.add(id);

        Entity item = this.getOwner().getEntityById(id);
        boolean hasLinkFields = false;
        boolean changed = false;
        for(AbstractField field : AbstractForm.getModelOf(item).getFieldsWithFilter(session))
        {
            LinkField linkField = field.asLinkField();
            if(linkField == null)
                continue;

            for(Entity linkItem : (Iterable<Entity>)linkField.getCalculatedValues(session, item))
            {
                if(linkItem.getId() == this.rootId)
                    continue;

                // Set only by a non-root target, so an item linking only to the root is treated as
                // a leaf.
                hasLinkFields = true;
                if(stack.contains(linkItem.getId()))
                    continue;

                changed |= this.markDependencies(session, linkItem.getId(), stack, counters, reachable, printed);
            }
        }

        if(!hasLinkFields || changed)
        {
            if(reachable.containsKey(id) && (Long)reachable.get(id) == 1 && !counters.containsKey(id))
            {
                // remove from linked
                this.linked.remove(id);
                return true;
            }
            else
            {
                printed.add(id);
            }
        }

        return false;
    }
}
