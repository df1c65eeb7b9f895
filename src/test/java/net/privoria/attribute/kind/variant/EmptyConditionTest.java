package net.privoria.attribute.kind.variant;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.privoria.linoteforjavafx.TestTerminal;

class EmptyConditionTest
{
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
	 * The races example counts a racer's best position over the results whose judgement is
	 * empty: Brian's cancelled first place is left out, his hundredth counts.
	 */
	@Test
	void onlyResultsWithAnEmptyJudgementMakeTheBestPosition()
	{
		TestTerminal terminal = new TestTerminal().start().click("AddSolutionAction").click("TemplateAction", "Races");
		terminal.click("net.privoria.genuine.ui.action.ConfirmableAction$2").click("EmbeddedRecordListAction", "Racers");

		assertTrue(terminal.text.toString().contains("Brian\nWRONG\n2 results\n100\n"), terminal.text.toString());
		assertTrue(terminal.text.toString().contains("John\nDOE\n2 results\n10\n"), terminal.text.toString());
	}
}
