/*
 * One column of a report table. ReportColumnList adds up computeWidth called with title set to
 * true to decide whether the columns fit the printer.
 */
package net.privoria.entity.view;

import net.privoria.genuine.ISession;
import net.privoria.genuine.print.TablePrinter;
import net.privoria.genuine.ui.Alignment;

public abstract class ReportColumn {

	abstract boolean isEnabled(ISession session);

	abstract int computeWidth(ISession session, boolean title);
	
	abstract boolean isHeader();

	abstract Alignment getAlignment();
	
	abstract boolean isSortable();
	
	abstract void printHeader(ISession session, TablePrinter printer);

	abstract void printValue(ISession session, TablePrinter printer);

}
