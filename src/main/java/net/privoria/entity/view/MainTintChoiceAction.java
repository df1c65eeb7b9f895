/*
 * Applies one main tint choice to the report and saves it as printer options.
 */
package net.privoria.entity.view;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.Tint;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class MainTintChoiceAction extends ShortAction {
	
	final Tint tint;
	
	final MainTintAction parent;
	
	MainTintChoiceAction(MainTintAction parent, Action backAction, Tint tint) {
		super(backAction);
		
		this.parent = parent;
		this.tint = tint;
	}
	
	@Override
	protected void executeInternal(ISession session) {
		parent.report.mainTint = tint;
		
		// Each strong tint with a code gets a boolean option that is true only for the chosen
		// tint. The session's own main tint is never written, so choosing it sets every written
		// option to false.
		for (Tint tint : Tint.STRONGS) {
			String tintCode = Tint.getTintCode(tint);
			if (tintCode != null) {
				if (tint != session.getMainTint()) {
					session.getPrinterManager().setCustomOption(session.getSettingManager(), tintCode, tint == parent.report.mainTint);
				}
			}
		}
		
	}
	
}
