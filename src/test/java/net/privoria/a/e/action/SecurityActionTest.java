package net.privoria.a.e.action;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.privoria.linoteforjavafx.TestTerminal;
import net.privoria.linoteforjavafx.WorkingFolderTest;

class SecurityActionTest extends WorkingFolderTest
{
	/**
	 * The creator of a tasks binder turns user accesses on, adds the user bob with a password and
	 * lets him see the tasks' names only. Opened again as bob, a wrong password is refused; the
	 * right one shows the tasks with their names, and nothing bob may modify.
	 */
	@Test
	void aUserAddedWithAPasswordSeesOnlyWhatIsSharedWithHim()
	{
		TestTerminal terminal = this.terminal.click("AddSolutionAction").click("TemplateAction", "Tasks");
		terminal.confirm();
		String file = ((SettingsAction) terminal.find("SettingsAction")).getForm().getLabel();
		terminal.click("SettingsAction").click("SecurityAction").click("net.privoria.genuine.ui.Console$1", "User accesses");
		terminal.click("EmbeddedRecordListAction", "Users").click("ChooseEmbeddedEntityAction");
		terminal.click("EntityPage", "Login").click("EditAction", "Login").type("bob");
		terminal.click("EntityPage", "Password").click("EditAction", "Password").type("pw");
		terminal.click("EmbeddedRecordListAction", "Users");
		assertTrue(terminal.text.toString().contains("bob"), terminal.text.toString());
		assertFalse(terminal.text.toString().contains("pw"), "a password is no list summary");

		terminal.click("SettingsAction").click("ItemAction", "Task").click("ShareRightsAction");
		terminal.click("AccessRightsAction", "Bob").click("AddRightAction", "View the type");
		terminal.click("SettingsAction").click("ItemAction", "Task").click("EditAction", "Name");
		terminal.clickLast("ShareRightsAction", "");
		terminal.click("AccessRightsAction", "Bob").click("AddRightAction", "View the field").click("AddRightAction", "View the content");

		terminal.click("BackMiddleAction");
		terminal.setUserClick(BackupTest.listed(terminal, file));
		terminal.click("PasswordConfirmAction", "Bob");
		terminal.type("nope");
		terminal.confirm();
		assertTrue(terminal.text.toString().contains("Invalid"), terminal.text.toString());
		terminal.type("pw");
		terminal.confirm();

		terminal.click("EmbeddedRecordListAction", "Tasks");
		assertEquals(10, terminal.names().stream().filter("ItemAction"::equals).count());
		assertTrue(terminal.text.toString().contains("task 10"), terminal.text.toString());
		assertFalse(terminal.text.toString().contains("To do"), "the progress is not shared");
		terminal.click("ItemAction", "task 1").click("EntityPage", "Name");
		assertFalse(terminal.names().contains("EditAction"), "bob may not modify a name");
	}

	/** The settings' password, like the user's, shows on the security page as asterisks only. */
	@Test
	void theSettingsPasswordIsShownMasked()
	{
		TestTerminal terminal = this.terminal.click("AddSolutionAction").click("TemplateAction", "Tasks");
		terminal.confirm();
		terminal.click("SettingsAction").click("SecurityAction").click("ConfigurationAction");
		terminal.type("secret", "secret");
		terminal.confirm();
		assertTrue(terminal.text.toString().contains("******"), terminal.text.toString());
		assertFalse(terminal.text.toString().contains("secret"), terminal.text.toString());
	}
}
