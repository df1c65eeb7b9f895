/*
 * Confirmable action that deletes an entity type, or resets it when it is the project's last
 * remaining variety. canExecute requires the type-edit right and isConfirmed returns the flag
 * given at construction. fillConfirmationMessages lists what will go, and executeConfirmed
 * performs either the reset or the deletion. isLastVariety decides between the two paths in the
 * confirmation messages, the topic and the execution.
 */
package net.privoria.a.i.actions;

import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.a.j.AbstractField;
import net.privoria.a.restore.Model;
import net.privoria.a.restore.State;
import net.privoria.a.restore.action.RestoreItemsAction;
import net.privoria.entity.type.ElementKind;
import net.privoria.entity.type.EntityType;
import net.privoria.entity.type.TypeAccessRight;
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

	/**
	 * Entity type being deleted or reset; its context supplies the store, and its project supplies
	 * the varieties and entities.
	 */
	private final EntityType target;

	private final ElementKind kind;
	
	/**
	 * Value that isConfirmed reports; it is fixed per instance rather than computed from the
	 * session.
	 */
	private final boolean confirmed;
	
	/**
	 * Crée une action de suppression
	 */
	public DeleteAction(Action backAction, Action futureAction, EntityType target, ElementKind kind, boolean confirmed) {
		super(backAction, futureAction);
		this.target = target;
		this.kind = kind;
		this.confirmed = confirmed;
	}
	
	protected EntityType getTarget() {
		return this.target;
	}
	
	protected ElementKind getKind() {
		return kind;
	}
	
	protected Model getStore() {
		return this.getTarget().getContext();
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
		// Requires the right to edit the type; the project's only variety is reset rather than deleted.
		if(!this.getTarget().hasAccess(session, TypeAccessRight.EDIT_TYPE, null))
			return false;
		return true;
	}
	
	@Override
	protected boolean isConfirmed(ISession session) {
		if(confirmed)
			return true;
		return false;
	}
	
	@Override
	protected void fillConfirmationMessages(ISession session, MessageCollector collector) {
		// The first message always names one item of the kind's notion, and a last variety stops
		// there because the reset touches no forms. Otherwise every project entity whose type is
		// this exact instance is counted, so three such forms add a second message with count 3.
		collector.add(DeleteTranslation.INSTANCE, 1, this.getKind().getNotion());
		if(this.isLastVariety())
			return;
		long count = 0;
		for(Entity entity : (Iterable<Entity>) this.getStore().getEnvironment().getAllEntities(this.getTarget().getProject()))
			if(entity.getEntityType() == this.getTarget())
				++count;
		collector.add(DeleteTranslation.INSTANCE, count, AbstractForm.notion);
	}

	@Override
	protected Topic getTopic() {
		// The restore topic applies only when the type is really marked DELETED, not when it is
		// reset.
		if(this.isLastVariety())
			return null;
		return RestoreItemsAction.topic;
	}
	
	@Override
	protected void executeConfirmed(ISession session) {
		// Resetting clears the type's notion and adds back to it every project field the session
		// can see.
		if(this.isLastVariety()) {
			// Dernière variété : on la réinitialise au lieu de la supprimer
			this.getTarget().getNotioner().setNotion(null);
			for(AbstractField field : this.getTarget().getProject().getVisibleFields(session))
				this.getTarget().addField(field);
		} else {
			// Deletion is recorded through the session as the DELETED state of the type's content.
			this.getTarget().getContent().setValue(session, State.DELETED);
		}
	}
	
	protected boolean isLastVariety() {
		// True only for a VARIETY whose project has no second variety; any other kind, or a
		// variety with siblings, goes through normal deletion.
		return this.getKind() == ElementKind.VARIETY &&
			!this.getTarget().getProject().hasMultipleVarieties();
	}
	
}
