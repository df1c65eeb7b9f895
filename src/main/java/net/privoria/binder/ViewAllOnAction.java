package net.privoria.binder;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.ViewAllTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

/**
 * Added by BinderMenuAction only while its toggle is off; running it sets the toggle to true. It has the
 * same title and icon as ViewAllOffAction.
 */
class ViewAllOnAction extends ShortAction {


	final BinderMenuAction menu;


	ViewAllOnAction(BinderMenuAction menu, Action backAction) {
		super(backAction);
		this.menu = menu;
	}


	@Override
	protected ITranslation getTitle() {
		return ViewAllTranslation.INSTANCE;
	}


	@Override
	protected IIcon getIcon() {
		return Icon.FOLDER_OPEN;
	}


	@Override
	protected void executeInternal(ISession context) {
		menu.toggle.setValue(true);
	}


}
