package net.privoria.help2;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.privoria.linoteforjavafx.WorkingFolderTest;

/** The command line that the help documents, as Main runs it. */
class CommandLineTest extends WorkingFolderTest
{
	@TempDir
	Path folder;

	/**
	 * The tasks example exported to XML into another folder: the file holds its tasks. Back home
	 * first, since an open binder's file is locked.
	 */
	@Test
	void exportBinderXMLWritesTheBindersRecordsIntoTheFolder() throws IOException
	{
		this.terminal.click("AddSolutionAction").click("TemplateAction", "Tasks").click(CONFIRM, "Add").click("BackMiddleAction", "Binders");

		assertEquals(0, Main.command("--command=exportBinderXML", "--binder=Tasks", "--folder=" + this.folder));
		String xml = Files.readString(this.folder.resolve("Tasks.xml"), UTF_8);
		assertTrue(xml.contains("<name>task 1</name>") && xml.contains("<name>task 10</name>"), xml);
	}

	/** A name that no binder of the folder has: one line on standard error, and status 1. */
	@Test
	void anUnknownBinderIsAnError()
	{
		assertEquals(1, Main.command("--command=exportBinderXML", "--binder=Nowhere", "--folder=" + this.folder));
	}
}
