/*
 * Applies one table style choice to the report and saves it as printer options.
 */
package net.privoria.entity.view;

import net.privoria.genuine.ISession;
import net.privoria.genuine.print.TableStyle;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class TableStyleChoiceAction extends ShortAction {
	
	final TableStyle style;
	
	final TableStyleAction parent;
	
	TableStyleChoiceAction(TableStyleAction parent, Action backAction, TableStyle style) {
		super(backAction);
		
		this.parent = parent;
		this.style = style;
	}
	
	@Override
	protected void executeInternal(ISession session) {
		parent.report.tableStyle = style;
		
		// Every style except MEDIUM gets a boolean option under its serial code that is true only
		// for the chosen style. Choosing MEDIUM therefore sets all written options to false.
		for (TableStyle style : TableStyle.values()) {
			if (style != TableStyle.MEDIUM) {
				session.getPrinterManager().setCustomOption(session.getSettingManager(), style.getSerial().getCode(), style == parent.report.tableStyle);
			}
		}
	}
	
}
