/*
 * Exports one month of a binder as a calendar table. canExecute refuses seven or more excluded
 * weekdays and builds the title from the binder's name and the month of the given date.
 * executeInternal prints that title, a header of weekday names and seven rows of seven consecutive
 * days, leaving out the columns of excluded weekdays. The days start one week before the date set
 * by setFirstDayOfWeekBefore. Each day cell lists the binder's records that have a date range
 * touching that day, with times when a range starts or ends inside the day.
 */
package net.privoria.entity.view;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.privoria.binder.AbstractBinder;
import net.privoria.binder.IBinder;
import net.privoria.chart.AbstractForm;
import net.privoria.date.DateField;
import net.privoria.date.DateRange;
import net.privoria.model.Entity;
import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DateItem;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.date.ForDate;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.file.IFolderManager;
import net.privoria.genuine.print.TablePrinter;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.ui.Alignment;
import net.privoria.genuine.ui.Console;
import net.privoria.genuine.ui.TextFont;
import net.privoria.genuine.ui.TextHeight;
import net.privoria.genuine.ui.Tint;
import net.privoria.genuine.ui.action.Action;
import net.privoria.option.Visibility;

public class CalendarReport extends ExportReport {
	
	private final AbstractBinder binder;
	private final Date date;
	/**
	 * Weekday numbers 0 to 6, matched both against (firstDayOfWeek + i) % 7 in the header and
	 * against getDayOfWeek for each printed date.
	 */
	private final Set excludedDays;
	
	/**
	 * Filled by canExecute and read by getReportTitle and executeInternal, so it stays null until
	 * canExecute has passed both checks once.
	 */
	private ITranslation reportTitle;
	
	public CalendarReport(Action backAction, IFolderManager folderManager, FileType fileType, AbstractBinder binder, Date date, Set excludedDays) {
		super(backAction, folderManager, fileType);
		
		this.binder = binder;
		this.date = date;
		this.excludedDays = excludedDays;
	}
	
	protected AbstractBinder getReportBinder() {
		return binder;
	}
	
	@Override
	public boolean canExecute(ISession session) {
		if (!super.canExecute(session)) {
			return false;
		}
		
		// With all seven days excluded, the table would have no columns.
		if (this.excludedDays.size() >= 7) {
			return false;
		}
		
		// Built once and then kept, so later calls reuse the first month name even if the
		// session's locale changes.
		if (this.reportTitle == null) {
			ITranslation title;
			
			if (getReportBinder().getTranslation() != null) {
				title = getReportBinder().getTranslation();
			} else {
				title = AbstractBinder.BINDER_NOTION;
			}
			
			String monthName = session.getDateManager().convert(session.getLocaleTag(), DatePrecision.MONTH, date, false, false, null, null, null);
			
			this.reportTitle = new ConcatenateTranslation(title, new LiteralTranslation(monthName));
		}
		
		return true;
	}
	
	@Override
	public ITranslation getTitle() {
		return PredefinedTranslations.EXPORT;
	}
	
	@Override
	protected String computeFileNameInternal(ISession session) {
		ITranslation title;
		
		if (getReportBinder().getTranslation() != null) {
			title = getReportBinder().getTranslation();
		} else {
			title = AbstractBinder.BINDER_NOTION;
		}
		
		return title.translate(session.getLocalization());
	}
	
	@Override
	protected ITranslation getReportTitle() {
		return this.reportTitle;
	}
	
