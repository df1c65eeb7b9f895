/*
 * Adds a contact to a text form field by passing the field's accessor to the session's contact
 * manager pickContact. The action neither reads nor writes the value itself, and it uses the
 * generic add title and icon.
 */
package net.privoria.form.support;

import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class PickContactAction extends ShortAction {
	final TextFormField owner;
	final IValueAccessor accessor;
	PickContactAction(TextFormField owner, Action parentAction, IValueAccessor accessor) {
		super(parentAction);
		this.owner = owner;
		this.accessor = accessor;
	}
	@Override
	public ITranslation getTitle() {
		return AddTranslation.INSTANCE;
	}
	@Override
	public IIcon getIcon() {
		return Icon.ADD;
	}
	@Override
	protected void executeInternal(ISession session) {
		session.getContactManager().pickContact(this.accessor);
	}
}
