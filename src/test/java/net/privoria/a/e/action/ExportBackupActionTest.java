/*
 * Points the program's local and external folders at two new temporary directories through stored
 * settings, then starts a terminal, makes a tasks binder from its template, and backs up the
 * binders from the home page's folder menu. The test passes only if the binder file turns up in
 * the external folder.
 */
package net.privoria.a.e.action;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.privoria.linoteforjavafx.TestTerminal;
import net.privoria.linoteforjavafx.WorkingFolderTest;

class ExportBackupActionTest extends WorkingFolderTest
{
	/**
	 * JUnit makes this directory fresh for each test and deletes it afterwards, so both folders
	 * start empty.
	 */
	@TempDir
	Path folder;

	/** The binders are backed up into an ordinary external folder, which can be read too. */
	@Test
	void theBindersAreBackedUpIntoTheExternalFolder() throws IOException
	{
		Path local = Files.createDirectory(this.folder.resolve("local"));
		Path backup = Files.createDirectory(this.folder.resolve("backup"));
		TestTerminal settings = new TestTerminal();
		// The settings are saved through a terminal that is never started, before the terminal
		// that is started below.
		ResynchronizeActionTest.save(settings, "localPath", local.toString());
		ResynchronizeActionTest.save(settings, "externalPath", backup.toString());

		TestTerminal terminal = new TestTerminal().start();
		terminal.click("AddSolutionAction").click("TemplateAction", "Tasks").click(CONFIRM);
		terminal.click("BackMiddleAction", "Binders").click("FolderMenuAction").click("ExportBackupAction").click(CONFIRM);
		// The first binder made from the template is expected under the file name binder1.gnbp.
		assertTrue(Files.exists(backup.resolve("binder1.gnbp")));
	}
}