	@Override
	protected void executeInternal(ISession session, TablePrinter printer) {
		// Copies are used so the dateManager calls, which change their argument, leave the date
		// field untouched.
		Date startDate = new Date(this.date.getTime());
		session.getDateManager().setFirstDayOfWeekBefore(startDate);
		Date firstDate = new Date(startDate.getTime());
		// The grid starts at firstDate, one week before startDate, and runs 7 by 7 days, so it
		// spans 49 consecutive days.
		session.getDateManager().addValue(firstDate, DateItem.DAY_OF_MONTH, -7);
		session.getDateManager().addValue(startDate, DateItem.DAY_OF_MONTH, 7*6);
		
		printer.doRowTitle(reportTitle);
		printer.doRowSpace();
		
		// One zero weight per shown column; for example, two excluded days give five columns.
		int[] weights = new int[7-excludedDays.size()];
		for (int i = 0; i < weights.length; i++) {
			weights[i] = 0;
		}
		
		printer.beginHeaderRow(weights);
		
		int firstDayOfWeek = session.getDateManager().getFirstDayOfWeek();
		for (int i = 0; i < 7; i++) {
			// The modulo wraps day numbers; with firstDayOfWeek 6, i = 3 gives day 2.
			int dayOfWeek = (firstDayOfWeek + i) % 7;
			if (excludedDays.contains(dayOfWeek)) {
				continue;
			}
			printer.beginHeaderCell(Alignment.CENTER, session.getDateManager().getDayName(session.getLocaleTag(), dayOfWeek), null);
			printer.endCell();
		}
		
		printer.endRow();
		
		// printedDate and printedDateEnd bound the day being printed, one day apart, and both move
		// forward by one day after each column.
		Date printedDate = new Date(firstDate.getTime());
		Date printedDateEnd = (Date) printedDate.clone();
		session.getDateManager().addValue(printedDateEnd, DateItem.DAY_OF_MONTH, 1);
		
		// Days from the previous or next month are drawn in grey; only the tint differs, since
		// both branches use the same font.
		int currentMonth = session.getDateManager().getValue(date, DateItem.MONTH);
		
		for (int i = 0; i < 7; i++) {
			
			printer.beginRow(weights);
			
			for (int j = 0; j < 7; j++) {
				// excluded days get no cell but still move the dates forward
				if (!excludedDays.contains(session.getDateManager().getDayOfWeek(printedDate))) {
					
					printer.beginCell();
					
					int day = session.getDateManager().getValue(printedDate, DateItem.DAY_OF_MONTH);
					int month = session.getDateManager().getValue(printedDate, DateItem.MONTH);
					
					String dayText = String.valueOf(day);
					
					TextFont dayFont;
					Tint dayTint;
					
					if (month != currentMonth) {
						dayFont = Console.VALUE_TEXT_FONT;
						dayTint = Tint.GREY;
					} else {
						dayFont = Console.VALUE_TEXT_FONT;
						dayTint = printer.getMainTint();
					}
					
					printer.doText(dayText, TextHeight.SECTION, dayTint, dayFont);
					printer.doTextLine();
					
					// The binder's query is run again for every shown day cell.
					Iterator entities = Model.listViewable(getReportBinder().getQuery(), session).iterator();
					if (entities.hasNext()) {
						while (true) {
							Entity entity = (Entity) entities.next();
							
							List dateFields = new ArrayList();
							{
								// Keeps a linked field only when DAY is not greater than its
								// maximum precision and its calendar policy is not HIDDEN; an
								// entity left with no such field is skipped.
								Iterator fields = entity.getLinkedFields(session).iterator();
								while (fields.hasNext()) {
									DateField dateField = (DateField) fields.next();
									if (DatePrecision.DAY.isGreater(dateField.getMaximumPrecision())) {
										continue;
									}
									if (dateField.getCalendarPolicy() == Visibility.HIDDEN) {
										continue;
									}
									dateFields.add(dateField);
								}
							}
							if (dateFields.isEmpty()) {
								if (!entities.hasNext()) {
									break;
								}
								continue;
							}
							
							// Counts the records printed for this entity in the current cell, so a
							// line break goes only between two of them.
							int entityIndex = 0;
							
							Iterator items = getReportBinder().getVisibleEntities(entity).iterator();
							if (items.hasNext()) {
								while (true) {
									net.privoria.chart.Entity item = (net.privoria.chart.Entity) items.next();
									
									boolean visible = false;
									{
										Iterator fields = dateFields.iterator();
										while (fields.hasNext()) {
											DateField dateField = (DateField) fields.next();
											
											Iterator ranges = dateField.getRanges(session, item, printedDate, printedDateEnd).iterator();
											if (ranges.hasNext()) {
												while (true) {
													DateRange range = (DateRange) ranges.next();
													
													// Ranges ending before the day starts or starting
													// after it ends are skipped; a range touching the
													// day makes the record visible.
													if (range.end < printedDate.getTime()) {
														if (!ranges.hasNext()) {
															break;
														}
														continue;
													}
													if (printedDateEnd.getTime() < range.start) {
														if (!ranges.hasNext()) {
															break;
														}
														continue;
													}
													
													visible = true;
													
													boolean displayFrom = false;
													boolean displayTo = false;
													boolean displaySimple = false;
													
													// Times appear only for bounds strictly inside the
													// day. 09:00 to 10:30 prints "09:00 - 10:30", a
													// range from the previous day to 10:30 prints "-
													// 10:30", and 14:00 into the next day prints "14:00
													// -". A range lasting at most one minute prints only
													// its start, and one covering the whole day prints
													// no time.
													if (printedDate.getTime() < range.start && range.start < printedDateEnd.getTime()) {
														displayFrom = true;
													}
													if (printedDate.getTime() < range.end && range.end < printedDateEnd.getTime()) {
														if (range.end <= range.start + ForDate.getMinuteTime(1)) {
															displaySimple = true;
														} else {
															displayTo = true;
														}
													}
													
													if (displayFrom) {
														printer.doText(formatDateTime(session, new Date(range.start)), TextHeight.NORMAL, Tint.BLACKEST, TextFont.NORMAL);
													}
													if (!displaySimple) {
														if (displayFrom || displayTo) {
															printer.doText("-", TextHeight.NORMAL, Tint.BLACK, TextFont.NORMAL);
														}
													}
													if (displayTo) {
														printer.doText(formatDateTime(session, new Date(range.end)), TextHeight.NORMAL, Tint.BLACKEST, TextFont.NORMAL);
													}
													
													if (!ranges.hasNext()) {
														break;
													}
												}
											}
											
											// Once one date field shows the record, its other date
											// fields are not checked.
											if (visible) {
												break;
											}
										}
									}
									if (visible) {
										if (entityIndex > 0) {
											printer.doTextLine();
										}
										
										// The date fields that place the record in the calendar
										// are left out of the cell.
										item.printTable(session, printer, null, false, null, new RestrictedIterable(this, AbstractForm.getFields(item, session)));
										
										entityIndex++;
									}
									
									if (!items.hasNext()) {
										break;
									}
								}
							}
							
							if (!entities.hasNext()) {
								break;
							}
						}
					}
					
					// Every cell, empty or not, ends with a line holding a single space.
					printer.doTextLine();
					printer.doText(" ", TextHeight.NORMAL, Tint.BLACK, TextFont.NORMAL);
					printer.doTextLine();
					
					printer.endCell();
				}
				
				session.getDateManager().addValue(printedDate, DateItem.DAY_OF_MONTH, 1);
				session.getDateManager().addValue(printedDateEnd, DateItem.DAY_OF_MONTH, 1);
			}
			
			printer.endRow();
		}
	}
	
	/**
	 * Formats a range bound at minute precision in the session's locale.
	 */
	protected String formatDateTime(ISession session, Date date) {
		return session.getDateManager().convert(session.getLocaleTag(), DatePrecision.MINUTE, date, true, false, null, null, null);
	}
	
	@Override
	protected IBinder getBinder() {
		// Both getters return the binder given to the constructor.
		return getReportBinder();
	}
}
