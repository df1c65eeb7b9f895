/*
 * Exports a binder's calendar events as an iCalendar file. canExecute checks the binder lock and
 * that the CalendarEventCollector has a candidate, then loads the stored hour offset.
 * buildSettingsComplement shows that offset as a signed field, followed by the collector's own
 * options. validFileExecute writes a VCALENDAR header and one VEVENT per collected event, shifting
 * times by the offset and folding long descriptions, then closes the file. The offset setting is
 * shared with HoursDifferenceField, which edits and saves it.
 */
package net.privoria.export;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import net.privoria.help.BinderConstants;
import net.privoria.binder.AbstractBinder;
import net.privoria.date.CalendarEventCollector;
import net.privoria.a.m.license.LicensedOperation;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ForTester;
import net.privoria.genuine.ISession;
import net.privoria.genuine.calendar.CalendarEvent;
import net.privoria.genuine.calendar.Repetition;
import net.privoria.genuine.date.DateItem;
import net.privoria.genuine.date.ForDate;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.file.IBinarySaver;
import net.privoria.genuine.file.IFolderManager;
import net.privoria.genuine.file.TextWriter;
import net.privoria.genuine.setting.LongSetting;
import net.privoria.genuine.translation.world.HoursDifferenceTranslation;
import net.privoria.genuine.ui.action.Action;

public class IcsExportAction extends ExportAction
{
	private final AbstractBinder source;
	/**
	 * Package-visible so HoursDifferenceField can read and write it; null means no shift.
	 */
	final LongSetting hoursDifference;
	private final CalendarEventCollector calendarBuilder;
	
	public IcsExportAction(Action afterAction, IFolderManager folder, AbstractBinder source)
	{
		super(afterAction, folder, FileType.ICS);

		this.source = source;
		this.hoursDifference = new LongSetting("icsHoursDifference");
		this.calendarBuilder = new CalendarEventCollector(source);
	}

	protected AbstractBinder getSource()
	{
		return source;
	}

	@Override
	public boolean canExecute(ISession session)
	{
		if(!super.canExecute(session))
			return false;

		if(getSource().isLockedFor(session))
			return false;

		if(!calendarBuilder.hasCandidate(session))
			return false;

		// Loaded only after every check passes, so the settings field shows the stored offset.
		session.getSettingManager().load(hoursDifference);
		
		return true;
	}

	@Override
	protected String computeFileName(ISession session)
	{
		if(getSource().getTranslation() != null)
		{
			String name = getSource().getTranslation().translate(session.getLocalization());

			if(!ForString.isNullOrEmpty(name))
				return name;
			else
				return null;
		}
		else
			return AbstractBinder.BINDER_NOTION.translate(session.getLocalization());
	}

	@Override
	protected LicensedOperation getLimitation()
	{
		return LicensedOperation.EXPORT_FILE;
	}

	@Override
	protected void buildSettingsComplement(ISession session, Action afterAction)
	{
		session.getConsole().sectionField(HoursDifferenceTranslation.INSTANCE);
		session.getConsole().fieldSigned(new HoursDifferenceField(this, 0, session));
		
		calendarBuilder.render(session, afterAction);
	}

