package net.privoria.duration.criteria;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.privoria.linoteforjavafx.WorkingFolderTest;

class DurationJobTest extends WorkingFolderTest
{
	/**
	 * A duration (offered in developer mode) is typed unit by unit: each unit's field holds what
	 * the larger units leave, so changing the hours keeps the days and minutes. It is shown in
	 * units, kept together (non-breaking spaces), the same once the binder is opened again.
	 */
	@Test
	void aDurationTypedUnitByUnitIsShownInUnitsAndKeptAfterTheBinderIsOpenedAgain()
	{
		this.terminal.getSettingManager().getDeveloperMode().setBoolean(true);
		newFormType("Durations");
		addField("ChoiceAction", "Duration", "Time");
		newRecord();
		this.terminal.click("EntityPage", "Time").click("EditAction", "Time").click("DurationEditor");
		// days, hours, minutes, seconds, milliseconds
		assertEquals(5, this.terminal.numberFields.size());
		this.terminal.numberFields.get(0).getNumberField().setValue(1.0);
		this.terminal.numberFields.get(1).getNumberField().setValue(2.0);
		this.terminal.numberFields.get(2).getNumberField().setValue(30.0);
		assertEquals(2.0, this.terminal.numberFields.get(1).getNumberField().getValue());
		this.terminal.numberFields.get(1).getNumberField().setValue(5.0);
		assertEquals(30.0, this.terminal.numberFields.get(2).getNumberField().getValue());
		this.terminal.onBack();
		assertEquals("1d\u00A05h\u00A030m\n", this.terminal.labels.get(this.terminal.names().indexOf("DurationEditor")));

		reopen("Durations");
		assertEquals("1d\u00A05h\u00A030m\n", this.terminal.labels.get(this.terminal.names().indexOf("ItemAction")));
	}
}
