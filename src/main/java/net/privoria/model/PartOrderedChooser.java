/*
 * Ordered chooser that accepts only entity types whose mode is PART. ReorderAction feeds it the
 * same ordered parts list as VarietyOrderedChooser, so parts are reordered apart from varieties.
 * Each accepted part is shown as console information.
 */
package net.privoria.model;

import net.privoria.entity.type.ElementKind;
import net.privoria.entity.type.EntityType;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.ordered.IOrdered;
import net.privoria.genuine.ordered.Ordered;

class PartOrderedChooser extends Ordered {

    final ReorderAction owner;

    PartOrderedChooser(ReorderAction reorderAction, IOrdered ordered, INotion notion) {
        super(ordered, notion);
        this.owner = reorderAction;
    }

    protected void showPart(ISession session, EntityType entity) {
        session.getConsole().information(entity);
    }
    
    @Override
    public boolean accept(Object object) {
        // The cast is unchecked, so every object offered must be an EntityType; anything else
        // throws instead of being rejected.
        return this.isPart((EntityType)object);
    }

    public boolean isPart(EntityType entityType) {
        return entityType.getMode() == ElementKind.PART;
    }

    @Override
    protected void buildForView(ISession session, Object object) {
        this.showPart(session, (EntityType)object);
    }

}
