/*
 * Page for a binder's list settings, titled from the binder and list notions and shown with the
 * GNBP file icon. It prints the name of the owning settings action's form. It then offers
 * WidgetSectionAction for that form, and an AddShortcutAction that reaches the same form back
 * through this action's owner field.
 */
package net.privoria.a.e.action;

import net.privoria.binder.AbstractBinder;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class OpenWidgetsAction extends BackableAction {

	final SettingsAction owner;

	OpenWidgetsAction(final SettingsAction owner, final Action backAction) {
		super(backAction);
		this.owner = owner;
	}

	@Override
	protected ITranslation getTitle() {
		return Translations.xPluralsY(AbstractBinder.BINDER_NOTION, PredefinedNotions.LIST).singular();
	}

	@Override
	public IIcon getIcon() {
		return FileType.GNBP.getIcon();
	}

	@Override
	protected void executeInternal(final ISession session) {
		session.getConsole().textNormal().value(owner.getForm().getState().getName());
		session.getConsole().section().actionOpenableIconDecoration(new WidgetSectionAction(this, owner.getForm()));
		session.getConsole().actionOpenableIconDecoration(new AddShortcutAction(this, this));
	}

}
