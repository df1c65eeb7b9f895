package net.privoria.a.j.style;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.privoria.genuine.ui.Icon;
import net.privoria.linoteforjavafx.TestTerminal;
import net.privoria.linoteforjavafx.WorkingFolderTest;

/**
 * The editor of a number field offers its favourite values and its statistics.
 */
class ValueFieldEditorTest extends WorkingFolderTest
{
	/**
	 * Favourite values 10 and 25 set on the field's editor are offered on a record's value, and
	 * the one applied is stored; an unfinished third one marks the entry with the error symbol and
	 * is not offered.
	 */
	@Test
	void aFavouriteValueIsOfferedAndAppliedOnARecord()
	{
		newFormType("favourites");
		addField("NumberDefaultAction", "Number", "Price");
		openField().click("FavoriteValuesAction");
		for(double value : new double[] {10, 25})
		{
			this.terminal.click("AddFavoriteValueAction").click("TermChooseAction", "Constant value");
			this.terminal.numberFields.get(0).getNumberField().setValue(value);
			this.terminal.onBack();
		}
		this.terminal.click("AddFavoriteValueAction").click("TermChooseAction", "Operations").click("AddTermAction");
		for(int i = 0; i < 3; i++)
		{
			this.terminal.onBack();
		}
		String favourites = this.terminal.labels.get(this.terminal.names().indexOf("FavoriteValuesAction"));
		assertTrue(favourites.contains("3 favorite values") && favourites.contains(Icon.ERROR.getSymbol()), favourites);

		newRecord();
		this.terminal.click("EntityPage", "Price");
		assertEquals(2, this.terminal.names().stream().filter("ApplyValueAction"::equals).count(), this.terminal.labels.toString());
		this.terminal.click("ApplyValueAction", "25.00");
		assertTrue(this.terminal.labels.contains("Price\n25.00\n"), this.terminal.labels.toString());
	}

	/**
	 * The sum turned on in the field's editor shows under the list, and no more once turned off.
	 */
	@Test
	void aStatisticTurnedOnInTheFieldsEditorShowsUnderTheList()
	{
		newFormType("statistics");
		addField("NumberDefaultAction", "Number", "Price");
		for(double value : new double[] {10, 32})
		{
			newRecord();
			this.terminal.click("EntityPage", "Price").click(EDIT).numberFields.get(0).getNumberField().setValue(value);
		}
		openField().click("net.privoria.a.j.style.StatisticsAction").click("net.privoria.genuine.ui.Console$1", "Total");
		assertTrue(this.terminal.click("EmbeddedRecordListAction", "Places").text.toString().contains("\nPrices total\n42.00\n"), this.terminal.text.toString());
		openField().click("net.privoria.a.j.style.StatisticsAction").click("net.privoria.genuine.ui.Console$1", "Total");
		assertFalse(this.terminal.click("EmbeddedRecordListAction", "Places").text.toString().contains("total"), this.terminal.text.toString());
	}

	/** The editor of the place's Price field, from the binder's settings. */
	private TestTerminal openField()
	{
		return this.terminal.click("SettingsAction", "Settings").click("ItemAction", "Place").click("net.privoria.a.j.conversion.EditAction", "Price");
	}
}
