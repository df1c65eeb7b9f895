/*
 * Drives the main page of an open binder. Each execution rebuilds the page through the binder,
 * adds help when the query has no active entities, and ends with a back entry. The binder version
 * seen on first execution is kept as a mark. On pause, if the version has grown past the mark,
 * calendar events and notifications are rewritten and the mark moves forward. On back,
 * notifications may be written once more before the binder is closed and the session user cleared.
 */
package net.privoria.a.e.action;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.privoria.binder.AbstractBinder;
import net.privoria.chart.AbstractForm;
import net.privoria.conditional.EvaluationContext;
import net.privoria.date.CalendarEventCollector;
import net.privoria.date.DateField;
import net.privoria.date.DateRange;
import net.privoria.model.Entity;
import net.privoria.a.restore.Model;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.calendar.INotificationManager;
import net.privoria.genuine.calendar.NotificationItem;
import net.privoria.genuine.date.ForDate;
import net.privoria.genuine.setting.BooleanSetting;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.YouCanModifyTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

public final class BinderPageAction extends BackableAction
{

	public BinderPageAction(Action previousAction, AbstractBinder form)
	{
		super(previousAction);
		
		this.form = form;
		
		// Backing store for showAllForms: ShowAllFormsAccessor loads it on the first read and
		// saves it on each write.
		this.showAllFormsSetting = new BooleanSetting("showAllForms");
	}

	public static void showBackAction(ISession session, Action master)
	{
		session.getConsole().sectionSeparated();
		session.getConsole().actionNotOpenable(new BackMiddleAction(master, master));
	}

	private final AbstractBinder form;
	
	protected AbstractBinder getForm()
	{
		return form;
	}

	@Override
	protected ITranslation getTitle()
	{
		return AbstractBinder.BINDER_NOTION;
	}

	@Override
	protected void onBack(ISession session)
	{
		// Notifications are written on back only if the page has run at least once, the binder is
		// still open, and its version has moved past the mark. Unlike onPause, this path does not
		// rewrite the calendar.
		if(lastChangeTime != null && !getForm().isClosed() && getForm().getVersion() > lastChangeTime)
			writeNotifications(session);

		// Closing runs whether or not notifications were written, and the session user is cleared
		// after it.
		getForm().closeBinder();
		session.setUser(null);
	}

	@Override
	protected boolean isMaster()
	{
		return true;
	}

	@Override
	protected ITranslation getHeaderCurrentTitle(ISession session)
	{
		return getForm();
	}

	@Override
	public Object getEditedObject()
	{
		return getForm();
	}

	final BooleanSetting showAllFormsSetting;
	
	private IValueAccessor accessor;
	
	/**
	 * Null means the flag is not loaded yet; ShowAllFormsAccessor fills it from the setting on its
	 * first read.
	 */
	Boolean showAllForms;

	/**
	 * Binder version at the last calendar and notification write; it stays null until the first
	 * execution.
	 */
	private Long lastChangeTime;
	
	@Override
	protected void executeInternal(ISession session)
	{
		// Set only once, so later executions compare against the first displayed version or
		// against the version of the last pause write.
		if(lastChangeTime == null) lastChangeTime = getForm().getVersion();
		
		// Reset before the page build so that getPostWaitMessage describes the evaluations of this
		// build.
		EvaluationContext.resetCounter();
		
		// Created once and reused, so it keeps the session captured on the first execution.
		if(accessor == null)
			accessor = new ShowAllFormsAccessor(this, session);
		
		getForm().buildPage(session, this, accessor);
		
		if(ForIterable.isEmpty(Model.listActive(getForm().getQuery())))
		{
			session.getConsole().subSectionHelp();
			session.getConsole().textNormal().help(YouCanModifyTranslation.INSTANCE);
		}

        showBackAction(session, this);
	}

    @Override
	protected void onPause(ISession session)
	{
		// Example: the page is first shown at version 7 and edited up to version 9, then paused.
		// Since 9 > 7, both writes run and the mark becomes 9. A second pause with no edits writes
		// nothing.
		if(lastChangeTime != null && getForm().getVersion() > lastChangeTime)
		{
			writeCalendar(session);
			writeNotifications(session);
			lastChangeTime = getForm().getVersion();
		}
	}

	@Override
	public ITranslation getPostWaitMessage() 
	{
		return EvaluationContext.describeCounter();
	}

	protected void writeCalendar(ISession session)
	{
		// Nothing is written without a calendar manager, when the manager is not auto updated, or
		// when the collector finds no events.
		if(session.getCalendarManager() == null) return;
		
		if(!session.getCalendarManager().isAutoUpdated()) return;
		
		CalendarEventCollector collector = new CalendarEventCollector(getForm());
		
		if(collector.hasEvents(session))
			session.getCalendarManager().write(
					getForm().getLabel(), 
					ForString.capitalizeFirst(getForm().getTranslation().translate(session.getLocalization())),
					collector.getEvents(), 
					true);
	}
	
	protected void writeNotifications(ISession session)
	{
		INotificationManager notificationManager = session.getNotificationManager();
		if(notificationManager == null) return;
		
		// All items for this binder are gathered first and then handed over in one
		// setNotifications call, keyed by the binder label.
		List<NotificationItem> newItems = new ArrayList<>();
		
		// Notifications cover the next 50 days
		Date today = session.getDateManager().getCurrentDate();
		Date limit = new Date(session.getDateManager().getCurrentDate().getTime() + ForDate.getDaysTime(50L));
		
		Model model = getForm().getQuery();
		boolean atLeastOneNotification = false;
		for(Entity entity : (Iterable<Entity>) Model.listViewable(model, session))
		{
			List<DateField> notificationDateFields = new ArrayList<>();
			
			for(DateField field : entity.getLinkedFields(session))
			{
				if(!field.isNotificationEnabled(session)) continue;
				notificationDateFields.add(field);
			}
			
			// Entities without a notification-enabled date field add no items and do not set
			// atLeastOneNotification.
			if(notificationDateFields.isEmpty()) continue;
			
			atLeastOneNotification = true;
			
			for(net.privoria.chart.Entity record : (Iterable<net.privoria.chart.Entity>) getForm().getVisibleEntities(entity))
			{
				for(DateField field : notificationDateFields)
				{
					for(DateRange dateRange : (Iterable<DateRange>) field.getRanges(session, record, today, limit))
					{
						// Ranges are requested between today and the limit, and any range that
						// starts before today is dropped.
						if(dateRange.start < today.getTime()) continue;
						
						// A record with no serial value gets 0, so its item carries matricule 0.
						Double serial = (Double)model.getSerialStore().getValue(session, record);
						if(serial == null)
							serial = 0.;
						
						NotificationItem item = new NotificationItem();
						item.binderId = getForm().getLabel();
						item.entityMatricule = serial.intValue();
						item.text = AbstractForm.toText(record, session, true, model.getDateModule().getFilter());
						item.time = dateRange.start;
						newItems.add(item);
						
					}
				}
			}
		}
		
		// When no entity has a notification-enabled field, setNotifications is not called.
		// Otherwise it is called even with an empty list, which happens when no range falls inside
		// the window.
		if(!atLeastOneNotification) return;
		
		notificationManager.setNotifications(getForm().getLabel(), newItems);
	}

}
