/*
 * Lets the user choose which fields of an entity are resettable. It shows one EraseField checkbox
 * per visible editable field. Each checkbox reads and writes the field's resettable flag directly,
 * with no separate save step here.
 */
package net.privoria.a.a.period;

import net.privoria.a.j.AbstractField;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.EraseTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.model.Entity;

public class EraseAction extends BackableAction {

	private final Entity source;

	public EraseAction(Action backAction, Entity source) {
		super(backAction);
		this.source = source;
	}

	protected Entity getSource() {
		return source;
	}

	/**
	 * Visible fields of the source narrowed to editable ones. A new filtered iterable is built
	 * from getVisibleFields on each call.
	 */
	protected Iterable<AbstractField> getErasableFields(ISession session) {
		return new DeletableFields(this, getSource().getVisibleFields(session));
	}

	/**
	 * Editable visible fields narrowed further to those that are currently resettable.
	 */
	public Iterable<AbstractField> getDeletableFields(ISession session) {
		return new ErasableFields(this, getErasableFields(session));
	}

	@Override
	public boolean canExecute(ISession session) {
		// Enabled only when at least one visible field is editable, whether or not any is
		// resettable yet.
		if(ForIterable.isEmpty(getErasableFields(session)))
			return false;
		return true;
	}

	@Override
	protected ITranslation getTitle() {
		return EraseTranslation.INSTANCE;
	}

	@Override
	public Object getEditedObject() {
		return EraseTranslation.INSTANCE;
	}

	@Override
	protected void executeInternal(ISession session) {
		for(final AbstractField field : getErasableFields(session))
			session.getConsole().field(this, field, new EraseField(this, field));
	}

}
