/*
 * Drives the program through test terminals to export the tasks example as CSV, XML, text and PDF,
 * and to reopen files named at start-up, then compares what comes back with what went out. Each
 * export goes through exportToFolder, which clicks the given actions and returns the path of the
 * written file. open registers a file before the terminal starts. parse returns an XML file's root
 * element, and columns reads column names off an import page.
 */
package net.privoria.a.e.action;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import net.privoria.help2.Main;
import net.privoria.linoteforjavafx.TestTerminal;
import net.privoria.linoteforjavafx.WorkingFolderTest;

/**
 * The tasks example exported through the binder's export menu, and files imported by starting
 * the program with them, as a user does. The files go to the binders' folder, the working one.
 */
class ImportExportTest extends WorkingFolderTest
{
	@Test
	void csvExportIsImportedBackIntoANewFormWithTheSameValues() throws IOException
	{
		List<String> tasks = Files.readAllLines(exportToFolder(BackupTest.tasks(), "Tasks.csv", "ExportDataAction", "CSV", "CsvExport", "Tasks"), ISO_8859_1);
		// A header line followed by the template's ten task rows.
		assertEquals(11, tasks.size());
		assertEquals("Due date,Name,Progress,Priority", tasks.get(0));

		// Opening the CSV leads to an import page, which is filled in and confirmed to make the
		// new form.
		TestTerminal terminal = open("Tasks.csv");
		terminal.type("Job", "Jobs");
		terminal.click(CONFIRM);

		List<String> jobs = Files.readAllLines(exportToFolder(terminal, "Jobs.csv", "ExportDataAction", "CSV", "CsvExport", "Jobs"), UTF_8);
		// Only rows 1 to 10 are compared, so the header is left out.
		assertEquals(tasks.subList(1, 11), jobs.subList(1, 11));
	}

	@Test
	void csvExportedForReimportGoesBackIntoItsFormWithItsChoices() throws IOException
	{
		TestTerminal terminal = BackupTest.tasks();
		// The trailing pairs open the export's settings and tick the reimport option.
		List<String> tasks = Files.readAllLines(exportToFolder(terminal, "Tasks.csv", "ExportDataAction", "CSV", "CsvExport", "Tasks", "net.privoria.export.SettingsAction", "Settings", "net.privoria.genuine.ui.Console$1", "For reimport"), UTF_8);

		Main.setFileToOpen(terminal, new File("Tasks.csv").getAbsoluteFile());
		// The exported file is set as the one to open and is then imported into the same binder
		// through its import menu.
		terminal.click("BinderMenuAction").click("ImportFileAction").click("ChooseSourceAction");

		List<String> twice = Files.readAllLines(exportToFolder(terminal, "Tasks.csv", "ExportDataAction", "CSV", "CsvExport", "Tasks"), UTF_8);
		// One header line, the ten original rows and the ten imported ones: 1 + 10 + 10 = 21, and
		// each half must equal the first export's rows.
		assertEquals(21, twice.size());
		assertEquals(tasks.subList(1, 11), twice.subList(1, 11));
		assertEquals(tasks.subList(1, 11), twice.subList(11, 21));
		// the file is imported once: the import menu offers to pick another
		assertTrue(terminal.click("BinderMenuAction").click("ImportFileAction").names().contains("PickCsvAction"));
	}

	@Test
	void csvSeparatorIsTheOneOfTheFirstLineAndTheOtherIsOffered() throws IOException
	{
		// On the first line the semicolon comes first, so the header splits into "name" and "note,
		// more", and each column name shows capitalised.
		Files.write(Paths.get("notes.csv"), "name;note, more\nAnn;a, b\n".getBytes(UTF_8));
		TestTerminal terminal = open("notes.csv");
		assertEquals(Arrays.asList("Name", "Note, more"), columns(terminal));

		terminal.click("SetSeparatorAction");
		// With the comma as separator the same header splits into "name;note" and " more", keeping
		// the leading space.
		assertEquals(Arrays.asList("Name;note", " more"), columns(terminal));
	}

