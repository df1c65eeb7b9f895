package net.privoria.attribute.kind.variant;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.privoria.linoteforjavafx.TestTerminal;
import net.privoria.linoteforjavafx.WorkingFolderTest;

class EmptyConditionTest extends WorkingFolderTest
{
	/**
	 * The races example counts a racer's best position over the results whose judgement is
	 * empty: Brian's cancelled first place is left out, his hundredth counts.
	 */
	@Test
	void onlyResultsWithAnEmptyJudgementMakeTheBestPosition()
	{
		TestTerminal terminal = new TestTerminal().start().click("AddSolutionAction").click("TemplateAction", "Races");
		terminal.click(CONFIRM).click("EmbeddedRecordListAction", "Racers");

		assertTrue(terminal.text.toString().contains("Brian\nWRONG\n2 results\n100\n"), terminal.text.toString());
		assertTrue(terminal.text.toString().contains("John\nDOE\n2 results\n10\n"), terminal.text.toString());
	}
}