	@Override
	protected Action validFileExecute(ISession session)
	{
		IBinarySaver file = getFolder().getBinarySaver(getFileName());
		if(!file.isOpen())
		{
			buildErrorMessage(session);
			return null;
		}

		calendarBuilder.hasEvents(session);
		// ForDate.getHoursTime converts the offset into the amount added to the date times below;
		// the value stays null when no offset is stored.
		Long detail = null;
		if(hoursDifference.getLong() != null)
			detail = ForDate.getHoursTime(hoursDifference.getLong());
		
		// Formats local time with no zone suffix; the zone appears only in the X-WR-TIMEZONE line,
		// taken from the JVM default.
		DateFormat format = new SimpleDateFormat("yyyyMMdd'T'HHmmss");
		
		TextWriter w = new TextWriter(file, false);
		
		w.writeLine("BEGIN:VCALENDAR");
		w.writeLine("VERSION:2.0");
		w.writeLine("CALSCALE:GREGORIAN");
		w.writeLine("PRODID:" + BinderConstants.bindersTranslation.translate(session.getLocalization()));
		w.writeLine("X-WR-RELCALID:" + getSource().getLabel());
		// Uses the same fallback as computeFileName, except that an empty translation is written
		// as is.
		w.writeLine("X-WR-CALNAME:" + (getSource().getTranslation() != null ? getSource().getTranslation().translate(session.getLocalization()) : AbstractBinder.BINDER_NOTION.translate(session.getLocalization())));
		w.writeLine("X-WR-TIMEZONE:" + TimeZone.getDefault().getID());
		w.writeLine("LAST-MODIFIED:" + format.format(session.getDateManager().getCurrentDate()));
		
		for(CalendarEvent event: (List<CalendarEvent>) calendarBuilder.getEvents())
		{
			w.writeLine("BEGIN:VEVENT");
			w.writeLine("UID:" + event.getUID());
			w.writeLine("DTSTAMP:" + format.format(event.getCreationDate()));
			
			PreciseDate start = event.getPreciseDate();
			PreciseDate end = event.getEnd();
		
			// Start and end are moved in place by the offset before they are formatted.
			if(detail != null)
			{
				if(start != null)
					start.setTime(start.getTime() + detail);
				if(end != null)
					end.setTime(end.getTime() + detail);
			}
			
			if(start != null)
				w.writeLine("DTSTART:" + format.format(start));
			if(end != null)
				w.writeLine("DTEND:" + format.format(end));
			else if(start != null)
			{
				// Without an end, the event ends one unit after its start, the unit being the one
				// DateItem.getItem picks for the start's precision. An event with neither date
				// gets no DTSTART or DTEND.
				PreciseDate newend = start.copy();
				session.getDateManager().addValue(newend, DateItem.getItem(newend.getPrecisionOrMilliseconds()), 1);
				w.writeLine("DTEND:" + format.format(newend));
			}

			// UNTIL is added to the rule only when a repetition end exists; repetitions other than
			// the four below write no RRULE.
			String until = "";
			if(event.getRepetitionEnd() != null)
				until = ";UNTIL=" + format.format(event.getRepetitionEnd());
			
			if(event.getRepetition() == Repetition.YEAR)
				w.writeLine("RRULE:FREQ=YEARLY" + until);
			else if(event.getRepetition() == Repetition.MONTH)
				w.writeLine("RRULE:FREQ=MONTHLY" + until);
			else if(event.getRepetition() == Repetition.WEEK)
				w.writeLine("RRULE:FREQ=WEEKLY" + until);
			else if(event.getRepetition() == Repetition.DAY)
				w.writeLine("RRULE:FREQ=DAILY" + until);
			
			if(event.getTitle() != null)
				w.writeLine("SUMMARY:" + event.getTitle());
			if(event.getDescription() != null)
			{
				// Collapses doubled newlines, turns CRLF into a newline, then escapes each newline
				// as backslash n, e.g. a, two newlines, b becomes a\nb.
				String fullContent = event.getDescription().replace("\n\n", "\n").replace("\r\n", "\n").replace("\n", "\\n");
				
				List<String> lines = new ArrayList<>();
				
				// fold the description into lines of at most 75 characters, continuation lines start with a space
				int lineLength = 75 - "DESCRIPTION:".length();
				// Worked example for a 150-character text: the first chunk takes 63 characters so
				// that with DESCRIPTION: it fills 75, and later chunks take 74 to leave room for
				// the leading space, giving 63, 74 and 13. i advances by the length in force after
				// each chunk.
				for(int i = 0; i < fullContent.length(); i += lineLength)
				{
					if(!lines.isEmpty())
						lineLength = 75 - " ".length();
					lines.add(fullContent.length() > i + lineLength ? fullContent.substring(i, i + lineLength) : fullContent.substring(i));
				}
				
				// An empty description yields no chunks, so no DESCRIPTION line is written.
				if(!lines.isEmpty())
				{
					w.writeLine("DESCRIPTION:" + lines.get(0));
					for(int i = 1; i < lines.size(); i++)
						w.writeLine(" " + lines.get(i));
				}
			}
			
			w.writeLine("END:VEVENT");
		}
		
		w.writeLine("END:VCALENDAR");
		
		w.close();
		if(ForTester.tester)
			getFolder().delete(getFileName(), false, false);

		return getBackAction();
	}
}
