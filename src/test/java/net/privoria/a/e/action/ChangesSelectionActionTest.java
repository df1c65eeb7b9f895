package net.privoria.a.e.action;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.privoria.linoteforjavafx.WorkingFolderTest;

/**
 * Changes cancelled as a user does it: binder menu, cancel changes, the minute, the changes chosen
 * and confirmed.
 */
class ChangesSelectionActionTest extends WorkingFolderTest
{
	/** A check box of the list of changes. */
	static final String CHECK = "net.privoria.genuine.ui.Console$1";

	@Test
	void theChosenChangesOfValuesAreCancelledAndTheOthersStay()
	{
		// Shops example: big object renamed and priced 21, small object renamed.
		this.terminal.click("AddSolutionAction").click("TemplateAction", "Shops").click(CONFIRM, "Add").click("EmbeddedRecordListAction", "Products");
		this.terminal.click("ItemAction", "big object").click("EntityPage", "Name").click(EDIT).type("huge object");
		this.terminal.click("EntityPage", "Price").click(EDIT).numberFields.get(0).getNumberField().setValue(21.0);
		this.terminal.click("ItemAction", "small object").click("EntityPage", "Name").click(EDIT).type("tiny object");

		// The example's own values were entered in the same minute: none chosen, then the two.
		this.terminal.click("BinderMenuAction").click("DateDrillDownAction").click("ChangesSelectionAction").click("InvertChangesSelectionAction");
		this.terminal.click(CHECK, "Price\n$21\n").click(CHECK, "Name\nhuge object\n");
		assertTrue(this.terminal.text.toString().contains("Remove 2 changes"), this.terminal.text.toString());
		this.terminal.click(CONFIRM, "CONFIRM").click("EmbeddedRecordListAction", "Products");
		String products = this.terminal.labels.toString();
		assertTrue(products.contains("big object\n$19\n") && products.contains("tiny object\n"), products);
	}
}
