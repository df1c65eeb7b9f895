/*
 * Clears the values that an entity holds in its related fields. listRelated wraps the entity's
 * fields in a RelatedFilter, and eraseRelated clears each accepted field through its link view,
 * its primitive view, or both. The static helpers also accept a link field whose other side is
 * skipped. This action passes null, so no field is skipped.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.EraseTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

public class EraseRecordAction extends ShortAction {

	private final Entity entity;

	public EraseRecordAction(Action backAction, Entity entity) {
		super(backAction);
		this.entity = entity;
	}

	public static Iterable listRelated(ISession session, Entity entity, LinkField exclude) {
		return new RelatedFilter(AbstractForm.getFields(entity, session), exclude, session, entity);
	}

	public static void eraseRelated(ISession session, Entity entity, LinkField exclude) {
		// The field list is built again here rather than reused from canExecute, so it reflects
		// the state at the time of execution.
		for (AbstractField r : (Iterable<AbstractField>) listRelated(session, entity, exclude)) {
			// The two views are checked independently, and a field that offers both is cleared
			// through each.
			LinkField inverse = r.asLinkField();
			if (inverse != null)
				inverse.clearValues(session, entity);
			AbstractPrimitive shift = r.asPrimitive();
			if (shift != null)
				shift.clearValues(session, entity);
		}
	}

	protected Entity getEntity() {
		return entity;
	}

	/**
	 * Erasing is offered only for a visible, unlocked entity of an unblocked binder that has at
	 * least one field RelatedFilter accepts.
	 */
	@Override
	public boolean canExecute(ISession session) {
		if (getEntity().getBinder().isBlocked(session))
			return false;
		if (getEntity().isLocked(session))
			return false;
		if (ForIterable.isEmpty(listRelated(session, getEntity(), null)))
			return false;
		if (getEntity().isHidden())
			return false;
		return true;
	}

	@Override
	public IIcon getIcon() {
		return Icon.ERASER;
	}

	@Override
	public ITranslation getTitle() {
		return EraseTranslation.INSTANCE;
	}

	@Override
	protected void executeInternal(ISession session) {
		eraseRelated(session, getEntity(), null);
	}

}
