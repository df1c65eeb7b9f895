package net.privoria.linksmap.action;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

import net.privoria.linoteforjavafx.WorkingFolderTest;

class LinksMapActionTest extends WorkingFolderTest
{
	/**
	 * The links map of the fields example places each of its seven forms (the example, three
	 * linked and three dependent ones) in a cell of its own, and a click on a cell lists it.
	 */
	@Test
	void eachFormHasACellThatListsIt()
	{
		this.terminal.click("AddSolutionAction").click("TemplateAction", "Fields").click(CONFIRM, "Add");
		this.terminal.click("BrowseMenuAction").click("LinksMapAction");
		int cells = (int) this.terminal.names().stream().filter("CellAction"::equals).count();
		assertEquals(7, cells);

		Set<String> listed = new TreeSet<>();
		for(int i = 0; i < cells; i++)
		{
			this.terminal.setUserClick(this.terminal.actions.stream().filter(CellAction.class::isInstance).skip(i).findFirst().get());
			// under the map, past its cells
			assertEquals(1, this.terminal.names().stream().skip(this.terminal.names().lastIndexOf("CellAction")).filter("ItemAction"::equals).count());
			// the record's name, under the summaries of its links
			String label = this.terminal.labels.get(this.terminal.names().lastIndexOf("ItemAction")).strip();
			listed.add(label.substring(label.lastIndexOf('\n') + 1));
		}
		assertEquals(7, listed.size());
		assertTrue(listed.containsAll(Set.of("L1", "L2", "L3", "D1", "D2", "D3")), listed.toString());
	}
}
