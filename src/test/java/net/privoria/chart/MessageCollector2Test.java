package net.privoria.chart;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.privoria.linoteforjavafx.TestTerminal;

/**
 * The checks of a record's values that its page shows beside each field.
 */
class MessageCollector2Test
{
	static final String CONFIRM = "net.privoria.genuine.ui.action.ConfirmableAction$2";

	static final String EDIT = "net.privoria.a.j.style.EditAction";

	final List<String> before = Arrays.asList(new File(".").list());

	@AfterEach
	void deleteTheBinderMade()
	{
		for(File file : new File(".").listFiles())
		{
			if(!this.before.contains(file.getName()) && file.getName().endsWith(".gnbp"))
			{
				file.delete();
			}
		}
	}

	/**
	 * A required field is flagged while empty; a rating out of its 0 to 5 range and an e-mail
	 * address that is not one are flagged until mended.
	 */
	@Test
	void aRecordFlagsEmptyRequiredFieldsRatingsOutOfRangeAndInvalidEmails()
	{
		TestTerminal terminal = new TestTerminal().start().click("AddSolutionAction");
		type(terminal, "checks").click(CONFIRM).click("SettingsAction", "Settings").click("AddAction");
		type(terminal, "Book", "Books").click(CONFIRM);
		type(terminal.click("AddMenuAction").click("NumberDefaultAction").click("SelectChoiceAction", "Rating"), "Stars").click(CONFIRM);
		type(terminal.click("AddMenuAction").click("FixedChoiceAction").click("SelectChoiceAction", "Email"), "Mail").click(CONFIRM);
		terminal.click("ValidationAction").click("net.privoria.genuine.ui.Console$1", "Name");
		terminal.click("EmbeddedRecordListAction", "Books").click("ChooseEmbeddedEntityAction");
		assertEquals("Required", message(terminal, "Name"));

		type(terminal.click("EntityPage", "Name").click(EDIT), "Dune");
		assertEquals(null, message(terminal.click("ItemAction"), "Name"));

		assertEquals("Minimum", message(stars(terminal, -1), "Stars"));
		assertEquals("Maximum", message(stars(terminal, 6), "Stars"));
		assertEquals(null, message(stars(terminal, 5), "Stars"));

		type(terminal.click("EntityPage", "Mail").click(EDIT), "dune.example.org");
		assertEquals("Invalid", message(terminal.click("ItemAction"), "Mail"));
		type(terminal.click("EntityPage", "Mail").click(EDIT), "dune@example.org");
		assertEquals(null, message(terminal.click("ItemAction"), "Mail"));
	}

	private static TestTerminal stars(TestTerminal terminal, double value)
	{
		terminal.click("EntityPage", "Stars").click(EDIT).numberFields.get(0).getNumberField().setValue(value);
		return terminal.click("ItemAction");
	}

	/** The message that the record's page shows for that field, or null. */
	private static String message(TestTerminal terminal, String field)
	{
		for(int i = 0; i < terminal.actions.size(); i++)
		{
			String[] lines = terminal.labels.get(i).trim().split("\n");
			if(terminal.actions.get(i).getClass().getSimpleName().equals("EntityPage") && lines[0].equals(field))
			{
				return lines.length > 3 && lines[1].isBlank() ? lines[3] : null;
			}
		}
		throw new AssertionError("no " + field + " among " + terminal.labels);
	}

	private static TestTerminal type(TestTerminal terminal, String... texts)
	{
		for(int i = 0; i < texts.length; i++)
		{
			terminal.stringFields.get(i).getStringField().setValue(texts[i]);
		}
		return terminal;
	}
}
