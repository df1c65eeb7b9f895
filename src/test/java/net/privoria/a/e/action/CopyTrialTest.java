package net.privoria.a.e.action;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.privoria.help2.Main;
import net.privoria.linoteforjavafx.TestTerminal;
import net.privoria.linoteforjavafx.WorkingFolderTest;

/**
 * The trial of a binder file opened at the start, without a pro licence, where one is required:
 * the first open of a copy sets its days of use back to none and stamps it; a copy of that copy
 * keeps its days and stays behind the licence.
 */
class CopyTrialTest extends WorkingFolderTest
{
	@Test
	void onlyTheFirstCopyOfABinderStartsItsTrialAgain() throws IOException
	{
		TestTerminal terminal = required(new TestTerminal()).start().click("AddSolutionAction").click("TemplateAction", "Tasks").click(CONFIRM).click("BackMiddleAction");
		String original = binders().get(0);
		useUp(terminal, original);
		assertTrue(licenceAsked(original));

		String copy = openCopyOf(original);
		assertFalse(licenceAsked(copy));

		useUp(terminal, copy);
		String copyOfCopy = openCopyOf(copy);
		assertTrue(licenceAsked(copyOfCopy));
	}

	@Test
	void aBackupRestoredIntoABinderBringsItsStamp() throws IOException
	{
		required(new TestTerminal()).start().click("AddSolutionAction").click("TemplateAction", "Tasks").click(CONFIRM).click("BackMiddleAction");
		String binder = binders().get(0);
		String stamped = openCopyOf(binder);

		TestTerminal terminal = required(new TestTerminal()).start();
		terminal.setUserClick(BackupTest.listed(terminal, binder));
		BackupTest.restore(terminal, stamped);

		useUp(terminal, binder);
		assertTrue(licenceAsked(openCopyOf(binder)));
	}

	static TestTerminal required(TestTerminal terminal)
	{
		terminal.getSettingManager().getProLicenseRequired().setBoolean(true);
		return terminal;
	}

	/** Opens a copy of the file at the start, as a file handed to the program; returns the new binder. */
	String openCopyOf(String fileName) throws IOException
	{
		List<String> binders = binders();
		Files.copy(Paths.get(fileName), Paths.get("copy.gnbp"));
		TestTerminal terminal = required(new TestTerminal());
		Main.setFileToOpen(terminal, new File("copy.gnbp").getAbsoluteFile());
		terminal.start().click("BackMiddleAction");
		new File("copy.gnbp").delete();
		List<String> made = binders();
		made.removeAll(binders);
		return made.get(0);
	}

	/** Whether the binder's page, opened from the home page, asks for the licence. */
	static boolean licenceAsked(String fileName)
	{
		TestTerminal terminal = required(new TestTerminal()).start();
		terminal.setUserClick(BackupTest.listed(terminal, fileName));
		boolean asked = terminal.names().contains("LicenseAction");
		terminal.click("BackMiddleAction");
		return asked;
	}
}
