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
}
