/*
 * Shows how many of the current user's changes fall in each month, day or minute, narrowing the
 * period step by step until groups of changes can be picked for undoing. The state lives in
 * precision, selectedTime and previousPrecision: DrillToDayAction and DrillToMinuteAction set
 * them, and DateCounter reads them while counting. collectUserChanges is the shared scan used both
 * here and by ChangesSelectionAction to build its list. Counting starts at MONTH precision.
 */
package net.privoria.a.e.action;

import java.util.Date;
import java.util.HashSet;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeMap;

import net.privoria.binder.AbstractBinder;
import net.privoria.binder.ICellChangeListener;
import net.privoria.a.j.AbstractField;
import net.privoria.chart.AbstractForm;
import net.privoria.model.Entity;
import net.privoria.a.restore.LazyValue;
import net.privoria.a.restore.LoadableStamp;
import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.date.DateManager;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.date.ForDate;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.world.CancelChangesTranslation;
import net.privoria.genuine.translation.world.ChangesTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

public class DateDrillDownAction extends BackableAction {

	private final AbstractBinder subject;
	
	DatePrecision precision;

	long selectedTime;
	
	DatePrecision previousPrecision;
		
	public DateDrillDownAction(Action backAction, AbstractBinder subject) {
		super(backAction);
		this.subject = subject;
		precision = DatePrecision.MONTH;
	}
	
	/**
	 * Scans each visible record of each viewable entity. For each selectable field with a lazy
	 * value, it reports at most one stamp: the first in item order that has a parent and was made
	 * by the session user. discardRealValue is called on every field's lazy value, whether or not
	 * a stamp was reported.
	 */
	public static void collectUserChanges(ISession session, AbstractBinder subject, ICellChangeListener listener) {
		Set selectable = new HashSet();
		subject.getQuery().collectAllSelectable(selectable);
		for (Entity entity : (Iterable<Entity>) Model.listViewable(subject.getQuery(), session))
			for (net.privoria.chart.Entity record : (Iterable<net.privoria.chart.Entity>) subject.getVisibleEntities(entity))
				for (AbstractField field : (Iterable<AbstractField>) AbstractForm.getFields(record, session)) {
					if (!selectable.contains(field))
						continue;
					LazyValue lazyValue = record.getLazyValue(field);
					if (lazyValue == null)
						continue;
					for (LoadableStamp entry : (Iterable<LoadableStamp>) lazyValue.getItems()) {
						if (entry.getParent() == null)
							continue;
						if (entry.getUser().getId() != session.getUser().getId())
							continue;
						listener.onCellChanged(record, field, entry);
						break;
					}
					lazyValue.discardRealValue();
				}
	}
	
	protected AbstractBinder getSubject() {
		return subject;
	}

	@Override
	public boolean canExecute(ISession session) {
		if (!session.getUser().canSetAccessRight())
			return false;
		if (getSubject() == null)
			return false;
		if (getSubject().isLockedFor(session))
			return false;
		if (getSubject().isEmpty(session, true))
			return false;
		if (getSubject().checkLicence(session, true).getMessageType() == MessageType.ERROR)
			return false;
		return true;
	}

	@Override
	protected IIcon getIcon() {
		return Icon.HISTORY;
	}

	@Override
	public ITranslation getTitle() {
		return CancelChangesTranslation.INSTANCE;
	}

	protected TreeMap collectCounts(ISession session) {
		TreeMap result = new TreeMap();
		collectUserChanges(session, getSubject(), new DateCounter(this, session, result));
		return result;
	}
	
	@Override
	protected void executeInternal(ISession session) {
		while (true) {
			
			TreeMap counts = collectCounts(session);

			// Lists the periods when there are several or none, or once minute level is reached; a
			// single period at month or day level falls through and is drilled into automatically.
			if (precision == DatePrecision.MINUTE || counts.size() != 1) {
				
				// An empty result at any precision has size 0, so it lands here and prints zero
				// changes.
				if (counts == null || counts.isEmpty()) {
					session.getConsole().textDecoration(new ConcatenateTranslation(new LiteralTranslation(0), ChangesTranslation.INSTANCE));
					return;
				}
				
				// At minute level, the chosen period from the level above is shown first as a
				// heading.
				if (precision == DatePrecision.MINUTE)
					session.getConsole().textNormal().information(DateManager.convert(session.getDateManager(), session.getLocaleTag(), previousPrecision, new Date(selectedTime)));
				
				long minuteTime = ForDate.getMinuteTime(1);
				long previousTime = 0;
				
				ChangesSelectionAction changes = null;
				
				// Keys are walked newest first. Example with a one-minute span: 10:05 opens a
				// group covering 10:05 up to 10:06; 10:04 is within a minute of 10:05 and lowers
				// fromTime to 10:04; 10:02 is two minutes from 10:04 and opens a new group. Each
				// key is compared with the previous key, not with the group start, so a group can
				// chain on.
				for (long time : (NavigableSet<Long>)counts.descendingKeySet()) {
					
					boolean append = false;
					
					switch (precision) {
					
						case MONTH:
							session.getConsole().actionChoose(new DrillToDayAction(this, this, time));
							break;
							
						case DAY:
							session.getConsole().actionChoose(new DrillToMinuteAction(this, this, time));
							break;
							
						case MINUTE:
							// changes at most a minute apart are grouped into one selection
							if (Math.abs(time - previousTime) <= minuteTime && changes != null) {
								changes.setFromTime(time);
								append = true;
							}
							else {
								changes = new ChangesSelectionAction(getBackAction(), getSubject());
								changes.setToTime(time + minuteTime);
								changes.setFromTime(time);
								session.getConsole().actionChoose(changes);
							}
							previousTime = time;
							break;
							
					}
					
					// A period merged into an earlier group gets no line or count of its own.
					if (append)
						continue;
					
					session.getConsole().information(session.getDateManager().convert(session.getLocaleTag(), precision, new Date(time), precision == DatePrecision.MINUTE, false, null, null, null));
					session.getConsole().decoration(new ConcatenateTranslation(new LiteralTranslation(((Integer)counts.get(time)).intValue()), ChangesTranslation.INSTANCE));
					
				}
							
				return;
			
			}

			// only one period at this precision: drill down to the next one
			long key = (Long)counts.firstKey();
			
			// Narrows to the one remaining period and loops to recount at the finer precision;
			// MINUTE never reaches this point because of the check above.
			switch (precision) {
			
				case MONTH:
					selectedTime = key;
					previousPrecision = precision;
					precision = DatePrecision.DAY;
					break;
					
				case DAY:
					selectedTime = key;
					previousPrecision = precision;
					precision = DatePrecision.MINUTE;
					break;
					
			}
			
		}
		
	}

}
