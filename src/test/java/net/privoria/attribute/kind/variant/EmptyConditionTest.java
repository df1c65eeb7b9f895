package net.privoria.attribute.kind.variant;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Pattern;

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
		TestTerminal terminal = this.terminal.click("AddSolutionAction").click("TemplateAction", "Races");
		terminal.click(CONFIRM).click("EmbeddedRecordListAction", "Racers");

		// The best position is a detail of the racer's page, not of the list: its name, a symbol, its value.
		assertTrue(Pattern.compile("Best position\n.*\n100\n").matcher(terminal.click("ItemAction", "WRONG").text).find(), terminal.text.toString());
		assertTrue(Pattern.compile("Best position\n.*\n10\n").matcher(terminal.click("ItemAction", "DOE").text).find(), terminal.text.toString());
	}
}
