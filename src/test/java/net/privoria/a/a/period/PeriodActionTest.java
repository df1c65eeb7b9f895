package net.privoria.a.a.period;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.privoria.linoteforjavafx.WorkingFolderTest;

class PeriodActionTest extends WorkingFolderTest
{
	private static final String CHECKBOX = "net.privoria.genuine.ui.Console$1";
	private static final String FILTER = "Filter the forms with the current date";

	/**
	 * A place with two dates and a linked form: its period page's filter of the linked forms
	 * shows what the clicks set it to, before the period is chosen as after.
	 */
	@Test
	void theLinkedFormsFilterShowsWhatItWasSetTo()
	{
		newFormType("period job");
		for(String name : new String[] {"Begin", "End"})
		{
			this.terminal.click("AddMenuAction").click("DatePrecisionAction").click("SelectChoiceAction", "Date").type(name).click(CONFIRM, "Add");
		}
		this.terminal.click("AddMenuAction").click("LinkAction", "Linked form").type("Shelf", "Shelves").click(CONFIRM);

		this.terminal.click("PeriodAction").clickLast(CHECKBOX, FILTER);
		assertTrue(filter().startsWith("\uf14a"), filter());
		this.terminal.clickLast(CHECKBOX, FILTER).click("ChooseStartAction", "Begin").click("ChooseEndAction", "End");
		assertTrue(filter().startsWith("\uf0c8"), filter());
	}

	/** The filter's checkbox as the page shows it: its on or off sign, then its text. */
	private String filter()
	{
		for(int i = 0; i < this.terminal.actions.size(); i++)
		{
			if(this.terminal.actions.get(i).getClass().getName().equals(CHECKBOX) && this.terminal.labels.get(i).contains(FILTER))
			{
				return this.terminal.labels.get(i);
			}
		}
		throw new AssertionError("no filter among " + this.terminal.labels);
	}
}
