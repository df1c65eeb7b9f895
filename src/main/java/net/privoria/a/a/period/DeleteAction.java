/*
 * Deletes an entity by setting its content state to DELETED, so no data is removed here. Editing
 * the entity type requires the EDIT_TYPE access right. Confirmation is needed whenever the entity
 * still has visible fields or visible records, and the confirmation lists how many records are
 * affected.
 */
package net.privoria.a.a.period;

import net.privoria.model.Entity;
import net.privoria.model.EntityAccessRight;
import net.privoria.chart.AbstractForm;
import net.privoria.a.restore.Model;
import net.privoria.a.restore.State;
import net.privoria.a.restore.action.RestoreItemsAction;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.DeleteTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableShortAction;
import net.privoria.genuine.ui.action.MessageCollector;

public class DeleteAction extends ConfirmableShortAction {

	public DeleteAction(Action _parentAction, Action _backAction, Entity _entity) {
		super(_parentAction, _backAction);
		this.entity = _entity;
	}

	private final Entity entity;

	protected Entity getEntity() {
		return this.entity;
	}

	protected Model getRecord() {
		return this.getEntity().getContext();
	}

	@Override
	protected ITranslation getTitle() {
		return DeleteTranslation.INSTANCE;
	}

	@Override
	protected IIcon getIcon() {
		return Icon.DELETE;
	}

	@Override
	public boolean canExecute(ISession session) {
		// The null third argument is passed to hasAccess unchanged.
		return this.getEntity().hasAccess(session, EntityAccessRight.EDIT_TYPE, null);
	}

	@Override
	public boolean isConfirmed(ISession session) {
		// isConfirmed returns true only when both checks find nothing: no visible field for this
		// session and no visible record of the entity in the environment. Example: an entity with
		// no visible fields but three visible records returns false at the second check.
		if(!ForIterable.isEmpty(this.getEntity().getVisibleFields(session))) {
			return false;
		}
		if(!ForIterable.isEmpty(this.getRecord().getEnvironment().getVisibleEntities(this.getEntity()))) {
			return false;
		}
		return true;
	}

	@Override
	protected void fillConfirmationMessages(ISession session, MessageCollector messageCollector) {
		messageCollector.add(DeleteTranslation.INSTANCE, 1L, Entity.displayNotion);
		// The count is the number of visible records of this entity in the environment. For
		// example, 4 records give a message that 4 forms will be deleted, next to the single
		// entity.
		messageCollector.add(DeleteTranslation.INSTANCE, ForIterable.getSize(this.getRecord().getEnvironment().getVisibleEntities(this.getEntity())), AbstractForm.notion);
	}

	@Override
	protected Topic getTopic() {
		return RestoreItemsAction.topic;
	}

	@Override
	protected void executeConfirmed(ISession session) {
		// The entity is flagged as DELETED through its content value instead of being removed.
		this.getEntity().getContent().setValue(session, State.DELETED);
	}

}
