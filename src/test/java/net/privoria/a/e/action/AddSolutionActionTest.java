package net.privoria.a.e.action;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.linoteforjavafx.TestTerminal;
import net.privoria.notion.builder.TitleSource;

class AddSolutionActionTest
{
	/**
	 * A binder added from the tasks example is listed, renamed, opened again with its ten sample
	 * tasks, and deleted.
	 */
	@Test
	void aBinderAddedFromAnExampleIsRenamedReopenedWithItsRecordsAndDeleted()
	{
		TestTerminal terminal = new TestTerminal().start().click("AddSolutionAction");
		for(Action action : terminal.actions)
		{
			if(action instanceof TemplateAction && ((TemplateAction) action).template == TitleSource.TASKS)
			{
				terminal.setUserClick(action);
				break;
			}
		}
		confirm(terminal);
		terminal.click("ExportMenu").click("FolderInformationAction").click("RenameFileAction");
		terminal.stringFields.get(0).getStringField().setValue("binders job");
		confirm(terminal);

		terminal.setUserClick(listed(terminal, "binders job.gnbp"));
		terminal.click("EmbeddedRecordListAction");
		assertEquals(10, terminal.names().stream().filter("ItemAction"::equals).count());
		assertTrue(terminal.text.toString().contains("task 10"), terminal.text.toString());

		terminal.click("BackMiddleAction").click("FolderMenuAction").click("DeleteFolderAction");
		FileDeleteAction delete = (FileDeleteAction) terminal.find("FileDeleteAction");
		// What ticking the binder's box does: it is selected, and the page shown again.
		delete.selectedNames.add("binders job.gnbp");
		terminal.setUserClick(delete);
		confirm(terminal);
		assertEquals(null, listed(terminal, "binders job.gnbp"));
	}

	/** The home page's entry of that binder file, or null. */
	private static Action listed(TestTerminal terminal, String fileName)
	{
		for(Action action : terminal.actions)
		{
			if(action instanceof SelectSolutionAction && ((SelectSolutionAction) action).item.getName().equals(fileName))
			{
				return action;
			}
		}
		return null;
	}

	private static void confirm(TestTerminal terminal)
	{
		for(Action action : terminal.actions)
		{
			if(action.getButtonIcon() == Icon.CONFIRM)
			{
				terminal.setUserClick(action);
				return;
			}
		}
		throw new AssertionError("no confirmation among " + terminal.names());
	}
}
