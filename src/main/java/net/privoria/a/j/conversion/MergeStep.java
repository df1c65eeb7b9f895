/*
 * Converts a choice field of the source into entity types. One table is created per created item,
 * named through ElementNotion, and then the field is removed. After finish(), every source entity
 * is switched to the type of its first selected item, found through a map from item identifier to
 * type.
 */
package net.privoria.a.j.conversion;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.choice.ChoiceItem;
import net.privoria.choice.ItemList;
import net.privoria.a.restore.Model;
import net.privoria.entity.type.EntityType;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.Notion;

class MergeStep extends AbstractBuilder {

    final VarietyConvertAction owner;

    /**
     * Values are read through this outer session, while types are set through the builder's own
     * session.
     */
    final ISession ownerSession;

    MergeStep(final VarietyConvertAction owner, final ISession session, final Model model, final ISession ownerSession) {
        super(session, model);
        this.owner = owner;
        this.ownerSession = ownerSession;
    }

    @Override
    protected void populate() {
        EntityType type;

        this.setCurrentRecord(this.owner.getSource());

        final Map map = new HashMap();

        for(final ChoiceItem item : (List<ChoiceItem>) this.owner.getElement().getCreatedItems()) {
            type = this.createTable(new Notion(new ElementNotion(this, item)));
            // The key is the identifier boxed to Long, matching the Long.valueOf lookup below.
            map.put(item.getIdentifier(), type);
        }

        this.removeItem(this.owner.getSource(), this.owner.getElement(), null);

        this.finish();

        for(net.privoria.chart.Entity converted : (Iterable<net.privoria.chart.Entity>) this.getDataSource().getAllEntities(this.owner.getSource())) {
            final ItemList selected = (ItemList) this.owner.getElement().getValue(this.ownerSession, converted);
            // Entities with no value, or with an empty selection, keep their type.
            if(selected == null)
                continue;
            // only the first selected item decides the new type
            for(final Iterator iterator = selected.createdIterable().iterator(); iterator.hasNext();) {
                final ChoiceItem element = (ChoiceItem)iterator.next();
                final long identifier = element.getIdentifier();
                converted.setEntityType(this.getSession(), (EntityType)map.get(Long.valueOf(identifier)));
                break;
            }
        }
    }

}
