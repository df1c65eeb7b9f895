/*
 * Ordered view that narrows an entity's parts to those whose mode equals the owner's variety kind.
 * Each accepted part is shown as an information line.
 */
package net.privoria.a.a.period;

import net.privoria.entity.type.EntityType;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.ordered.IOrdered;
import net.privoria.genuine.ordered.Ordered;

class VarietyOrdered extends Ordered {

final VarietyAction owner;

	VarietyOrdered(VarietyAction owner, IOrdered ordered, INotion notion) {
		super(ordered, notion);
		this.owner = owner;
	}

	protected void showInformation(ISession session, EntityType variety) {
		session.getConsole().information(variety);
	}

	public boolean isAccepted(EntityType variety) {
		// The mode is compared by reference. With VarietyAction.getVariety returning VARIETY, only
		// variety parts pass.
		return variety.getMode() == owner.getVariety();
	}

	@Override
	protected void buildForView(ISession session, Object value) {
		showInformation(session, (EntityType) value);
	}

	/**
	 * Values are cast to EntityType, so a value of another type throws ClassCastException.
	 */
	@Override
	public boolean accept(Object value) {
		return isAccepted((EntityType) value);
	}

}
