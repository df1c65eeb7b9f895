package net.privoria.form.support;

import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class PickPictureAction extends ShortAction {
	final TextField2 owner;
	final IValueAccessor accessor;
	PickPictureAction(TextField2 owner, Action parentAction, IValueAccessor accessor) {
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
		// The accessor is wrapped by getPickManagerAccessor with the same false flag that
		// AddFileAction uses, so the picture manager writes through the owner's wrapper and not
		// the raw accessor.
		session.getPictureManager().pick(this.owner.getPickManagerAccessor(this.accessor, false));
	}
}
