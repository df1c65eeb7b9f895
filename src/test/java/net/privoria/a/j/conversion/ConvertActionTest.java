package net.privoria.a.j.conversion;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.privoria.linoteforjavafx.WorkingFolderTest;

class ConvertActionTest extends WorkingFolderTest
{
	/**
	 * A text field becomes a link to a new form, a record of it for each value split on commas:
	 * each place links to the records of its values, kept when the binder is opened again.
	 */
	@Test
	void aTextFieldConvertedToLinkedFormsLinksEachRecordToTheRecordsOfItsValues()
	{
		placesWithKinds("conversion job");
		convertKind("Linked forms");
		assertTrue(this.terminal.text.toString().contains("Kinds"), this.terminal.text.toString());

		reopen("Conversion job");
		assertTrue(this.terminal.click("ItemAction", "Louvre").text.toString().contains("Name\nLouvre\nKinds\nGarden\nMuseum\n"), this.terminal.text.toString());
		assertTrue(this.terminal.click("ItemAction", "Orsay").text.toString().contains("Name\nOrsay\nKinds\nMuseum\n"), this.terminal.text.toString());
		assertTrue(this.terminal.click("EmbeddedRecordListAction", "Kinds").text.toString().contains("Garden\nMuseum\n"), this.terminal.text.toString());
	}

	/** Converted to one linked form, each place keeps its first value, though another shares it. */
	@Test
	void aLinkedFormTakesTheFirstValueOfEachRecordEvenWhenRecordsShareIt()
	{
		placesWithKinds("first value");
		convertKind("Linked form");
		this.terminal.click("EmbeddedRecordListAction", "Places");
		assertTrue(this.terminal.click("ItemAction", "Louvre").text.toString().contains("Name\nLouvre\nKind\nMuseum\n"), this.terminal.text.toString());
		assertTrue(this.terminal.click("ItemAction", "Orsay").text.toString().contains("Name\nOrsay\nKind\nMuseum\n"), this.terminal.text.toString());
	}

	/** Places with a text field Kind: the Louvre "Museum, Garden", the Orsay "Museum". */
	private void placesWithKinds(String binder)
	{
		newFormType(binder);
		addField("TextChoiceAction", "Text", "Kind");
		for(String[] place : new String[][] { { "Louvre", "Museum, Garden" }, { "Orsay", "Museum" } })
		{
			newRecord();
			this.terminal.click("EntityPage", "Name").click(EDIT).type(place[0]);
			this.terminal.click("EntityPage", "Kind").click(EDIT).type(place[1]);
		}
	}

	/** From the field's menu, the conversion to that type, confirmed. */
	private void convertKind(String type)
	{
		this.terminal.click("SettingsAction", "Settings").click("ItemAction", "Place").click("EditAction", "Kind").click("FieldMenuAction").click("ConvertAction");
		assertTrue(this.terminal.labels.toString().contains("Multilingual text"), this.terminal.labels.toString());
		this.terminal.click("SplitConvertAction", type + "\n").click(CONFIRM, "Convert");
	}
}
