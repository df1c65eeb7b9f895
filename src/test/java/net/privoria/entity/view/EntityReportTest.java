package net.privoria.entity.view;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import net.privoria.linoteforjavafx.TestTerminal;
import net.privoria.linoteforjavafx.WorkingFolderTest;

/**
 * The reports of the tasks example, written in the working folder as the export pages write
 * them, with the layout options of the form and of the export settings.
 */
class EntityReportTest extends WorkingFolderTest
{
	static final String CHOICE = "net.privoria.genuine.enumeration.Enumeration$4";

	/**
	 * The tasks are grouped by their first sorted field, the due date, and their label sheet has
	 * two columns: the Word table has the date as a heading row above each task, the label sheet
	 * two labels a row, and the PDF table in landscape pages as wide as A4 is high.
	 */
	@Test
	void theListOfTasksIsWrittenWithItsGroupingColumnsAndPageType() throws Exception
	{
		terminal.click("AddSolutionAction").click("TemplateAction", "Tasks").confirm();
		terminal.click("SettingsAction").click("ItemAction", "Task").click("PdfExportAction");
		terminal.clickLast("net.privoria.genuine.enumeration.Enumeration$2", "Grouping").click(CHOICE, "First sorted field");
		terminal.click("LabelSheetOptions").clickLast("LabelColumnsAction", "\n2\n");

		Document table = parse(export(terminal, "Word"));
		List<String> texts = texts(table);
		assertEquals("[Tasks, Name, Progress, Priority]", texts.subList(0, 4).toString());
		assertTrue(texts.get(4).matches("\\d+/\\d+/\\d+") && texts.get(5).equals("task 1") && texts.get(9).equals("task 2"), texts.toString());

		export(terminal, "Word", "Grid");
		NodeList rows = parse("Tasks.doc").getElementsByTagName("w:tr");
		assertEquals(5, rows.getLength());
		assertEquals(2, ((org.w3c.dom.Element) rows.item(0)).getElementsByTagName("w:tc").getLength());

		export(terminal, "PDF", "Table", "EditPrintConfigurationAction");
		String pdf = new String(Files.readAllBytes(Paths.get("Tasks.pdf")), ISO_8859_1);
		assertTrue(pdf.contains("/MediaBox [0 0 842 595]"));
		assertFalse(pdf.contains("/MediaBox [0 0 595 842]"));
	}

	/**
	 * The calendar of the date search lays out whole days: a task due on a day is in that day's
	 * cell, with no time of day.
	 */
	@Test
	void theCalendarReportHasADayACell() throws Exception
	{
		terminal.click("AddSolutionAction").click("TemplateAction", "Tasks").confirm();
		terminal.click("BrowseMenuAction").click("DateSearchAction").click("DateSearchExportAction").click("CalendarReport", "Word");
		if(terminal.names().contains("ChooseClassicFolderAction"))
		{
			terminal.click("ChooseClassicFolderAction");
		}
		terminal.confirm();
		List<String> texts = texts(parse("Tasks.doc"));
		// a time of day goes with a dash: "10:00 - 11:00"
		assertTrue(texts.contains("task 1") && !texts.contains("-"), texts.toString());
	}

	/**
	 * Without a pro licence, where one is required, the reports of a binder past its days of trial
	 * bear a watermark.
	 */
	@Test
	void aBinderPastItsTrialIsReportedWithAWatermark() throws Exception
	{
		terminal.click("AddSolutionAction").click("TemplateAction", "Tasks").confirm();
		String file = binders().get(0);
		terminal.getSettingManager().getProLicenseRequired().setBoolean(true);
		assertFalse(new String(Files.readAllBytes(Paths.get(export(terminal, "PDF"))), ISO_8859_1).contains("/ExtGState"));

		terminal.click("BackMiddleAction");
		useUp(terminal, file);
		terminal.click("SelectSolutionAction", "Tasks");
		assertTrue(new String(Files.readAllBytes(Paths.get(export(terminal, "PDF"))), ISO_8859_1).contains("/ExtGState"));
	}

	/**
	 * Exports the list of tasks in that format from its menu, in that view when one is given, in
	 * landscape when the profile is to be edited; returns the file name.
	 */
	static String export(TestTerminal terminal, String format, String... settings)
	{
		terminal.click("EmbeddedRecordListAction").click("ListMenuAction").click("ExportChoicesAction").click("EntityReport", format);
		if(settings.length > 0)
		{
			terminal.click("net.privoria.export.SettingsAction").clickLast(CHOICE, settings[0]);
		}
		if(settings.length > 1)
		{
			terminal.click(settings[1]).clickLast("net.privoria.genuine.ui.Console$6", "Landscape");
		}
		if(terminal.names().contains("ChooseClassicFolderAction"))
		{
			terminal.click("ChooseClassicFolderAction");
		}
		terminal.confirm();
		return "Tasks." + (format.equals("PDF") ? "pdf" : "doc");
	}

	static Document parse(String file) throws Exception
	{
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
	}

	/** The texts of the Word document, in their order. */
	static List<String> texts(Document document)
	{
		List<String> texts = new ArrayList<>();
		NodeList nodes = document.getElementsByTagName("w:t");
		for(int i = 0; i < nodes.getLength(); i++)
		{
			texts.add(nodes.item(i).getTextContent());
		}
		return texts;
	}
}
