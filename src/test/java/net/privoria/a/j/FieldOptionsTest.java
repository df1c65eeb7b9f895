package net.privoria.a.j;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.privoria.linoteforjavafx.WorkingFolderTest;

class FieldOptionsTest extends WorkingFolderTest
{
	/**
	 * Set on the fields' pages: a text in capitals with a help text, a field in the form only and a
	 * hidden one; the list and the record's page follow, also when the binder is opened again.
	 */
	@Test
	void aFieldsOptionsTakeEffectOnTheListAndTheRecordPageAndAreKept()
	{
		newFormType("options job");
		addField("TextChoiceAction", "Text", "City");
		addField("TextChoiceAction", "Text", "Note");
		addField("TextChoiceAction", "Text", "Code");
		newRecord();
		type("Name", "Louvre");
		type("City", "paris");
		type("Note", "big");
		type("Code", "75001");

		this.terminal.click("SettingsAction", "Settings").click("ItemAction", "Place").click("net.privoria.a.j.conversion.EditAction", "City");
		this.terminal.click("EditionAction").click("net.privoria.genuine.enumeration.Enumeration$4", "All in capitals");
		this.terminal.click("net.privoria.a.j.EditAction").type("Where it stands");
		this.terminal.click("net.privoria.a.j.conversion.EditAction", "Note").click("VisibilityAction").click("FormAction");
		this.terminal.click("net.privoria.a.j.conversion.EditAction", "Code").click("VisibilityAction").click("FormTypeAction");

		this.terminal.click("EmbeddedRecordListAction", "Places");
		for(int i = 0; i < 2; i++)
		{
			assertEquals("Louvre\nPARIS\n", this.terminal.labels.get(this.terminal.names().indexOf("ItemAction")));
			String page = this.terminal.click("ItemAction", "Louvre").text.toString();
			assertTrue(page.contains("City\n\n\nWhere it stands\nPARIS\nNote\nbig\n"), page);
			assertFalse(page.contains("Code"), page);
			reopen("Options job");
		}
	}

	/** A locked record's fields are read-only, but for those set as non lockable. */
	@Test
	void aLockedRecordKeepsItsNonLockableFieldsEditable()
	{
		newFormType("locking");
		addField("TextChoiceAction", "Text", "Note");
		this.terminal.click("SettingsAction", "Settings").click("ItemAction", "Place").click("net.privoria.a.j.conversion.EditAction", "Note");
		this.terminal.click("net.privoria.a.j.EditAction").click("net.privoria.genuine.ui.Console$1", "Non lockable");
		newRecord();
		type("Name", "Louvre");
		this.terminal.click("RecordMenu").click("LockRecordAction");
		assertTrue(this.terminal.click("EntityPage", "Note").names().contains("EditAction"), this.terminal.names().toString());
		assertFalse(this.terminal.click("EntityPage", "Name").names().contains("EditAction"), this.terminal.names().toString());
	}

	/** Types the value into the field's editor on the record's page. */
	private void type(String field, String value)
	{
		this.terminal.click("EntityPage", field).click(EDIT).type(value);
	}
}
