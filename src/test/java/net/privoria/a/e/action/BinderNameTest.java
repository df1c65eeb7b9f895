package net.privoria.a.e.action;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.privoria.linoteforjavafx.TestTerminal;
import net.privoria.linoteforjavafx.WorkingFolderTest;

/**
 * A binder opened from the home page learns the names of the other binders: its settings warn
 * when its name is already one of theirs.
 */
class BinderNameTest extends WorkingFolderTest
{
	@Test
	void aNameThatAnotherBinderHasIsWarnedAsAlreadyUsed()
	{
		BackupTest.tasks().click("BackMiddleAction");
		assertFalse(settingsOfTheNewest().contains("Already used"));

		BackupTest.tasks().click("BackMiddleAction");
		assertTrue(settingsOfTheNewest().contains("Already used"));
	}

	/** The text of the settings page of the binder this test made last, opened from the home page. */
	String settingsOfTheNewest()
	{
		List<String> made = binders();
		TestTerminal terminal = new TestTerminal().start();
		terminal.setUserClick(BackupTest.listed(terminal, made.get(made.size() - 1)));
		String text = terminal.click("SettingsAction").text.toString();
		terminal.click("BackMiddleAction");
		return text;
	}
}
