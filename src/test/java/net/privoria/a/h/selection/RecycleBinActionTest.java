/*
 * Checks a deleted record's round trip through the recycle bin. A binder made from the Tasks
 * template loses task 10, and its list drops to nine items. Restoring task 10 from the bin brings
 * the list back to ten.
 */
package net.privoria.a.h.selection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.privoria.linoteforjavafx.TestTerminal;
import net.privoria.linoteforjavafx.WorkingFolderTest;

class RecycleBinActionTest extends WorkingFolderTest
{
	@Test
	void aDeletedRecordIsRestoredFromTheRecycleBin()
	{
		TestTerminal terminal = this.terminal.click("AddSolutionAction").click("TemplateAction", "Tasks").click(CONFIRM);
		terminal.click("EmbeddedRecordListAction").click("ItemAction", "task 10").click("DeleteRecordAction").click(CONFIRM);
		assertEquals(9, terminal.names().stream().filter("ItemAction"::equals).count());

		// The bin's page must show the restored record's name before the list is opened again to
		// count it.
		terminal.click("BrowseMenuAction").click("RecycleBinAction").click("RestoreOneAction", "task 10");
		assertTrue(terminal.text.toString().contains("task 10"), terminal.text.toString());
		terminal.click("EmbeddedRecordListAction");
		assertEquals(10, terminal.names().stream().filter("ItemAction"::equals).count());
	}
}
