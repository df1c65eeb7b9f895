/*
 * Opens, through the session's contact manager, the contact whose name is the accessor's value. A
 * null value returns without doing anything or showing an error. Any non-null string, even an
 * empty one, is passed on unchanged.
 */
package net.privoria.form.support;

import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.OpenTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ShowContactAction extends ShortAction {
	final TextFormField owner;
	final IValueAccessor accessor;
	ShowContactAction(TextFormField owner, Action parentAction, IValueAccessor accessor) {
		super(parentAction);
		this.owner = owner;
		this.accessor = accessor;
	}
	@Override
	public ITranslation getTitle() {
		return OpenTranslation.INSTANCE;
	}
	@Override
	public IIcon getIcon() {
		return Icon.OPEN;
	}
	@Override
	protected void executeInternal(ISession session) {
		final String name = (String) this.accessor.getValue();
		if(name == null) {
			return;
		}
		session.getContactManager().showContact(name);
	}
}
