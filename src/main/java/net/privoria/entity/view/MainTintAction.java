/*
 * Shows the choice of main tint for the report. Each strong tint that has a tint code is listed:
 * the current one as chosen text, and every other one as a MainTintChoiceAction.
 */
package net.privoria.entity.view;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.ColorTranslation;
import net.privoria.genuine.ui.Tint;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class MainTintAction extends BackableAction {
	
	final ExportReport report;
	
	MainTintAction(ExportReport report, Action backAction) {
		super(backAction);
		
		this.report = report;
	}
	
	@Override
	protected ITranslation getTitle() {
		return ColorTranslation.INSTANCE;
	}
	
	@Override
	public Object getEditedObject() {
		return ColorTranslation.INSTANCE;
	}
	
	@Override
	protected void executeInternal(ISession session) {
		// Tints without a tint code are not offered, since MainTintChoiceAction stores options
		// under that code. Each entry is followed by a background highlight in its own tint.
		for (Tint tint : Tint.STRONGS) {
			if (Tint.getTintCode(tint) != null) {
				if (tint == report.mainTint) {
					session.getConsole().textChosen();
					session.getConsole().valueBackgroundLighted(tint);
				} else {
					session.getConsole().actionChoose(new MainTintChoiceAction(this, getBackAction(), tint));
					session.getConsole().informationBackgroundLighted(tint);
				}
			}
		}
	}

}
