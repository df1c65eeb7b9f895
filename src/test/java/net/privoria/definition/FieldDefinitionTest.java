package net.privoria.definition;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Date;

import org.junit.jupiter.api.Test;

import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DateManager;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.linoteforjavafx.TestTerminal;

class FieldDefinitionTest
{
	final ISession session = new TestTerminal();

	/**
	 * An imported column keeps the roles that every sample can take; text beside a choice is
	 * text, text beside a date a date, and a number that could be text is left to the user.
	 */
	@Test
	void aColumnTakesTheRoleItsSamplesLeave()
	{
		String day = DateManager.convert(this.session.getDateManager(), this.session.getLocaleTag(), DatePrecision.DAY, new Date());
		assertEquals(FieldRole.STRING, column("To do", "Done").getType());
		assertEquals(FieldRole.DATE, column(day, day).getType());
		assertEquals(FieldRole.STRING, column("line 1\nline 2", "3").getType());

		FieldDefinition numbers = column("31", "4.5");
		assertNull(numbers.getType());
		assertEquals("[STRING, NUMBER, ENTITY]", numbers.getAllowedTypes().toString());
	}

	FieldDefinition column(String... samples)
	{
		FieldDefinition column = new FieldDefinition(null);
		for(String sample : samples)
		{
			column.addValue(this.session, sample);
		}
		column.filterTypes(this.session);
		return column;
	}
}
