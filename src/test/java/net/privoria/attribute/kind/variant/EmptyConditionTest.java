package net.privoria.attribute.kind.variant;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.privoria.linoteforjavafx.TestTerminal;

class EmptyConditionTest
{
	static final Path PROPERTIES = Paths.get("properties.txt");

	final List<String> before = Arrays.asList(new File(".").list());

	final byte[] properties = read();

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

	@AfterEach
	void deleteWhatTheTestMade() throws IOException
	{
		for(File file : new File(".").listFiles())
		{
			if(!this.before.contains(file.getName()))
			{
				file.delete();
			}
		}
		if(this.properties != null)
		{
			Files.write(PROPERTIES, this.properties);
		}
	}

	private static byte[] read()
	{
		try
		{
			return Files.exists(PROPERTIES) ? Files.readAllBytes(PROPERTIES) : null;
		}
		catch(IOException exception)
		{
			throw new AssertionError(exception);
		}
	}
}
