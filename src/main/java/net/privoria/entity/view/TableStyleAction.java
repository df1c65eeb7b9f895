/*
 * Shows the choice of table style for the report. Every TableStyle value is listed: the current
 * one as chosen text, and each other one as a TableStyleChoiceAction.
 */
package net.privoria.entity.view;

import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.print.TableStyle;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class TableStyleAction extends BackableAction {
	
	final ExportReport report;
	
	TableStyleAction(ExportReport report, Action backAction) {
		super(backAction);
		
		this.report = report;
	}
	
	@Override
	protected ITranslation getTitle() {
		return PredefinedNotions.STYLE;
	}
	
	@Override
	public Object getEditedObject() {
		return PredefinedNotions.STYLE;
	}
	
	@Override
	protected void executeInternal(ISession session) {
		for (TableStyle style : TableStyle.values()) {
			if (style == report.tableStyle) {
				session.getConsole().textChosen(style);
			} else {
				session.getConsole().actionChoose(new TableStyleChoiceAction(this, getBackAction(), style), style);
			}
		}
	}
	
}
