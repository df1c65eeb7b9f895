package net.privoria.genuine.calendar;

import java.util.Date;

import net.privoria.genuine.date.PreciseDate;

/**
 * An event written to a calendar: when it starts and may end, what it says, how it repeats, and the
 * uid that identifies it across writes.
 */
public class CalendarEvent
{
	public CalendarEvent(PreciseDate preciseDate, String title, String description, String serial, Repetition repetition, Date creationDate, String uid)
	{
		this.preciseDate = preciseDate;
		this.title = title;
		this.description = description;
		this.serial = serial;
		this.repetition = repetition;
		this.creationDate = creationDate;
		this.uid = uid;
	}

	public PreciseDate getPreciseDate()
	{
		return this.preciseDate;
	}

	/**
	 * Null when the event has no end of its own.
	 */
	public PreciseDate getEnd()
	{
		return this.end;
	}

	public void setEnd(PreciseDate end)
	{
		this.end = end;
	}

	public String getTitle()
	{
		return this.title;
	}

	public String getDescription()
	{
		return this.description;
	}

	/**
	 * The binder label and record number, such as "Tasks:12", or null.
	 */
	public String getSerial()
	{
		return this.serial;
	}

	/**
	 * Null for an event that happens once.
	 */
	public Repetition getRepetition()
	{
		return this.repetition;
	}

	public PreciseDate getRepetitionEnd()
	{
		return this.repetitionEnd;
	}

	public void setRepetitionEnd(PreciseDate repetitionEnd)
	{
		this.repetitionEnd = repetitionEnd;
	}

	public Date getCreationDate()
	{
		return this.creationDate;
	}

	public String getUID()
	{
		return this.uid;
	}

	private final PreciseDate preciseDate;

	private PreciseDate end;

	private final String title;

	private final String description;

	private final String serial;

	private final Repetition repetition;

	private PreciseDate repetitionEnd;

	private final Date creationDate;

	private final String uid;
}
