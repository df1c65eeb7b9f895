package net.privoria.date;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.privoria.linoteforjavafx.TestTerminal;
import net.privoria.linoteforjavafx.WorkingFolderTest;

class DateRangeFilterTest extends WorkingFolderTest
{
	/**
	 * Days count whole, whatever time the dates hold: from now to tomorrow, ending included, holds
	 * the first task, due tomorrow at the time it was made, and not the second, due the day after.
	 */
	@Test
	void aRangeOfDaysHoldsTheDatesOfThoseDays()
	{
		TestTerminal terminal = this.terminal.click("AddSolutionAction").click("TemplateAction", "Tasks");
		terminal.click(CONFIRM).click("EmbeddedRecordListAction", "Tasks");
		terminal.click("RecordListFilterAction").click("DateEditionField", "Begin").click("NowAction").click("CopyBeginToEndAction");

		assertEquals(1, terminal.names().stream().filter("ItemAction"::equals).count());
		assertEquals(1, terminal.labels.stream().filter(label -> label.startsWith("task 1\n")).count(), terminal.labels.toString());
	}
}
