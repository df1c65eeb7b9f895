package net.privoria.date;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.privoria.linoteforjavafx.TestTerminal;

class DateRangeNodeTest
{
	final List<String> before = Arrays.asList(new File(".").list());

	@AfterEach
	void deleteTheBinderMade()
	{
		for(File file : new File(".").listFiles())
		{
			if(!this.before.contains(file.getName()) && file.getName().endsWith(".gnbp"))
			{
				file.delete();
			}
		}
	}

	/**
	 * Days count whole, whatever time the dates hold: from now to tomorrow, ending included, holds
	 * the first task, due tomorrow at the time it was made, and not the second, due the day after.
	 */
	@Test
	void aRangeOfDaysHoldsTheDatesOfThoseDays()
	{
		TestTerminal terminal = new TestTerminal().start().click("AddSolutionAction").click("TemplateAction", "Tasks");
		terminal.click("net.privoria.genuine.ui.action.ConfirmableAction$2").click("EmbeddedRecordListAction", "Tasks");
		terminal.click("RecentRecordsAction").click("DateEditionField", "Begin").click("NowAction").click("CopyBeginToEndAction");

		assertEquals(1, terminal.names().stream().filter("ItemAction"::equals).count());
		assertEquals(1, terminal.labels.stream().filter(label -> label.contains("\ntask 1\n")).count(), terminal.labels.toString());
	}
}
