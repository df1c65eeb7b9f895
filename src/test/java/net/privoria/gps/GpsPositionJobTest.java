package net.privoria.gps;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.privoria.linoteforjavafx.WorkingFolderTest;

class GpsPositionJobTest extends WorkingFolderTest
{
	/**
	 * A position typed in is shown as coordinates, a text field calculated from it shows its plus
	 * code (Open Location Code), and a position calculated from that code is the centre of the
	 * code's area; the same once the binder is opened again.
	 */
	@Test
	void aTypedPositionIsShownAsCoordinatesAndAsAPlusCodeThatGivesItBack()
	{
		newFormType("Places");
		addField("AutomaticEntryAction", "GPS position", "Position");
		addField("TextChoiceAction", "Text", "Code");
		calculated("Code", "Position");
		addField("AutomaticEntryAction", "GPS position", "Back");
		calculated("Back", "Code");
		newRecord();
		this.terminal.click("EntityPage", "Position").click("EditAction", "Position");
		this.terminal.numberFields.get(0).getNumberField().setValue(48.8584);
		this.terminal.numberFields.get(1).getNumberField().setValue(2.2945);
		this.terminal.onBack();

		String place = "48.858400,2.294500\n8FW4V75V+9R\n48.858438,2.294563\n";
		assertEquals(place, this.terminal.labels.get(this.terminal.names().indexOf("ItemAction")));
		reopen("Places");
		assertEquals(place, this.terminal.labels.get(this.terminal.names().indexOf("ItemAction")));
	}

	/** From the form type's page: the field's calculation, Open Location Code of another field. */
	private void calculated(String field, String from)
	{
		this.terminal.click("EditAction", field).click("CalculationAction", "Calculation").click("TermChooseAction", "Open Location Code");
		this.terminal.click("TermChooseAction", "Field from the current form").click("ChoiceSelectAction", from);
		for(int i = 0; i < 4; i++)
		{
			this.terminal.onBack();
		}
		this.terminal.click("SettingsAction").click("ItemAction", "Place");
	}
}
