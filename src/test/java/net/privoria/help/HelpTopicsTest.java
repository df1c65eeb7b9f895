/*
 * Starts a terminal with French as the default locale and opens help from the folder menu. It then
 * walks every topic link depth first and opens About and Version, checking French text at each
 * stage.
 */
package net.privoria.help;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.privoria.genuine.ui.action.Action;
import net.privoria.linoteforjavafx.TestTerminal;

class HelpTopicsTest
{
	/**
	 * On a French machine, help and every topic that it links to, then the about and version
	 * pages, open in French from the menu.
	 */
	@Test
	void helpAboutAndEveryTopicOpenInFrench()
	{
		// Only the terminal's construction runs under the French default. The finally block puts
		// the machine's locale back even if construction throws, so other tests are not affected.
		Locale machine = Locale.getDefault();
		TestTerminal terminal;
		try
		{
			Locale.setDefault(Locale.FRANCE);
			terminal = new TestTerminal();
		}
		finally
		{
			Locale.setDefault(machine);
		}
		terminal.start().click("FolderMenuAction");
		Action menu = terminal.find("FolderMenuAction");
		Action help = terminal.find("HelpAction");
		terminal.setUserClick(help);
		assertTrue(terminal.text.indexOf("Sauvegardez régulièrement vos classeurs.") >= 0, terminal.text.toString());

		Set<String> opened = new HashSet<>();
		openTopics(terminal, help, opened);
		assertTrue(opened.contains("texte multilingue") && opened.contains("entre deux appareils"), opened.toString());

		terminal.setUserClick(menu);
		terminal.click("AboutAction").click("VersionAction");
		assertTrue(terminal.text.indexOf("Éditeur multiligne amélioré") >= 0, terminal.text.toString());
	}

	private static void openTopics(TestTerminal terminal, Action page, Set<String> opened)
	{
		// The loop walks a copy, because clicking a link shows a new page and refills
		// terminal.actions.
		for(Action link : new ArrayList<>(terminal.actions))
		{
			// opened.add returns false for a title already seen, so each topic opens once and
			// links between topics cannot recurse without end.
			if(link.getClass().getName().startsWith("net.privoria.genuine.topic.Topic") && opened.add(link.getButtonTitle().translate(terminal.getLocalization())))
			{
				terminal.setUserClick(link);
				openTopics(terminal, link, opened);
				// Returns to the linking page, so the next link in the copy is clicked from the
				// page that holds it.
				terminal.setUserClick(page);
			}
		}
	}
}
