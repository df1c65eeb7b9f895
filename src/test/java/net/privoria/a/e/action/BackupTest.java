package net.privoria.a.e.action;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.privoria.genuine.ui.action.Action;
import net.privoria.help2.Main;
import net.privoria.linoteforjavafx.TestTerminal;
import net.privoria.linoteforjavafx.WorkingFolderTest;

/**
 * The tasks example backed up and restored, written in its text form and read back, and merged,
 * through the binder's and the home page's menus. The binders' folder is the working one: each
 * test deletes what it made there.
 */
class BackupTest extends WorkingFolderTest
{
	@Test
	void aBackupRestoredIntoTheBinderBringsBackTheDeletedRecords()
	{
		TestTerminal terminal = tasks();
		String binder = binders().get(0);
		terminal.click("BinderMenuAction").click("CopyDataAction").click(CONFIRM);
		String backup = binders().get(1);
		terminal.click("BinderMenuAction").click("DeleteDataAction").click(CONFIRM);
		terminal.click("EmbeddedRecordListAction");
		assertFalse(terminal.names().contains("ItemAction"));

		restore(terminal, backup);

		// The backup's form comes in beside the emptied one, with its records.
		terminal.setUserClick(listed(terminal, binder));
		terminal.clickLast("EmbeddedRecordListAction", "");
		assertEquals(10, terminal.names().stream().filter("ItemAction"::equals).count());
		assertTrue(terminal.text.toString().contains("task 10"), terminal.text.toString());
	}

	@Test
	void theTextFormOfABinderIsImportedAsABinderWithTheSameRecords()
	{
		TestTerminal terminal = tasks();
		// The text export is offered in developer mode.
		terminal.getSettingManager().getDeveloperMode().setBoolean(true);
		terminal.click("BinderMenuAction").click("ExportChoicesAction").click("TextExportAction").click(CONFIRM).click("BackMiddleAction");
		String text = made().stream().filter(name -> name.endsWith(".gnbt")).findFirst().get();

		terminal = new TestTerminal();
		Main.setFileToOpen(terminal, new File(text).getAbsoluteFile());
		terminal.start().click("EmbeddedRecordListAction");
		assertEquals(10, terminal.names().stream().filter("ItemAction"::equals).count());

		// The imported binder opens again from the home page.
		terminal.click("BackMiddleAction").setUserClick(listed(terminal, binders().get(1)));
		terminal.click("EmbeddedRecordListAction");
		assertEquals(10, terminal.names().stream().filter("ItemAction"::equals).count());
		assertTrue(terminal.text.toString().contains("task 10"), terminal.text.toString());
	}

	@Test
	void onlyCopiesOfOneBinderMerge()
	{
		TestTerminal terminal = tasks().click("BinderMenuAction").click("CopyDataAction").click(CONFIRM).click("BackMiddleAction");
		terminal.click("AddSolutionAction").click("TemplateAction", "Tasks").click(CONFIRM).click("BackMiddleAction");
		List<String> binders = binders();

		merge(terminal, binders.get(0), binders.get(2));
		assertTrue(terminal.text.toString().contains("ncompatible"), terminal.text.toString());
		assertEquals(binders, binders());

		merge(new TestTerminal().start(), binders.get(0), binders.get(1));
		assertEquals(4, binders().size());
	}

	/** From the binder's page, the backup file of that name restored into it. */
	static void restore(TestTerminal terminal, String backup)
	{
		terminal.click("BinderMenuAction").click("ImportFileAction").click("ClearUserAction");
		for(Action action : new ArrayList<>(terminal.actions))
		{
			if(action instanceof ChooseBackupFileAction && ((ChooseBackupFileAction) action).backup.getName().equals(backup))
			{
				terminal.setUserClick(action);
			}
		}
		terminal.click(CONFIRM);
	}

	static TestTerminal merge(TestTerminal terminal, String first, String second)
	{
		terminal.click("FolderMenuAction").click("DeleteFolderAction").click("FileDeleteAction").click("MergeFilesAction");
		for(Action action : new ArrayList<>(terminal.actions))
		{
			if(action instanceof ChooseFirstFileAction && ((ChooseFirstFileAction) action).fileName.equals(first))
			{
				terminal.setUserClick(action);
			}
		}
		for(Action action : new ArrayList<>(terminal.actions))
		{
			if(action instanceof ChooseSecondFileAction && ((ChooseSecondFileAction) action).fileName.equals(second))
			{
				terminal.setUserClick(action);
			}
		}
		return terminal.click(CONFIRM);
	}

	static TestTerminal tasks()
	{
		return new TestTerminal().start().click("AddSolutionAction").click("TemplateAction", "Tasks").click(CONFIRM);
	}

	/** The home page's entry of that binder file. */
	static Action listed(TestTerminal terminal, String fileName)
	{
		Action action = AddSolutionActionTest.listed(terminal, fileName);
		if(action == null)
		{
			throw new AssertionError(fileName + " not listed");
		}
		return action;
	}
}
