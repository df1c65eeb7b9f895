/*
 * Confirmable delete for one entity, optionally reached through a link field from a parent entity.
 * A RemovalHandler built from the entity's model decides whether removal is allowed. It also
 * supplies the explanation and confirmation text, selects an archive or remove-link footer by its
 * mode, and performs the removal. canExecute also computes the flag that isConfirmed later
 * returns.
 */
package net.privoria.a.h.selection;

import net.privoria.binder.AbstractBinder;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.chart.RemovalHandler;
import net.privoria.chart.RemovalMode;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.DeleteTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableShortAction;
import net.privoria.genuine.ui.action.MessageCollector;

public class DeleteRecordAction extends ConfirmableShortAction {
	
	private final Entity parent;
	private final LinkField editor;
	private final Entity entity;
	private final RemovalHandler rules;
	/**
	 * Defaults to false and is written only by canExecute calls that get past the handler's
	 * session check.
	 */
	private boolean confirmed;
	   
    public DeleteRecordAction(Action parentAction, Action errorAction, Entity parent, LinkField editor, Entity entity) {
    	super(parentAction, errorAction);
    	
    	this.parent = parent;
    	this.editor = editor;
    	this.entity = entity;
    	
    	// The handler is created once from the entity's model and reused by every later check,
    	// message, footer and removal.
    	rules = new RemovalHandler(AbstractForm.getModelOf(entity));
    }
    
    protected Entity getParent() {
    	return parent;
    }
    
    protected LinkField getEditor() {
    	return editor;
    }
    
    protected Entity getEntity() {
    	return entity;
    }
    
    @Override
    public boolean canExecute(ISession session) {
    	
    	// When this session check fails, the method returns before the flag is touched, so
    	// confirmed keeps whatever an earlier call left.
    	if(!rules.canRemove(session))
    		return false;
    	
		// Set only after the rule check passes. It ends up false when any field other than the
		// link's opposite field holds a value. isConfirmed returns this value, so canExecute must
		// run before confirmation.
		confirmed = true;
		for(AbstractField field : (Iterable<AbstractField>)AbstractForm.getFields(getEntity(), session)) {
			// The opposite field of the link used to reach the entity is skipped, so that link
			// alone never asks for confirmation.
			if(getEditor() != null && getEditor().getOtherField() == field)
				continue;
			if(field.isFilled(getEntity())) {
				confirmed = false;
				break;
			}
		}
		
		// The flag is already set at this point, so it reflects the entity's fields even when this
		// check or the next one refuses deletion.
		if(getEditor() != null && getEditor().isDeleting() && !getEditor().isMaster())
			return false;
		
		if(!rules.canRemoveEntity(session, getEntity()))
			return false;
		
    	return true;
    }
	
	@Override
	public ITranslation getTitle() {
		return DeleteTranslation.INSTANCE;
	}
	
	@Override
	protected IIcon getIcon() {
		return Icon.DELETE;
	}

	@Override
	protected boolean isConfirmed(ISession session) {
		return confirmed;
	}

	@Override
	protected void buildExplanation(ISession session) {
		
		rules.addConsoleFields(session, this);
	}
	
	@Override
	protected void fillConfirmationMessages(ISession session, MessageCollector collector) {
		// The count 1L makes the message about a single entity, named by its model's notion of
		// itself.
		collector.add(rules.getWorldTranslation(), 1L, AbstractForm.getModelOf(getEntity()).getNotionOfSelf());
	}
	
	@Override
	protected void buildFooter(ISession session) {
		// In archive mode the archived list is offered. Otherwise a remove-link alternative
		// appears only when both a parent and a link field were given, as when the entity was
		// reached through a link.
		if(rules.getMode() == RemovalMode.ARCHIVE)
			session.getConsole().sectionSeparated().actionOpenableIconDecoration(new ArchivedListAction(this, (AbstractBinder) getEntity().getBinder()));
		else if(getParent() != null && getEditor() != null)
			session.getConsole().sectionSeparated().actionOpenableIconDecoration(new RemoveConfirmAction(getBackAction(), getParent(), getEditor(), getEntity()));
	}
	
	@Override
	protected void executeConfirmed(ISession session) {
		// Removal goes through the same handler that approved it in canExecute.
		rules.removeEntity(session, getEntity());
	}
	
}
