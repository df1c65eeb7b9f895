package net.privoria.chart;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.privoria.linoteforjavafx.TestTerminal;
import net.privoria.linoteforjavafx.WorkingFolderTest;

/**
 * The checks of a record's values that its page shows beside each field.
 */
class EntityMessageCollectorTest extends WorkingFolderTest
{
	/**
	 * A required field is flagged while empty; a rating out of its 0 to 5 range and an e-mail
	 * address that is not one are flagged until mended.
	 */
	@Test
	void aRecordFlagsEmptyRequiredFieldsRatingsOutOfRangeAndInvalidEmails()
	{
		TestTerminal terminal = this.terminal.click("AddSolutionAction");
		terminal.type("checks").click(CONFIRM).click("SettingsAction", "Settings").click("AddAction");
		terminal.type("Book", "Books").click(CONFIRM);
		terminal.click("AddMenuAction").click("NumberDefaultAction").click("SelectChoiceAction", "Rating").type("Stars").click(CONFIRM);
		terminal.click("AddMenuAction").click("TextChoiceAction").click("SelectChoiceAction", "Email").type("Mail").click(CONFIRM);
		terminal.click("ValidationAction").click("net.privoria.genuine.ui.Console$1", "Name");
		terminal.click("EmbeddedRecordListAction", "Books").click("ChooseEmbeddedEntityAction");
		assertEquals("Required", message(terminal, "Name"));

		terminal.click("EntityPage", "Name").click(EDIT).type("Dune");
		assertEquals(null, message(terminal.click("ItemAction"), "Name"));

		assertEquals("Minimum", message(stars(terminal, -1), "Stars"));
		assertEquals("Maximum", message(stars(terminal, 6), "Stars"));
		assertEquals(null, message(stars(terminal, 5), "Stars"));

		terminal.click("EntityPage", "Mail").click(EDIT).type("dune.example.org");
		assertEquals("Invalid", message(terminal.click("ItemAction"), "Mail"));
		terminal.click("EntityPage", "Mail").click(EDIT).type("dune@example.org");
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
}
