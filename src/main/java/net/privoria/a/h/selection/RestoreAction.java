/*
 * Restores a whole list of recycle-bin records after confirmation. The confirmation message states
 * how many records will be restored, and each record's state is then set to CREATED. Like
 * RecycleBinAction, it cannot run while the owner's binder is locked for the session.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.AbstractForm;
import net.privoria.chart.ItemList;
import net.privoria.chart.Entity;
import net.privoria.a.restore.State;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.RestoreTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableShortAction;
import net.privoria.genuine.ui.action.MessageCollector;

class RestoreAction extends ConfirmableShortAction
{
	final RecycleBinAction owner;

	/**
	 * The records to restore, as passed in by the recycle bin's selection.
	 */
	final ItemList records;
	RestoreAction(RecycleBinAction outer, Action back, ItemList table)
	{
		super(back);

		owner=outer;

		this.records = table;
	}

	@Override
	protected ITranslation getTitle()
	{
		return RestoreTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon()
	{
		return Icon.UNDO;
	}

	/**
	 * Redefined to control run condition.
	 */
	@Override
	public boolean canExecute(ISession session)
	{
		// Same rule as RecycleBinAction: not runnable while the binder is locked.
		if(this.owner.getEntity().isLockedFor(session))
			return false;

		return true;
	}

	@Override
	protected void fillConfirmationMessages(ISession session, MessageCollector messages)
	{
		// Example: a list of three records yields the restore message with the count 3 and the
		// record notion.
		messages.add(RestoreTranslation.INSTANCE, this.records.size(), AbstractForm.notion);
	}

	@Override
	protected void executeConfirmed(ISession session)
	{
		// Every record in the list is set to CREATED, whatever state it had before.
		for(Entity record : (Iterable<Entity>)this.records)
			record.setState(session, State.CREATED);
	}
}
