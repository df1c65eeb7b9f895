/*
 * Deletion action for a CalculationAction's action bar: it is available only while the term is
 * non-empty, and on execution it drops the term's content and re-initialises the same Term object
 * in place.
 */
package net.privoria.a.l.calcaction;

import net.privoria.genuine.ISession;
import net.privoria.genuine.node.Node;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.DeleteTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableShortAction;
import net.privoria.genuine.ui.action.MessageCollector;

class DeleteCalculationAction extends ConfirmableShortAction
{
	final CalculationAction owner;

	DeleteCalculationAction(final CalculationAction owner, final Action action)
	{
		super(action);
		this.owner = owner;
	}

	@Override
	public boolean canExecute(final ISession session)
	{
		if(owner.getObject().isEmpty())
		{
			return false;
		}

		return true;
	}

	@Override
	protected ITranslation getTitle()
	{
		return DeleteTranslation.INSTANCE;
	}

	@Override
	protected IIcon getIcon()
	{
		return Icon.DELETE;
	}

	@Override
	public void fillConfirmationMessages(final ISession session, final MessageCollector collector)
	{
		// Adds a single message: delete, with a count of 1, of the function notion.
		collector.add(DeleteTranslation.INSTANCE, 1L, PredefinedNotions.FUNCTION);
	}

	@Override
	protected boolean isConfirmed(final ISession session)
	{
		// Is empty
		if(owner.getObject().getContent() == null)
		{
			return true;
		}

		// The content is saved into a fresh node from its own storage only so the result can be
		// inspected; whether that save produced any child nodes alone decides the result, so
		// content that serialises to nothing counts as confirmed.
		final Node node = owner.getObject().getContent().getStorage().createNode();
		owner.getObject().getContent().save(node, true);
		// And has no data
		if(node.hasChildren() == false)
		{
			return true;
		}

		// Content still holds data, so it is not deleted
		return false;
	}

	@Override
	protected void executeConfirmed(final ISession session)
	{
		// The content is cleared first, so initialize() runs on a term that has no content.
		owner.getObject().setContent(null);
		owner.getObject().initialize();
	}

}
