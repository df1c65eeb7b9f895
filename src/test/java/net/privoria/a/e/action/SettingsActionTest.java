package net.privoria.a.e.action;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.privoria.linoteforjavafx.TestTerminal;
import net.privoria.linoteforjavafx.WorkingFolderTest;

class SettingsActionTest extends WorkingFolderTest
{
	/**
	 * Once the settings have a password, the binder opens locked: its settings ask the password,
	 * refuse a wrong one, show a right one read-only, and are all back after Unlock.
	 */
	@Test
	void aSettingsPasswordLocksTheBinderUntilItIsGiven()
	{
		TestTerminal terminal = new TestTerminal().start().click("AddSolutionAction").click("TemplateAction", "Tasks");
		terminal.confirm();
		SettingsAction settings = (SettingsAction) terminal.find("SettingsAction");
		terminal.click("SettingsAction").click("SecurityAction").click("ConfigurationAction");
		terminal.type("admin", "admin");
		terminal.confirm();

		terminal.click("BackMiddleAction");
		terminal.setUserClick(BackupTest.listed(terminal, settings.getForm().getLabel()));
		terminal.click("SettingsAction");
		type(terminal, "wrong");
		assertTrue(terminal.text.toString().contains("Invalid"), terminal.text.toString());
		assertFalse(terminal.names().contains("ItemAction"), "no form type shows before the password");
		type(terminal, "admin");
		assertFalse(terminal.names().contains("SecurityAction"), "the locked settings can't be changed");
		terminal.click("UnlockAction");
		assertTrue(terminal.names().contains("SecurityAction"), terminal.names().toString());
	}

	/** Types in the page's only field, which is read when the page is shown again. */
	private static void type(TestTerminal terminal, String text)
	{
		terminal.type(text);
		terminal.reexecuteActionIfNone();
	}
}
