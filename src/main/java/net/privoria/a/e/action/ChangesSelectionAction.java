/*
 * Lists the current user's changes within a time window, lets the user tick which ones to undo,
 * and on confirmation passes each ticked change's parent stamp to its field. The list is built
 * once, on the first buildExplanation, through DateDrillDownAction.collectUserChanges with a
 * ChangeCollector, and is then kept in changes alongside the selected set. NextPageAction and
 * PreviousPageAction share the paging state (pageOffset, scrollReset): they move the offset and
 * flag a scroll reset for the next render. If both times are left at zero, the window is empty.
 */
package net.privoria.a.e.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.privoria.binder.AbstractBinder;
import net.privoria.chart.AbstractForm;
import net.privoria.a.restore.LoadableStamp;
import net.privoria.forjava.ForSet;
import net.privoria.genuine.ISession;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.date.DateManager;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.CancelChangesTranslation;
import net.privoria.genuine.translation.world.RemoveTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableMiddleAction;
import net.privoria.genuine.ui.action.MessageCollector;

public class ChangesSelectionAction extends ConfirmableMiddleAction {

	private final AbstractBinder subject;
	
	/**
	 * Holds ChangeEntry objects by identity and is filled with every change when the list is first
	 * built.
	 */
	final Set selected;
	
	protected final int getPageSize() {
		return 100;
	}
	
	long fromTime;
	
	public void setFromTime(long fromTime) {
		this.fromTime = fromTime;
	}
	
	long toTime;
	
	public void setToTime(long toTime) {
		this.toTime = toTime;
	}
	
	public ChangesSelectionAction(Action backAction, AbstractBinder subject) {
		super(backAction);
		this.subject = subject;
		selected = new HashSet();
	}

	protected AbstractBinder getSubject() {
		return subject;
	}

	/**
	 * Available only to users who can set access rights, on a non-null binder that is not locked
	 * for them, is not empty, and whose licence check is not an error.
	 */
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
	
   	/**
   	 * Null until the first buildExplanation; after that it is sorted newest first and reused on
   	 * every render, so selections and paging stay consistent.
   	 */
   	List changes;
	
   	int pageOffset;
   	
   	boolean scrollReset;

	@Override
	protected void buildExplanation(ISession session) {
		
		session.getConsole().textNormal().information(DateManager.convert(session.getDateManager(), session.getLocaleTag(), DatePrecision.MINUTE, new Date(toTime)));
		
		if (changes == null) {
			changes = new ArrayList();
			DateDrillDownAction.collectUserChanges(session, getSubject(), new ChangeCollector(this));
			Collections.sort(changes, new ChangeTimeComparator(this));
			// Every change starts out selected.
			ForSet.add(selected, changes);
		}

		session.getConsole().actionInvertSelection(new InvertChangesSelectionAction(this, this));

		int count = changes.size();
		int pageSize = getPageSize();
		
		// Example: with 250 changes, a page size of 100 and offset 200, this gives page index 2 of
		// 3 pages and shows entries 200 to 249.
		int pageIndex = (int)Math.floor((double)pageOffset / pageSize);
		int pageCount = (int)Math.ceil(count / (double)pageSize);
		
		session.getConsole().footerPage(null, pageIndex, pageCount, false);
		
		// The flag is consumed once, so the scroll is cleared only on the render right after a
		// page move.
		if (scrollReset) {
			scrollReset = false;
			session.getConsole().clearScroll();
		}

		for (int i = pageOffset; i < count; i++) {
			
			if (i == pageOffset + pageSize)
				break;
			
			ChangeEntry change = (ChangeEntry)changes.get(i);
			LoadableStamp entry = change.getEntry();
			
			session.getConsole().field(this, new ChangeSelectedField(this, change));
			session.getConsole().decorationDetail(AbstractForm.getModelOf(change.getRecord()).singular());
			AbstractForm.print(session, change.getRecord());
			session.getConsole().line();
			session.getConsole().decorationDetail(change.getField());
			change.getField().printChange(session, entry);
			
		}

		session.getConsole().actionBarBottom(new PreviousPageAction(this, this, count, pageSize));
		session.getConsole().actionBarBottom(new NextPageAction(this, this, count, pageSize));
		
		session.getConsole().section();
		
	}

	@Override
	protected boolean isConfirmable(ISession session) {
		return !selected.isEmpty();
	}

	@Override
	protected void fillConfirmationMessages(ISession session, MessageCollector collector) {
		collector.add(RemoveTranslation.INSTANCE, selected.size(), PredefinedNotions.CHANGE);
	}

	@Override
	protected Action executeConfirmed(ISession session) {
		
		// Reverses the newest-first list in place so selected changes are applied oldest first;
		// the stored list keeps this reversed order afterwards.
		Collections.reverse(changes);
		
		for (Object item : changes) {
			ChangeEntry change = (ChangeEntry)item;
			if (!selected.contains(change))
				continue;
			// The parent is never null here, because collectUserChanges skips stamps without a
			// parent.
			change.getField().applyChanges(session, change.getRecord(), change.getEntry().getParent());
		}
		
		return getBackAction();
		
	}

}
