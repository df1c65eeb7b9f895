package net.privoria.a.a.period;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.privoria.linoteforjavafx.WorkingFolderTest;

class ValidationActionTest extends WorkingFolderTest
{
	private static final String CHECKBOX = "net.privoria.genuine.ui.Console$1";

	/**
	 * Code ticked as already used on the Validations page: two places with the same code are
	 * warned, on their pages and in the errors list; a third with another code is not.
	 */
	@Test
	void twoRecordsWithTheSameValueOfAFieldTickedAsAlreadyUsedAreWarned()
	{
		newFormType("already used job");
		addField("TextChoiceAction", "Text", "Code");
		this.terminal.click("ValidationAction").clickLast(CHECKBOX, "Code");
		for(String code : new String[] {"A1", "A1", "B2"})
		{
			newRecord();
			this.terminal.click("EntityPage", "Code").click(EDIT).type(code);
		}

		String errors = this.terminal.click("BrowseMenuAction").click("ErrorsAction").text.toString();
		assertTrue(errors.contains("2 found\nA1\n"), errors);
		assertFalse(errors.contains("B2"), errors);
		this.terminal.clickLast("ItemAction", "A1");
		assertTrue(code().contains("Already used"), code());
		this.terminal.click("ItemAction", "A1");
		assertTrue(code().contains("Already used"), code());
		this.terminal.click("EmbeddedRecordListAction", "Places").click("ItemAction", "B2");
		assertEquals("Code\nB2\n", code());
	}

	/** The Shops example ticks no "already used" of its own: its five sales are no errors. */
	@Test
	void theShopsExampleWarnsNoInvoiceAsAlreadyUsed()
	{
		this.terminal.click("AddSolutionAction").click("TemplateAction", "Shops").click(CONFIRM, "Add");
		String errors = this.terminal.click("BrowseMenuAction").click("ErrorsAction").text.toString();
		// Only the shop, whose address is required and left empty.
		assertTrue(errors.contains("1 found\ndemo shop\n"), errors);
		this.terminal.click("EmbeddedRecordListAction", "Invoices").click("ItemAction", "ALTON");
		String invoice = this.terminal.labels.toString();
		assertTrue(invoice.contains("Net total") && !invoice.contains("Already used"), invoice);
	}

	/** Pictures and yes/no fields can't be told apart by the levels' sort: no checkbox for them. */
	@Test
	void picturesAndYesNoFieldsGetNoAlreadyUsedCheckbox()
	{
		newFormType("already used kinds");
		addField("ChoiceAction", "Boolean", "Sold");
		addField("ChoiceAction", "Picture", "Photo");
		this.terminal.click("ValidationAction");
		// Required, then already used.
		assertEquals(2, count("Name"));
		assertEquals(1, count("Sold"));
		assertEquals(1, count("Photo"));
	}

	/** The Code field as the record's page shows it, with its message. */
	private String code()
	{
		for(int i = 0; i < this.terminal.actions.size(); i++)
		{
			if(this.terminal.names().get(i).equals("EntityPage") && this.terminal.labels.get(i).startsWith("Code\n"))
			{
				return this.terminal.labels.get(i);
			}
		}
		throw new AssertionError("no Code among " + this.terminal.labels);
	}

	/** The checkboxes shown for that field. */
	private int count(String field)
	{
		int count = 0;
		for(int i = 0; i < this.terminal.actions.size(); i++)
		{
			if(this.terminal.actions.get(i).getClass().getName().equals(CHECKBOX) && this.terminal.labels.get(i).endsWith("\n" + field + "\n"))
			{
				count++;
			}
		}
		return count;
	}
}
