/*
 * Settings action for one separator character: it sets it on the export, stores it in
 * separatorSetting and saves that setting, so loadSettings restores it next time.
 */
package net.privoria.export;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SeparatorChoiceAction extends ShortAction {

	final char separatorChar;
	final CsvExport owner;

	SeparatorChoiceAction(CsvExport owner, Action parentAction, char separatorChar) {
		super(parentAction);
		this.owner = owner;
		this.separatorChar = separatorChar;
	}

	@Override
	protected void executeInternal(ISession session) {
		this.owner.setSeparator(this.separatorChar);
		this.owner.separatorSetting.setValue(String.valueOf(this.separatorChar));
		session.getSettingManager().save(this.owner.separatorSetting);
	}
}
