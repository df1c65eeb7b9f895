/*
 * Opens the change history of an entity, or of one of its fields when a relation is given. The
 * history is offered only for binders whose state tracks changes.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.Entity;
import net.privoria.a.j.AbstractField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.ChangesTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleAction;

public class OpenHistoryAction extends MiddleAction {

	private final Entity entity;
	/**
	 * The field whose history is shown; null means the whole entity.
	 */
	private final AbstractField relation;

	public OpenHistoryAction(Action backAction, Entity entity, AbstractField relation) {
		super(backAction);
		this.entity = entity;
		this.relation = relation;
	}

	public OpenHistoryAction(Action backAction, Entity entity) {
		this(backAction, entity, null);
	}

	protected Entity getEntity() {
		return entity;
	}

	protected AbstractField getRelation() {
		return relation;
	}

	@Override
	public boolean canExecute(ISession session) {
		if (!getEntity().getBinder().getState().isTracking())
			return false;
		// A field history needs a field entered by hand, not derived, that currently holds a value
		// for this entity.
		if (getRelation() != null) {
			if (getRelation().isDerived())
				return false;
			if (!getRelation().isFilled(getEntity()))
				return false;
		}
		return true;
	}

	@Override
	public IIcon getIcon() {
		return Icon.HISTORY;
	}

	@Override
	public ITranslation getTitle() {
		return ChangesTranslation.INSTANCE;
	}

	@Override
	protected Action executeInternal(ISession session) {
		// The choice of constructor keeps entity history separate from field history.
		if (getRelation() == null)
			return new HistoryAction(getBackAction(), getEntity());
		return new HistoryAction(getBackAction(), getEntity(), getRelation());
	}

}
