package net.privoria.a.e.action;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.privoria.blockcache.LinoteStore;
import net.privoria.genuine.SetUserSession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.help2.Main;
import net.privoria.linoteforjavafx.TestTerminal;

/**
 * The trial of a binder file opened at the start, without a pro licence, where one is required:
 * the first open of a copy sets its days of use back to none and stamps it; a copy of that copy
 * keeps its days and stays behind the licence.
 */
class CopyTrialTest
{
	static final Path PROPERTIES = Paths.get("properties.txt");

	final List<String> before = Arrays.asList(new File(".").list());

	byte[] properties;

	@BeforeEach
	void keepSettings() throws IOException
	{
		this.properties = Files.exists(PROPERTIES) ? Files.readAllBytes(PROPERTIES) : null;
	}

	@AfterEach
	void deleteWhatTheTestMade() throws IOException
	{
		List<String> made = new ArrayList<>(Arrays.asList(new File(".").list()));
		made.removeAll(this.before);
		made.remove("properties.txt");
		for(String name : made)
		{
			new File(name).delete();
		}
		if(this.properties != null)
		{
			Files.write(PROPERTIES, this.properties);
		}
	}

	@Test
	void onlyTheFirstCopyOfABinderStartsItsTrialAgain() throws IOException
	{
		TestTerminal terminal = required(new TestTerminal()).start().click("AddSolutionAction").click("TemplateAction", "Tasks").click(BackupTest.CONFIRM).click("BackMiddleAction");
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
		required(new TestTerminal()).start().click("AddSolutionAction").click("TemplateAction", "Tasks").click(BackupTest.CONFIRM).click("BackMiddleAction");
		String binder = binders().get(0);
		String stamped = openCopyOf(binder);

		TestTerminal terminal = required(new TestTerminal()).start();
		terminal.setUserClick(BackupTest.listed(terminal, binder));
		terminal.click("ExportMenu").click("ImportFileAction").click("ClearUserAction");
		for(Action action : new ArrayList<>(terminal.actions))
		{
			if(action instanceof ChooseBackupFileAction && ((ChooseBackupFileAction) action).backup.getName().equals(stamped))
			{
				terminal.setUserClick(action);
			}
		}
		terminal.click(BackupTest.CONFIRM);

		useUp(terminal, binder);
		assertTrue(licenceAsked(openCopyOf(binder)));
	}

	static TestTerminal required(TestTerminal terminal)
	{
		terminal.getSettingManager().getProLicenseRequired().setBoolean(true);
		return terminal;
	}

	/** Nine days of use: past the seven of the trial. */
	static void useUp(TestTerminal session, String fileName)
	{
		LinoteStore store = LinoteStore.open(session.getFolderManager().getLocalFolder().getBlockPersistence(fileName), fileName);
		store.openForEdit(new SetUserSession(session));
		store.getState().setUseDaysCount(9);
		store.close2();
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

	/** The binder files this test made, in the order they are numbered. */
	List<String> binders()
	{
		List<String> names = new ArrayList<>(Arrays.asList(new File(".").list()));
		names.removeAll(this.before);
		names.removeIf(name -> !name.endsWith(".gnbp") || name.equals("copy.gnbp"));
		names.sort(Comparator.comparing(String::length).thenComparing(Comparator.naturalOrder()));
		return names;
	}
}
