package net.privoria.a.j.style;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.privoria.a.h.selection.RecordListAction;
import net.privoria.a.j.AbstractField;
import net.privoria.binder.AbstractBinder;
import net.privoria.chart.Entity;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.date.ForDate;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.genuine.ui.Tint;
import net.privoria.linoteforjavafx.TestTerminal;
import net.privoria.linoteforjavafx.WorkingFolderTest;

class AbstractPrimitiveTest extends WorkingFolderTest
{
	/**
	 * The due date of the tasks example is red while it is reached and the task is not done: a
	 * field's own colour applies while its "coloured if" condition holds, and only then.
	 */
	@Test
	void aFieldsOwnColourAppliesWhileItsConditionHolds()
	{
		TestTerminal terminal = new TestTerminal().start().click("AddSolutionAction").click("TemplateAction", "Tasks").confirm();
		AbstractBinder binder = (AbstractBinder) ((RecordListAction) terminal.find("EmbeddedRecordListAction")).getSpace();
		net.privoria.model.Entity type = null;
		for(net.privoria.model.Entity each : (Iterable<net.privoria.model.Entity>) binder.getQuery().getModelEntities())
		{
			if(each.translate(terminal.getLocalization()).equals("task"))
			{
				type = each;
			}
		}
		AbstractPrimitive dueDate = null;
		for(AbstractField field : type.getFieldList())
		{
			if(field.translate(terminal.getLocalization()).equals("due date"))
			{
				dueDate = field.getPrimitive();
			}
		}
		List<Entity> tasks = new ArrayList<>();
		for(Entity task : (Iterable<Entity>) binder.getAllEntities(type))
		{
			tasks.add(task);
		}
		// task 1 is to do and task 3 done, both due yesterday; task 2 is due in two days
		PreciseDate yesterday = new PreciseDate(terminal.getDateManager().getCurrentDate().getTime() - ForDate.getDaysTime(1), DatePrecision.DAY);
		dueDate.storeValue(terminal, tasks.get(0), yesterday);
		dueDate.storeValue(terminal, tasks.get(2), yesterday);
		assertEquals(Tint.RED, dueDate.resolveFillTint(terminal, tasks.get(0)));
		assertNull(dueDate.resolveFillTint(terminal, tasks.get(2)));
		assertNull(dueDate.resolveFillTint(terminal, tasks.get(1)));
		terminal.click("BackMiddleAction");
	}
}
