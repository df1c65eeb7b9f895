package net.privoria.a.e.action;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;

import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.linoteforjavafx.TestTerminal;

class SecurityActionTest
{
	/**
	 * The creator of a tasks binder turns user accesses on, adds the user bob with a password and
	 * lets him see the tasks' names only. Opened again as bob, a wrong password is refused; the
	 * right one shows the tasks with their names, and nothing bob may modify.
	 */
	@Test
	void aUserAddedWithAPasswordSeesOnlyWhatIsSharedWithHim()
	{
		TestTerminal terminal = new TestTerminal().start().click("AddSolutionAction").click("TemplateAction", "Tasks");
		confirm(terminal);
		String file = ((SettingsAction) terminal.find("SettingsAction")).getForm().getLabel();
		try
		{
			terminal.click("SettingsAction").click("SecurityAction").click("net.privoria.genuine.ui.Console$1", "User accesses");
			terminal.click("EmbeddedRecordListAction", "Users").click("ChooseEmbeddedEntityAction");
			type(terminal.click("EntityPage", "Login").click("EditAction", "Login"), "bob");
			type(terminal.click("EntityPage", "Password").click("EditAction", "Password"), "pw");
			terminal.click("EmbeddedRecordListAction", "Users");
			assertTrue(terminal.text.toString().contains("bob"), terminal.text.toString());
			assertFalse(terminal.text.toString().contains("pw"), "a password is no list summary");

			terminal.click("SettingsAction").click("ItemAction", "Task").click("ShareRightsAction");
			terminal.click("AccessRightsAction", "Bob").click("AddRightAction", "View the type");
			terminal.click("SettingsAction").click("ItemAction", "Task").click("EditAction", "Name");
			last(terminal, "ShareRightsAction");
			terminal.click("AccessRightsAction", "Bob").click("AddRightAction", "View the field").click("AddRightAction", "View the content");

			terminal.click("BackMiddleAction");
			for(Action action : terminal.actions)
			{
				if(action instanceof SelectSolutionAction && ((SelectSolutionAction) action).item.getName().equals(file))
				{
					terminal.setUserClick(action);
					break;
				}
			}
			terminal.click("PasswordConfirmAction", "Bob");
			type(terminal, "nope");
			confirm(terminal);
			assertTrue(terminal.text.toString().contains("Invalid"), terminal.text.toString());
			type(terminal, "pw");
			confirm(terminal);

			terminal.click("EmbeddedRecordListAction", "Tasks");
			assertEquals(10, terminal.names().stream().filter("ItemAction"::equals).count());
			assertTrue(terminal.text.toString().contains("task 10"), terminal.text.toString());
			assertFalse(terminal.text.toString().contains("To do"), "the progress is not shared");
			terminal.click("ItemAction", "task 1").click("EntityPage", "Name");
			assertFalse(terminal.names().contains("EditAction"), "bob may not modify a name");
		}
		finally
		{
			new File(file).delete();
		}
	}

	private static void type(TestTerminal terminal, String text)
	{
		terminal.stringFields.get(0).getStringField().setValue(text);
	}

	/** Clicks the last shown action of that class: the one of the innermost page. */
	private static void last(TestTerminal terminal, String className)
	{
		Action found = null;
		for(Action action : terminal.actions)
		{
			if(action.getClass().getSimpleName().equals(className))
			{
				found = action;
			}
		}
		terminal.setUserClick(found);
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
