package net.privoria.a.h.selection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.privoria.linoteforjavafx.TestTerminal;

class RecycleBinActionTest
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

	@Test
	void aDeletedRecordIsRestoredFromTheRecycleBin()
	{
		String confirm = "net.privoria.genuine.ui.action.ConfirmableAction$2";
		TestTerminal terminal = new TestTerminal().start().click("AddSolutionAction").click("TemplateAction", "Tasks").click(confirm);
		terminal.click("EmbeddedRecordListAction").click("ItemAction", "task 10").click("DeleteAction2").click(confirm);
		assertEquals(9, terminal.names().stream().filter("ItemAction"::equals).count());

		terminal.click("BrowseMenuAction").click("RecycleBinAction").click("RestoreOneAction", "task 10");
		assertTrue(terminal.text.toString().contains("task 10"), terminal.text.toString());
		terminal.click("EmbeddedRecordListAction");
		assertEquals(10, terminal.names().stream().filter("ItemAction"::equals).count());
	}
}
