/*
 * Ordered chooser that accepts only entity types whose mode is VARIETY. ReorderAction gives it the
 * same ordered parts list that PartOrderedChooser filters for parts. Each accepted variety is
 * shown as console information.
 */
package net.privoria.model;

import net.privoria.entity.type.ElementKind;
import net.privoria.entity.type.EntityType;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.ordered.IOrdered;
import net.privoria.genuine.ordered.Ordered;

class VarietyOrderedChooser extends Ordered {

    final ReorderAction owner;

    VarietyOrderedChooser(ReorderAction reorderAction, IOrdered ordered, INotion notion) {
        super(ordered, notion);
        this.owner = reorderAction;
    }

    protected void showVariety(ISession session, EntityType entity) {
        session.getConsole().information(entity);
    }
    
    @Override
    public boolean accept(Object object) {
        // The cast is unchecked: objects that are not EntityType throw instead of being rejected.
        return this.isVariety((EntityType)object);
    }

    public boolean isVariety(EntityType entityType) {
        // Comparison by identity on the enum constant, so an entity type with no mode is simply
        // not accepted.
        return entityType.getMode() == ElementKind.VARIETY;
    }

    @Override
    protected void buildForView(ISession session, Object object) {
        this.showVariety(session, (EntityType)object);
    }

}
