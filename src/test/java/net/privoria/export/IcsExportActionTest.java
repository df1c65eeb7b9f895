package net.privoria.export;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.privoria.linoteforjavafx.WorkingFolderTest;

class IcsExportActionTest extends WorkingFolderTest
{
	/**
	 * The calendar export of the tasks example has an event for each task on its due date, titled
	 * by its values; a description longer than a line is folded into lines of 75 characters.
	 */
	@Test
	void eachDatedTaskIsAnEventAndLongDescriptionsAreFolded() throws IOException
	{
		String name = "task 1 " + "x".repeat(100);
		this.terminal.click("AddSolutionAction").click("TemplateAction", "Tasks").click(CONFIRM, "Add");
		this.terminal.click("EmbeddedRecordListAction", "Tasks").click("ItemAction", "task 1").click("EntityPage", "Name").click("EditAction", "Name");
		this.terminal.type(name);
		exportToFolder(this.terminal, "Tasks.ics", "IcsExportAction", "");

		List<String> lines = Files.readAllLines(Paths.get("Tasks.ics"), UTF_8);
		assertEquals(10, lines.stream().filter("BEGIN:VEVENT"::equals).count());
		assertEquals(10, lines.stream().filter(line -> line.matches("DTSTART:\\d{8}T\\d{6}")).count());
		assertTrue(lines.contains("SUMMARY:task 2 In progress Normal"), lines.toString());
		int description = lines.indexOf(lines.stream().filter(line -> line.startsWith("DESCRIPTION:Name: task 1")).findFirst().get());
		// 75 characters a line, each after the first begun by a space
		List<String> folded = lines.subList(description, description + 3);
		assertEquals(List.of(75, 75, 7), folded.stream().map(String::length).collect(Collectors.toList()));
		assertEquals("DESCRIPTION:Name: " + name + " Progress: To do Priority: Low", folded.get(0) + folded.get(1).substring(1) + folded.get(2).substring(1));
	}
}
