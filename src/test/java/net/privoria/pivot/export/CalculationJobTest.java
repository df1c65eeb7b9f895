package net.privoria.pivot.export;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

import net.privoria.genuine.ui.draw.LineDraw;
import net.privoria.linoteforjavafx.TestTerminal;
import net.privoria.linoteforjavafx.WorkingFolderTest;

/**
 * The calculations job as a user clicks it: in the shop example, a number field calculated as
 * Total × 2 shows its value on each invoice line, and the statistics grouped by product total it
 * and draw their chart.
 */
class CalculationJobTest extends WorkingFolderTest
{
	@Test
	void aCalculatedFieldIsShownPerRecordThenTotalledByGroupAndCharted()
	{
		List<LineDraw> lines = new ArrayList<>();
		TestTerminal t = new TestTerminal()
		{
			@Override
			public void display(LineDraw draw)
			{
				lines.add(draw);
			}
		}.start();
		t.click("AddSolutionAction").click("TemplateAction", "Shops");
		t.type("Calculations");
		t.click(CONFIRM, "Add");
		t.click("EmbeddedRecordListAction", "Invoice lines");

		// a number field on the invoice line form, calculated as Total × 2
		t.click("ListMenuAction").click("EntityEditMenuAction").click("TitledEditAction").click("AddMenuAction").click("NumberDefaultAction");
		t.type("Double total");
		t.click(CONFIRM, "Add").click("EditAction", "Double total").click("CalculationAction", "Calculation");
		t.click("TermChooseAction", "Operations").click("AddTermAction");
		t.click("TermChooseAction", "Field from the current form").click("ChoiceSelectAction", "Total");
		t.click("OperatorChoiceAction").click("AddOperatorTermAction", "Multiplication").click("TermChooseAction", "Constant value");
		t.numberFields.get(0).getNumberField().setValue(2.0);
		for(int i = 0; i < 4; i++)
		{
			t.onBack();
		}
		// the line of 10 big objects at 19: total 190, calculated 380
		assertTrue(t.labels.stream().anyMatch(label -> label.matches("(?s).*\\D190\\n380\\D.*")), t.labels.toString());

		// statistics of the invoice lines by product, with the total of the calculated field
		t.click("ListMenuAction").click("ListStatisticsAction").click("SelectChoiceAction", "Product");
		lines.clear();
		t.click(CONFIRM, "Statistics");
		int drawn = lines.size();
		t.click("PivotSettingsAction");
		int totals = 0;
		for(int i = 0; i < t.actions.size(); i++)
		{
			// the fourth series' total: unit price, quantity, total, then the calculated field
			if(t.labels.get(i).endsWith("\nTotal\n") && ++totals == 4)
			{
				t.setUserClick(t.actions.get(i));
				break;
			}
		}
		lines.clear();
		t.onBack();
		// by product: 5 lines each; the calculated totals 2 × (38 + 76 + 114 + 152 + 190) and 2 × 225
		assertTrue(hasRow(t, "Big object", "114000"), t.labels.toString());
		assertTrue(hasRow(t, "Small object", "45000"), t.labels.toString());
		// the chart draws the calculated series too
		assertTrue(lines.size() > drawn, "chart");
	}

	@Test
	void aRandomNumberDrawsItsMinimumAndMaximum()
	{
		TestTerminal t = calculation("Random number");
		constants(t, 1.0, 3.0);
		assertEquals(2, drawnTerms(t), t.labels.toString());
	}

	@Test
	void aDistanceDrawsItsTwoPlaces()
	{
		TestTerminal t = calculation("Distance between two GPS positions");
		constants(t, 45.0, 46.0);
		assertEquals(2, drawnTerms(t), t.labels.toString());
	}

	@Test
	void aTextLengthDrawsItsText()
	{
		TestTerminal t = calculation("Text length").click("TermChooseAction", "Constant value");
		assertEquals(1, drawnTerms(t), t.labels.toString());
	}

	@Test
	void theInitialsOfATextLengthDrawTheirName()
	{
		TestTerminal t = calculation("Text length").click("TermChooseAction", "Initials from name").click("TermChooseAction", "Constant value");
		assertEquals(2, drawnTerms(t), t.labels.toString());
	}

	/** The calculation page of a new number field of the invoice lines, its formula the chosen term. */
	private static TestTerminal calculation(String term)
	{
		TestTerminal t = new TestTerminal().start();
		t.click("AddSolutionAction").click("TemplateAction", "Shops");
		t.type("Calculations");
		t.click(CONFIRM, "Add");
		t.click("EmbeddedRecordListAction", "Invoice lines");
		t.click("ListMenuAction").click("EntityEditMenuAction").click("TitledEditAction").click("AddMenuAction").click("NumberDefaultAction");
		t.type("Calculated");
		t.click(CONFIRM, "Add").click("EditAction", "Calculated").click("CalculationAction", "Calculation");
		return t.click("TermChooseAction", term);
	}

	/** Fills the formula's inputs, one after the other, with these constant values. */
	private static void constants(TestTerminal t, double... values)
	{
		for(double value : values)
		{
			t.click("TermEditAction").click("TermChooseAction", "Constant value");
			t.numberFields.get(0).getNumberField().setValue(value);
			t.onBack();
		}
	}

	/** The terms the formula's drawing shows under the formula, each a calculation to click, with no text. */
	private static long drawnTerms(TestTerminal t)
	{
		return IntStream.range(0, t.actions.size()).filter(i -> t.names().get(i).equals("CalculationAction") && t.labels.get(i).isEmpty()).count();
	}

	private static boolean hasRow(TestTerminal t, String group, String digits)
	{
		return t.labels.stream().anyMatch(label -> label.startsWith(group) && label.replaceAll("\\D", "").endsWith(digits));
	}
}
