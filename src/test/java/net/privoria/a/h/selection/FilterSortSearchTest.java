package net.privoria.a.h.selection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.privoria.a.j.AbstractField;
import net.privoria.chart.Entity;
import net.privoria.genuine.Localization;
import net.privoria.genuine.ui.draw.TextDraw;
import net.privoria.linoteforjavafx.TestTerminal;
import net.privoria.linoteforjavafx.WorkingFolderTest;

/**
 * The country list of the countries example, sorted, filtered and searched as a user does it.
 */
class FilterSortSearchTest extends WorkingFolderTest
{
	@Test
	void theListFollowsItsSortsFiltersAndSearch()
	{
		this.terminal.click("AddSolutionAction").click("TemplateAction", "Countries").click(CONFIRM);
		// The form's sort order, by area, moved above the continent link and three fields; countries
		// without an area come last either way.
		sortOrder().click("", "Area").click("SelectSortOrderAction", "Highest").click("MoveUpAction").click("MoveUpAction").click("MoveUpAction").click("MoveUpAction");
		List<Object> areas = values(this.terminal, list(), "area");
		assertEquals(249, areas.size());
		assertEquals("[1.7098242E7, 1.4E7, 9984670.0]", areas.subList(0, 3).toString());
		assertEmptiesLast(areas, -1);
		// Area is now the first column, the one the editor opens on.
		sortOrder().click("SelectSortOrderAction", "Lowest");
		areas = values(this.terminal, list(), "area");
		assertEquals("[2.0, 12.0, 14.0]", areas.subList(0, 3).toString());
		assertEmptiesLast(areas, 1);

		// The capitals left empty, then no more.
		this.terminal.click("RecordListFilterAction").click("FilterEditAction", "Capital").click("", "Empty");
		List<Object> capitals = values(this.terminal, list(), "capital");
		assertEquals(56, capitals.size());
		assertTrue(capitals.stream().allMatch(capital -> capital == null), capitals.toString());
		this.terminal.click("FilterEditAction", "Capital").click("", "Empty");
		assertEquals(249, list().items.size());
		// A population of at least 100 million.
		type(this.terminal.numberFields.get(2).getNumberField()::setValue, 1e8);
		assertEquals(12, list().items.size());
		// The example's sorts by area, largest first and back, keep the filter.
		this.terminal.click("IndexChoiceAction", "Largest");
		assertEquals("[russian federation, united states, china]", values(this.terminal, list(), "name").subList(0, 3).toString());
		this.terminal.click("IndexChoiceAction", "Smallest");
		assertEquals("[bangladesh, philippines, japan]", values(this.terminal, list(), "name").subList(0, 3).toString());
		// Then also a name holding "AN" in any case (after the search, continent and language fields).
		this.terminal.click("RecordListFilterAction");
		type(this.terminal.stringFields.get(3).getStringField()::setValue, "AN");
		assertEquals("[bangladesh, japan, pakistan, russian federation]", values(this.terminal, list(), "name").toString());

		// The binder's search finds the records that hold a text.
		this.terminal.click("BrowseMenuAction").click("SearchAction");
		type(this.terminal.stringFields.get(0).getStringField()::setValue, "fran");
		assertEquals(1, this.terminal.names().stream().filter("ItemAction"::equals).count());
		assertTrue(this.terminal.text.toString().contains("france\nFR\n"), this.terminal.text.toString());
	}

	/** A link's filter offers the linked records to tick: two customers leave their two invoices. */
	@Test
	void aLinkFilterKeepsTheRecordsOfTheTickedLinkedRecords()
	{
		this.terminal.click("AddSolutionAction").click("TemplateAction", "Shops").click(CONFIRM, "Add");
		this.terminal.click("EmbeddedRecordListAction", "Invoices").click("RecordListFilterAction").click("NodeChooserAction", "5 forms");
		this.terminal.click(RecordOperationsTest.CHECK, "DOE").click(RecordOperationsTest.CHECK, "RANGE");
		String text = this.terminal.text.toString();
		assertTrue(text.contains("\n2 found\n"), text);
		String found = text.substring(text.indexOf("2 found"), text.indexOf("\nAdd\n"));
		assertTrue(found.contains("\nRANGE\n") && found.contains("\nDOE\n") && !found.contains("ALTON"), found);
	}

	/**
	 * The list menu's additional entries follow its own: the summary and the total, and the slider
	 * bar, which turns on and off.
	 */
	@Test
	void theListMenuOffersItsAdditionalEntries()
	{
		this.terminal.click("AddSolutionAction").click("TemplateAction", "Countries").click(CONFIRM);
		list();
		List<String> menu = this.terminal.click("ListMenuAction").names();
		assertTrue(menu.containsAll(Arrays.asList("DetailAction", "TotalAction", "IndexAction")), menu.toString());
		this.terminal.click("IndexAction").click("ListMenuAction").click("SliderAction").click("ListMenuAction");
		assertTrue(this.terminal.names().contains("IndexAction"), this.terminal.names().toString());
	}

	/**
	 * The date search's calendar writes the names of the days in the text colour of the main tint,
	 * as its labels are written.
	 */
	@Test
	void theCalendarWritesTheDaysInTheTextColourOfTheMainTint()
	{
		List<TextDraw> texts = new ArrayList<>();
		TestTerminal t = new TestTerminal()
		{
			@Override
			public void display(TextDraw draw)
			{
				texts.add(draw);
			}
		}.start();
		t.click("AddSolutionAction").click("TemplateAction", "Tasks").confirm().click("BrowseMenuAction");
		texts.clear();
		t.click("DateSearchAction");
		assertEquals(t.getTextForegroundColor(t.getMainTint()), texts.get(0).getColor(t));
	}

	/** The form's sort order page, from the binder's settings. */
	private TestTerminal sortOrder()
	{
		return this.terminal.click("SettingsAction", "Settings").click("ItemAction", "Country").click("SortAction", "Sort order");
	}

	/** Typing in a field: the value is set, and the page is built again. */
	private <T> void type(java.util.function.Consumer<T> field, T value)
	{
		field.accept(value);
		this.terminal.reexecuteActionIfNone();
	}

	/** The country list, with its filter action. */
	private RecordListAction list()
	{
		if(!this.terminal.names().contains("RecordListFilterAction"))
		{
			this.terminal.click("EmbeddedRecordListAction", "Countries");
		}
		return ((RecordListFilterAction) this.terminal.find("RecordListFilterAction")).parent;
	}

	/** The value of a field of each listed record, in the list's order. */
	static List<Object> values(TestTerminal terminal, RecordListAction list, String fieldName)
	{
		List<Object> values = new ArrayList<>();
		for(AbstractField field : list.notionType.getFieldList())
		{
			if(field.getPrimitive() != null && field.translate(Localization.EN).equals(fieldName))
			{
				for(Entity item : list.items)
				{
					values.add(field.getPrimitive().getValue2(terminal, item));
				}
			}
		}
		return values;
	}

	/** The filled values come first, in the order of sign, and the empty ones after them. */
	private static void assertEmptiesLast(List<Object> values, int sign)
	{
		int filled = values.indexOf(null);
		assertTrue(filled > 0 && values.subList(filled, values.size()).stream().allMatch(value -> value == null), values.toString());
		for(int i = 1; i < filled; i++)
		{
			assertTrue(Double.compare((Double) values.get(i), (Double) values.get(i - 1)) * sign >= 0, values.toString());
		}
	}
}
