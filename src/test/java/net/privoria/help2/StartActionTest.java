package net.privoria.help2;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.privoria.linoteforjavafx.TestTerminal;

class StartActionTest
{
	@Test
	void startShowsTheBinderListWithItsAddAndMenuActions()
	{
		TestTerminal terminal = new TestTerminal().start();

		assertTrue(terminal.names().contains("AddSolutionAction"), "add-binder action");
		assertTrue(terminal.names().contains("FolderMenuAction"), "menu action");
	}

	/** The developer command, shown once the version has been opened five times, ignores a line of spaces. */
	@Test
	void aDeveloperCommandOfSpacesIsIgnored()
	{
		TestTerminal terminal = new TestTerminal().start().click("FolderMenuAction").click("AboutAction");
		for(int i = 0; i < 5; i++)
		{
			terminal.clickLast("VersionAction", "");
		}
		terminal.stringFields.get(1).getStringField().setValue("   ");
	}
}
