/*
 * Lets the user pick a file for a text form field. Executing opens the viewer manager's file
 * picker with the field's MIME type. The picker gets a FilePathAccessor, which shortens the picked
 * path using the field's path start and end before writing it to the given accessor.
 */
package net.privoria.form.support;

import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.file.MimeType;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class AddFileAction extends ShortAction {
	final TextFormField owner;
	final IValueAccessor accessor;
	AddFileAction(TextFormField owner, Action parentAction, IValueAccessor accessor) {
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
		IValueAccessor path = new FilePathAccessor(this);
		// The flag is false here, whereas ImportFileAction passes true and then works on the
		// picked copied file name.
		session.getViewerManager().pickFile(path, false, (MimeType) this.owner.mimeType.getValue());
	}
}
