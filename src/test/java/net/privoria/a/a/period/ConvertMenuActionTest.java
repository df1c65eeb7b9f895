package net.privoria.a.a.period;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.privoria.linoteforjavafx.WorkingFolderTest;

class ConvertMenuActionTest extends WorkingFolderTest
{
	/**
	 * The Shops example's session has two links, to its invoice and its service, then a currency
	 * and a date: it is no mere link between the two, so it can't be turned into one.
	 */
	@Test
	void aFormTypeWithFieldsBesideItsTwoLinksIsNotOfferedAsALink()
	{
		this.terminal.click("AddSolutionAction").click("TemplateAction", "Shops").click(CONFIRM, "Add");
		this.terminal.click("SettingsAction", "Settings").click("ItemAction", "Session").click("DocumentMenuAction").click("ConvertMenuAction");
		assertFalse(this.terminal.names().contains("RelinkAction"), this.terminal.names().toString());
	}

	/**
	 * Places' Code is ticked as already used, their Name is not: merging shops into places reuses
	 * the place with the shop's code and adds a place for the other shop.
	 */
	@Test
	void mergingReusesTheRecordWithTheSameAlreadyUsedValue()
	{
		newFormType("merge job");
		addField("TextChoiceAction", "Text", "Code");
		this.terminal.click("ValidationAction").clickLast("net.privoria.genuine.ui.Console$1", "Code");
		newRecord();
		this.terminal.click("EntityPage", "Code").click(EDIT).type("A1");
		this.terminal.click("SettingsAction").click("AddAction").type("Shop");
		this.terminal.click(CONFIRM, "Add");
		addField("TextChoiceAction", "Text", "Code");
		for(String code : new String[] {"A1", "B2"})
		{
			this.terminal.click("EmbeddedRecordListAction", "Shops").click("ChooseEmbeddedEntityAction");
			this.terminal.click("EntityPage", "Code").click(EDIT).type(code);
		}

		this.terminal.click("SettingsAction").click("ItemAction", "Shop").click("DocumentMenuAction").click("ConvertMenuAction").confirm();
		this.terminal.click("EmbeddedRecordListAction", "Places");
		List<String> places = new ArrayList<>();
		for(int i = 0; i < this.terminal.actions.size(); i++)
		{
			if(this.terminal.names().get(i).equals("ItemAction"))
			{
				places.add(this.terminal.labels.get(i).trim());
			}
		}
		assertEquals(Arrays.asList("A1", "B2"), places);
	}
}
