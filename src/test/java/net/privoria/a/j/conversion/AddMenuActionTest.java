package net.privoria.a.j.conversion;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.privoria.linoteforjavafx.TestTerminal;

class AddMenuActionTest
{
	static final String CONFIRM = "net.privoria.genuine.ui.action.ConfirmableAction$2";

	/** The editor of a record's value, as its page opens it. */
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
	 * A form gets a link to a new form, a number and a yes/no field; a record's values, typed in
	 * their editors, are there when the binder is opened again, and stay edited and deleted.
	 */
	@Test
	void aFormGetsTypedFieldsAndItsRecordsKeepTheirValuesWhenTheBinderIsOpenedAgain()
	{
		TestTerminal terminal = new TestTerminal().start().click("AddSolutionAction");
		type(terminal, "records job").click(CONFIRM).click("SettingsAction", "Settings").click("AddAction");
		type(terminal, "Book", "Books").click(CONFIRM);
		type(terminal.click("AddMenuAction").click("LinkAction", "Linked form"), "Shelf", "Shelves").click(CONFIRM);
		type(terminal.click("AddMenuAction").click("NumberDefaultAction"), "Pages").numberFields.get(0).getNumberField().setValue(0.0);
		type(terminal.click(CONFIRM).click("AddMenuAction").click("ChoiceAction", "Boolean"), "Read").click(CONFIRM);

		type(terminal.click("EmbeddedRecordListAction", "Books").click("ChooseEmbeddedEntityAction").click("EntityPage", "Name").click(EDIT), "Dune");
		terminal.click("EntityPage", "Pages").click(EDIT).numberFields.get(0).getNumberField().setValue(412.0);
		terminal.click("EntityPage", "Read").click(EDIT).click("net.privoria.genuine.ui.Console$1", "Read");
		// A new shelf, made from the chooser of the link's value.
		terminal.click("EntityPage", "Shelf").click("ChooseWithFilterAction").click("AddEntityAction");
		type(last(terminal, "EntityPage", "Name").click(EDIT), "Attic").click("BackMiddleAction");

		terminal = new TestTerminal().start().click("SelectSolutionAction", "Records job").click("EmbeddedRecordListAction", "Books").click("ItemAction", "Dune");
		String page = terminal.text.toString();
		assertTrue(page.contains("Name\nDune\nPages\n412\nRead\nyes\nShelf\nAttic\n"), page);
		assertFalse(page.contains("Invalid"), page);

		terminal.click("EntityPage", "Pages").click(EDIT).numberFields.get(0).getNumberField().setValue(500.0);
		assertTrue(terminal.click("ItemAction", "Dune").text.toString().contains("Pages\n500\n"), terminal.text.toString());
		terminal.click("DeleteAction2").click(CONFIRM).click("BackMiddleAction");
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
		TestTerminal terminal = new TestTerminal().start().click("AddSolutionAction");
		type(terminal, "varieties job").click(CONFIRM).click("SettingsAction", "Settings").click("AddAction");
		type(terminal, "Book", "Books").click(CONFIRM).click("VarietyAction").click("NewVarietyAction");
		assertFalse(terminal.text.toString().contains("not allowed"), terminal.text.toString());
		last(terminal.click("EntityTypeMenuAction"), "", "Reorder");
		assertTrue(terminal.names().contains("MoveUpAction"), terminal.names().toString());
	}

	/** Clicks the last shown action of that class whose text holds the label: the newest page's. */
	private static TestTerminal last(TestTerminal terminal, String actionClassName, String label)
	{
		for(int i = terminal.actions.size() - 1; i >= 0; i--)
		{
			if(terminal.actions.get(i).getClass().getSimpleName().equals(actionClassName) && terminal.labels.get(i).contains(label))
			{
				terminal.setUserClick(terminal.actions.get(i));
				return terminal;
			}
		}
		throw new AssertionError("no " + actionClassName + " labelled " + label + " among " + terminal.labels);
	}

	/** Types the texts into the page's text fields, in their order. */
	private static TestTerminal type(TestTerminal terminal, String... texts)
	{
		for(int i = 0; i < texts.length; i++)
		{
			terminal.stringFields.get(i).getStringField().setValue(texts[i]);
		}
		return terminal;
	}
}
