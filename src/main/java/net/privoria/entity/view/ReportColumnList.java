/*
 * A list of ReportColumn objects; any other element makes isTooHeavy throw a ClassCastException.
 */
package net.privoria.entity.view;

import java.util.ArrayList;
import java.util.Iterator;

import net.privoria.genuine.ISession;
import net.privoria.genuine.print.TablePrinter;

public class ReportColumnList extends ArrayList {
	
	public boolean isTooHeavy(ISession session, TablePrinter printer) {
		int totalWeight = 0;
		
		{
			Iterator iterator = this.iterator();
			while (iterator.hasNext()) {
				ReportColumn column = (ReportColumn) iterator.next();
				totalWeight += column.computeWidth(session, true);
			}
		}
		
		// The printer decides from the summed width and the column count; an empty list passes 0
		// and 0.
		return printer.isTooHeavy(totalWeight, this.size());
	}
	
}
