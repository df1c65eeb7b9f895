package net.privoria.a.e.action;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.privoria.linoteforjavafx.TestTerminal;

/**
 * A binder opened from the home page learns the names of the other binders: its settings warn
 * when its name is already one of theirs.
 */
class BinderNameTest
{
	final List<String> before = Arrays.asList(new File(".").list());

	@AfterEach
	void deleteWhatTheTestMade()
	{
		List<String> made = new ArrayList<>(Arrays.asList(new File(".").list()));
		made.removeAll(this.before);
		made.remove("properties.txt");
		made.forEach(name -> new File(name).delete());
	}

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
		List<String> made = new ArrayList<>(Arrays.asList(new File(".").list()));
		made.removeAll(this.before);
		made.removeIf(name -> !name.endsWith(".gnbp"));
		made.sort((a, b) -> a.length() != b.length() ? a.length() - b.length() : a.compareTo(b));
		TestTerminal terminal = new TestTerminal().start();
		terminal.setUserClick(BackupTest.listed(terminal, made.get(made.size() - 1)));
		String text = terminal.click("SettingsAction").text.toString();
		terminal.click("BackMiddleAction");
		return text;
	}
}
