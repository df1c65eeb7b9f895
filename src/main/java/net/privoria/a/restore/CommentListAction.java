/*
 * Back-navigable action that lists the model's comments. canExecute looks for a non-empty comment
 * on any entity from Model.listNonCreated or on any of its ordered fields. executeInternal writes
 * to the session console, for each such entity, an edit sub-section, the entity header and
 * comment, then an edit entry, path view and comment for each commented field. Both methods apply
 * the same test, so the action is enabled only when running it would print something.
 */
package net.privoria.a.restore;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.conversion.EditAction;
import net.privoria.model.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class CommentListAction extends BackableAction
{
	final Model model;
	
	CommentListAction(Model model, Action parent)
	{
		super(parent);
		
		this.model = model;
	}

	@Override
	protected ITranslation getTitle()
	{
		return PredefinedNotions.COMMENT.plural();
	}

	@Override
	public IIcon getIcon()
	{
		return Icon.COMMENT;
	}

	@Override
	public boolean canExecute(ISession session)
	{
		// Returns true at the first non-empty comment, whether on the entity or on one of its
		// fields.
		for (Entity entity : (Iterable<Entity>) Model.listNonCreated(this.model))
		{
			if (!entity.comment.isEmpty())
				return true;
			
			for (AbstractField field : (Iterable<AbstractField>) entity.getOrderedFields(session).getItems())
			{
				if (!field.comment.isEmpty())
					return true;
			}
		}
		return false;
	}

	@Override
	protected void executeInternal(ISession session)
	{
		for (Entity entity : (Iterable<Entity>) Model.listNonCreated(this.model))
		{
			boolean title = false;
			if (!entity.comment.isEmpty())
				title = true;
			for (AbstractField field : (Iterable<AbstractField>) entity.getOrderedFields(session).getItems())
			{
				if (!field.comment.isEmpty())
					title = true;
			}
			
			if (!title)
				continue;
			
			session.getConsole().actionSubSection(new net.privoria.a.a.period.EditAction(this, entity, true));
			entity.buildHeader(session);
			
			// openComment skips an empty entity comment, so an entity with only field comments
			// still gets its sub-section and header here.
			this.model.openComment(session, this, entity.comment, false, entity);

			for (AbstractField field : (Iterable<AbstractField>) entity.getOrderedFields(session).getItems())
			{
				if (field.comment.isEmpty())
					continue;
		
				session.getConsole().actionOpenable(new EditAction(this, entity, true, true, field));
				field.buildPathView(session, entity);
		
				this.model.openComment(session, this, field.comment, true, field);
			}
		}		
	}
}
