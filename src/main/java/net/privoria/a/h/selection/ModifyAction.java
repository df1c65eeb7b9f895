/*
 * Base for confirmed bulk changes over a set of entities. Subclasses supply getNodes and
 * executeNode. The base wraps those nodes in UnexcludedIterable, so ids the user excluded through
 * the FilterChooser are skipped for both the confirmation count and execution. buildExplanation
 * recomputes the empty and all-excluded flags, which isConfirmable reads, and adds the filter
 * chooser to the action bar when there are nodes.
 */
package net.privoria.a.h.selection;

import java.util.HashSet;
import java.util.Set;

import net.privoria.chart.AbstractForm;
import net.privoria.model.Entity;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.world.ModifyTranslation;
import net.privoria.genuine.translation.world.WorldTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableShortAction;
import net.privoria.genuine.ui.action.MessageCollector;

public abstract class ModifyAction extends ConfirmableShortAction
{

	private final Entity source;

	/**
	 * Ids of entities left out of the change; FilterChooser and UnexcludedIterable read this set
	 * directly. It starts empty, so every node is a target at first.
	 */
	final Set excludedIds;

	private boolean empty;

	private boolean allExcluded;

	public ModifyAction(Action backAction, Entity source)
	{
		super(backAction);
		this.source = source;
		this.excludedIds = new HashSet();
	}

	protected Entity getSource()
	{
		return this.source;
	}

	@Override
	protected final void fillConfirmationMessages(ISession session, MessageCollector collector)
	{
		// The count walks the filtered targets, so excluded entities do not inflate the number
		// shown.
		collector.add(this.getConfirmTranslation(), ForIterable.getSize(this.getTargets(session)), AbstractForm.notion);
	}

	protected WorldTranslation getConfirmTranslation()
	{
		return ModifyTranslation.INSTANCE;
	}

	@Override
	public final boolean isConfirmable(ISession session)
	{
		// The flag starts false, so the action counts as confirmable until buildExplanation has
		// computed it.
		return !allExcluded;
	}

	protected final Iterable getTargets(ISession session)
	{
		return new UnexcludedIterable(this, this.getNodes(session));
	}

	@Override
	protected final void buildExplanation(ISession session)
	{
		// Worked example: with nodes of ids 1 and 2 and excludedIds {1}, node 1 sets empty to
		// false; node 2 is not excluded, so allExcluded becomes false and the loop stops. With no
		// nodes, both flags stay true.
		empty = true;
		allExcluded = true;
		for (net.privoria.chart.Entity n : (Iterable<net.privoria.chart.Entity>) this.getNodes(session))
		{
			empty = false;
			if (!excludedIds.contains(n.getId()))
			{
				allExcluded = false;
				break;
			}
		}
		this.updateState(session, empty);
		if (!ForIterable.isEmpty(this.getNodes(session)))
		{
			// The chooser gets this action as both owner and back action, and the source's
			// environment as its binder.
			session.getConsole().actionBar(new FilterChooser(this, this, this.getSource().getContext().getEnvironment(), this.getSource(), ActionMode.CHOOSE_WITHOUT_FILTER, session));
		}
	}

	protected void updateState(ISession session, boolean empty)
	{
	}

	protected abstract Iterable getNodes(ISession session);

	@Override
	protected final void executeConfirmed(ISession session)
	{
		// Targets are recomputed here, so exclusions changed after the message was built still
		// apply.
		for (net.privoria.chart.Entity n : (Iterable<net.privoria.chart.Entity>) this.getTargets(session))
		{
			this.executeNode(session, n);
		}
	}

	protected abstract void executeNode(ISession session, net.privoria.chart.Entity node);

}