	@Test
	void xmlExportParsesAndIsRefusedWhenImportedBack() throws Exception
	{
		Path xml = exportToFolder(BackupTest.tasks(), "Tasks.xml", "EntityTreeExport", "XML");
		Element root = parse(xml);
		assertEquals("tasks", root.getTagName());
		assertFalse(root.getAttribute("exportDate").isEmpty());
		NodeList tasks = root.getElementsByTagName("task");
		assertEquals(10, tasks.getLength());
		assertEquals("task 1", ((Element) tasks.item(0)).getElementsByTagName("name").item(0).getTextContent());

		TestTerminal terminal = open("Tasks.xml");
		// Reopening the program's own XML export is refused, and the confirm button stays
		// disabled.
		assertTrue(terminal.text.toString().contains("forbidden"), terminal.text.toString());
		assertTrue(terminal.find(CONFIRM).isDisabled());
		// drawn again, the page still refuses it
		terminal.reexecuteActionIfNone();
		assertTrue(terminal.text.toString().contains("forbidden"), terminal.text.toString());
		assertTrue(terminal.find(CONFIRM).isDisabled());
	}

	@Test
	void xmlImportMakesAFormOfEachElementAndLinksTheNestedOnes() throws Exception
	{
		// Two authors with two books and one book; the ampersand is escaped so the document
		// parses.
		Files.write(Paths.get("library.xml"), ("<library><author><name>Ann &amp; Co</name><book><title>T1</title></book><book><title>T2</title></book></author>"
				+ "<author><name>Bob</name><book><title>T3</title></book></author></library>").getBytes(UTF_8));
		TestTerminal terminal = open("library.xml");
		terminal.click(CONFIRM);

		Map<String, Integer> books = new HashMap<>();
		// The import names the binder Library.xml, so its export is written as Library.xml.xml.
		// Only author elements that carry an id attribute are counted.
		NodeList authors = parse(exportToFolder(terminal, "Library.xml.xml", "EntityTreeExport", "XML")).getElementsByTagName("author");
		for(int i = 0; i < authors.getLength(); i++)
		{
			Element author = (Element) authors.item(i);
			if(author.hasAttribute("id"))
			{
				books.put(author.getElementsByTagName("name").item(0).getTextContent(), author.getElementsByTagName("book").getLength());
			}
		}
		assertEquals(Map.of("Ann & Co", 2, "Bob", 1), books);
	}

	@Test
	void binderFilesNamedAtTheStartOpenAsNewBindersWithTheirRecords() throws IOException
	{
		TestTerminal terminal = BackupTest.tasks();
		List<String> tasks = Files.readAllLines(exportToFolder(terminal, "Tasks.csv", "ExportDataAction", "CSV", "CsvExport", "Tasks"), ISO_8859_1);
		terminal.getSettingManager().getDeveloperMode().setBoolean(true);
		exportToFolder(terminal, "tasks.gnbt", "TextExportAction", "");
		for(String name : binders())
		{
			// Files.copy without options fails if copy.gnbp already exists, so this relies on a
			// single binder being listed.
			Files.copy(Paths.get(name), Paths.get("copy.gnbp"));
		}

		for(String file : new String[] { "tasks.gnbt", "copy.gnbp" })
		{
			// Each file named at start-up must export to a CSV that matches the original export
			// line for line.
			List<String> opened = Files.readAllLines(exportToFolder(open(file), "Tasks.csv", "ExportDataAction", "CSV", "CsvExport", "Tasks"), ISO_8859_1);
			assertEquals(tasks, opened, file);
		}
	}

	@Test
	void pdfExportWritesTheBinderOnAPage() throws IOException
	{
		// ISO-8859-1 maps each byte to one character, so the PDF markers can be matched as text.
		String pdf = new String(Files.readAllBytes(exportToFolder(BackupTest.tasks(), "Tasks.pdf", "BinderReport", "PDF")), ISO_8859_1);
		assertTrue(pdf.startsWith("%PDF-1."));
		assertTrue(pdf.endsWith("%%EOF\n"));
		assertTrue(pdf.contains("/Type /Page\n"));
		// the title is the binder's name, in UTF-16
		assertTrue(pdf.contains("/Title <FEFF005400610073006B0073>"));
	}

	static TestTerminal open(String fileName)
	{
		TestTerminal terminal = new TestTerminal();
		// The file is registered before start, in the same way as a file handed to the program at
		// launch.
		Main.setFileToOpen(terminal, new File(fileName).getAbsoluteFile());
		return terminal.start();
	}

	static Element parse(Path xml) throws Exception
	{
		// Uses the default DOM builder, without namespace handling.
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml.toFile()).getDocumentElement();
	}

	static List<String> columns(TestTerminal terminal)
	{
		List<String> columns = new ArrayList<>();
		// The actions, names and labels lists are taken to have the same length and order. The
		// first line of each field item's label is a column name.
		for(int i = 0; i < terminal.actions.size(); i++)
		{
			if(terminal.names().get(i).equals("FieldItemAction"))
			{
				columns.add(terminal.labels.get(i).split("\n")[0]);
			}
		}
		return columns;
	}
}
