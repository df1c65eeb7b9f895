package net.privoria.a.e.action;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.privoria.binder.BinderConfiguration;
import net.privoria.linoteforjavafx.TestTerminal;
import net.privoria.linoteforjavafx.WorkingFolderTest;

class BinderSettingsTest extends WorkingFolderTest
{
	static final String TOGGLE = "net.privoria.genuine.ui.Console$1";

	/**
	 * In the settings of a shops binder, its description, favorite and multilingual texts are set,
	 * and a category "Sales" takes the invoices and their lines: the binder page lists them under
	 * it. Opened again, the binder has kept all of it.
	 */
	@Test
	void settingsAndACategoryOfFormsAreShownAndKept()
	{
		TestTerminal terminal = new TestTerminal().start().click("AddSolutionAction").click("TemplateAction", "Shops").confirm();
		String file = ((SettingsAction) terminal.find("SettingsAction")).getForm().getLabel();
		terminal.click("SettingsAction").click("EntityPage", "Description").click("EditAction", "Description").type("Demo data");
		terminal.clickLast(TOGGLE, "Favorite").clickLast(TOGGLE, "Multilingual texts");

		terminal.click("MainPageAction").click("AddCategoryAction").type("Sales");
		terminal.clickLast(TOGGLE, "\nInvoice\n").clickLast(TOGGLE, "\nInvoice line\n");
		// back to the binder page, as the settings are left
		terminal.clickLast("MainPageAction", "").clickLast("SettingsAction", "").clickLast("BinderPageAction", "");
		assertCategory(terminal);

		terminal.click("BackMiddleAction").setUserClick(BackupTest.listed(terminal, file));
		assertCategory(terminal);
		BinderConfiguration state = ((SettingsAction) terminal.find("SettingsAction")).getForm().getState();
		assertEquals("Demo data", state.getDescription().translate(terminal.getLocalization()));
		assertTrue(state.isFavorite());
		assertTrue(state.isTranslating());
		terminal.click("BackMiddleAction");
	}

	/** The binder page lists Sales in place of its forms, and Sales opens them. */
	private static void assertCategory(TestTerminal terminal)
	{
		assertFalse(terminal.labels.contains("Invoices\n"), terminal.labels.toString());
		assertTrue(terminal.labels.contains("Products\n"), terminal.labels.toString());
		terminal.click("CategoryAction", "Sales");
		assertTrue(terminal.labels.contains("Invoices\n") && terminal.labels.contains("Invoice lines\n"), terminal.labels.toString());
	}

}
