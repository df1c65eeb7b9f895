package net.privoria.a.e.action;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.privoria.genuine.ui.paragraph.StringParagraph;
import net.privoria.linoteforjavafx.TestTerminal;
import net.privoria.linoteforjavafx.WorkingFolderTest;

class TextStyleActionTest extends WorkingFolderTest
{
	/** Each shown text with its font, as "text FONT". */
	final List<String> fonts = new ArrayList<>();

	/**
	 * In a tasks binder, a style markup "hot" in bold is defined, the names take style markups and
	 * a calculated style puts in italics the names that hold a 5; a name is typed with the markup.
	 * The list of tasks shows the styles, and shows them again once the binder is opened again.
	 */
	@Test
	void textStylesDefinedInTheSettingsAreAppliedToTheValues()
	{
		TestTerminal terminal = new TestTerminal()
		{
			@Override
			public void display(StringParagraph paragraph)
			{
				super.display(paragraph);
				TextStyleActionTest.this.fonts.add(paragraph.getText(this) + " " + paragraph.getTextFont(this));
			}
		};
		terminal.start().click("AddSolutionAction").click("TemplateAction", "Tasks").confirm();
		String file = ((SettingsAction) terminal.find("SettingsAction")).getForm().getLabel();
		terminal.click("SettingsAction").click("FieldTypesAction").click("AddMarkupAction").type("hot").click("BoldAction");

		terminal.click("ItemAction", "Task").click("EditAction", "Name").click("SummaryAction").click("StyleAction");
		terminal.clickLast("net.privoria.genuine.ui.Console$5", "Style markups");
		terminal.click("AddItemAction").click("CalculationAction", "Calculated style").click("TermChooseAction", "Contains text");
		terminal.click("TermEditAction").click("TermChooseAction", "Field from the current form").click("ChoiceSelectAction", "Name");
		terminal.clickLast("CalculationAction", "").clickLast("TermEditAction", "").click("TermChooseAction", "Constant value").type("5");
		terminal.clickLast("StyleAction", "").clickLast("net.privoria.genuine.enumeration.Enumeration$2", "Style");
		terminal.clickLast("net.privoria.genuine.enumeration.Enumeration$4", "Italic");

		terminal.click("EmbeddedRecordListAction").click("ItemAction", "task 1").click("EntityPage", "Name").click("EditAction", "Name");
		terminal.type("Do |hot|now");
		assertStyled(terminal);

		terminal.click("BackMiddleAction").setUserClick(BackupTest.listed(terminal, file));
		assertStyled(terminal);
		terminal.click("BackMiddleAction");
	}

	/** The list of tasks shows the markup's part in bold, and the name that holds a 5 in italics. */
	private void assertStyled(TestTerminal terminal)
	{
		this.fonts.clear();
		terminal.click("EmbeddedRecordListAction");
		assertTrue(this.fonts.contains("Do  NORMAL") && this.fonts.contains("now BOLD"), this.fonts.toString());
		assertTrue(this.fonts.contains("task 4 NORMAL") && this.fonts.contains("task 5 ITALIC"), this.fonts.toString());
	}
}
