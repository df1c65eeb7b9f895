package net.privoria.a.j.conversion;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.privoria.linoteforjavafx.TestTerminal;
import net.privoria.linoteforjavafx.WorkingFolderTest;

class AddMenuActionTest extends WorkingFolderTest
{
	/**
	 * A form gets a link to a new form, a number and a yes/no field; a record's values, typed in
	 * their editors, are there when the binder is opened again, and stay edited and deleted.
	 */
	@Test
	void aFormGetsTypedFieldsAndItsRecordsKeepTheirValuesWhenTheBinderIsOpenedAgain()
	{
		TestTerminal terminal = this.terminal.click("AddSolutionAction");
		terminal.type("records job").click(CONFIRM).click("SettingsAction", "Settings").click("AddAction");
		terminal.type("Book", "Books").click(CONFIRM);
		terminal.click("AddMenuAction").click("LinkAction", "Linked form").type("Shelf", "Shelves").click(CONFIRM);
		terminal.click("AddMenuAction").click("NumberDefaultAction").type("Pages").numberFields.get(0).getNumberField().setValue(0.0);
		terminal.click(CONFIRM).click("AddMenuAction").click("ChoiceAction", "Boolean").type("Read").click(CONFIRM);

		terminal.click("EmbeddedRecordListAction", "Books").click("ChooseEmbeddedEntityAction").click("EntityPage", "Name").click(EDIT).type("Dune");
		terminal.click("EntityPage", "Pages").click(EDIT).numberFields.get(0).getNumberField().setValue(412.0);
		terminal.click("EntityPage", "Read").click(EDIT).click("net.privoria.genuine.ui.Console$1", "Read");
		// A new shelf, made from the chooser of the link's value.
		terminal.click("EntityPage", "Shelf").click("ChooseWithFilterAction").click("AddEntityAction");
		terminal.clickLast("EntityPage", "Name").click(EDIT).type("Attic").click("BackMiddleAction");

		terminal = new TestTerminal().start().click("SelectSolutionAction", "Records job").click("EmbeddedRecordListAction", "Books").click("ItemAction", "Dune");
		String page = terminal.text.toString();
		assertTrue(page.contains("Name\nDune\nPages\n412\nRead\nyes\nShelf\nAttic\n"), page);
		assertFalse(page.contains("Invalid"), page);

		terminal.click("EntityPage", "Pages").click(EDIT).numberFields.get(0).getNumberField().setValue(500.0);
		assertTrue(terminal.click("ItemAction", "Dune").text.toString().contains("Pages\n500\n"), terminal.text.toString());
		terminal.click("DeleteRecordAction").click(CONFIRM).click("BackMiddleAction");
		terminal = new TestTerminal().start().click("SelectSolutionAction", "Records job").click("EmbeddedRecordListAction", "Books");
		assertFalse(terminal.names().contains("ItemAction"), terminal.names().toString());
	}

	/**
	 * A form type's varieties page lists its variety; a new one is made, opens for editing by the
	 * binder's maker, and can be reordered among the others.
	 */
	@Test
	void aFormTypeGetsANewVarietyThatItsMakerEdits()
	{
		TestTerminal terminal = this.terminal.click("AddSolutionAction");
		terminal.type("varieties job").click(CONFIRM).click("SettingsAction", "Settings").click("AddAction");
		terminal.type("Book", "Books").click(CONFIRM).click("VarietyAction").click("NewVarietyAction");
		assertFalse(terminal.text.toString().contains("not allowed"), terminal.text.toString());
		terminal.click("EntityTypeMenuAction").clickLast("", "Reorder");
		assertTrue(terminal.names().contains("MoveUpAction"), terminal.names().toString());
	}

	/**
	 * Deleting a form type's only variety resets it: the name given to it is gone and it is the
	 * default variety again.
	 */
	@Test
	void aFormTypesOnlyVarietyIsResetWhenDeleted()
	{
		TestTerminal terminal = this.terminal.click("AddSolutionAction");
		terminal.type("varieties job").click(CONFIRM).click("SettingsAction", "Settings").click("AddAction");
		terminal.type("Book", "Books").click(CONFIRM).click("VarietyAction").click("EntityAction").type("Novel", "Novels");
		terminal.click("EntityTypeMenuAction").click("DeleteAction").click(CONFIRM).click("EntityAction");
		assertNull(terminal.stringFields.get(0).getStringField().getValue());
	}
}
