package net.privoria.a.h.selection;

import net.privoria.binder.AbstractBinder;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.ClassStack;
import net.privoria.chart.ItemList;
import net.privoria.model.Entity;
import net.privoria.a.restore.State;
import net.privoria.a.restore.Stamp;
import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DateManager;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.RecycleBinTranslation;
import net.privoria.genuine.ui.action.Action;

/**
 * List the deleted records of the tables. Can be used to restore data.
 *
 * @see ItemAction
 */
public class RecycleBinAction extends RecentItemsAction
{
	/**
	 * One topic instance is shared by every recycle bin action.
	 */
	private static final Topic topic = new RecycleBinTopic();

	@Override
	public Topic getTopic()
	{
		return topic;
	}

	/**
	 * Keep in memory the last entity of which a record has been printed. It is
	 * used to print the notion of each entity.
	 */
	protected Entity lastTable = null;

	/**
	 * Redefined to control run condition.
	 */
	@Override
	public boolean canExecute(ISession session)
	{
		// Not runnable while the binder is locked.
		if(this.getEntity().isLockedFor(session))
			return false;

		return true;
	}

	public RecycleBinAction(Action backAction, AbstractBinder binder)
	{
		super(backAction, binder, false, false);
	}

	@Override
	protected ITranslation getTitle()
	{
		return RecycleBinTranslation.INSTANCE;
	}

	@Override
	protected void load(ISession session)
	{
		// A deleted record is listed only if it is recyclable, not CLEANED and matches the filter.
		// All records go into group 0.
		for(Entity table : (Iterable<Entity>)this.getUnselectedItems(session))
			for(net.privoria.chart.Entity record : (Iterable<net.privoria.chart.Entity>)this.getEntity().getAllEntities(table))
			{
				// Ignore the records that cannot be restored
				if(!record.isDeleted())
					continue;

				if(record.getState() == State.CLEANED)
					continue;

				if(this.matchesFilter(session, record))
					this.insertSorted(record, 0);
			}

		// Reset the last table
		this.lastTable = null;
	}

	/**
	 * Left empty so that no deleted count is printed for this list.
	 */
	@Override
	protected void showDeletedCount(ISession session)
	{
	}

	@Override
	protected void addSelectedItems(ISession session, ItemList table)
	{
		// Add the restore action
		session.getConsole().section().action(new RestoreAction(this, this.getBackAction(), table));
	}

	@Override
	protected void addItem(ISession session, net.privoria.chart.Entity record, ClassStack stack, ItemList selection)
	{
		// Prepare the header
		if(AbstractForm.getModelOf(record) != this.lastTable)
		{
			this.lastTable = AbstractForm.getModelOf(record);
			session.getConsole().subSection(this.lastTable.getNotionOfSelf().plural());
		}

		// Print either the restoring icon or the record icon
		if(record.getState() == State.DELETED)
			session.getConsole().actionChoose(new RestoreOneAction(this, this, record));
		else
			session.getConsole().actionItem(new ItemAction(this, record));

		// Print the main information
		AbstractForm.print(session, record);
		
		// Print the date of the stamp
		Stamp stamp = record.getStamp(session);
		// Without a stamp no date line is printed. The date is shown to the minute.
		if(stamp != null)
			session.getConsole().line().information(DateManager.convert(session.getDateManager(), session.getLocaleTag(), DatePrecision.MINUTE, stamp.getDate()));
	}
}
