package net.privoria.a.a.period;

import static org.junit.jupiter.api.Assertions.assertFalse;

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
}
