/*
 * Opens the editor of one choice item: executeInternal hands the item, its owner and its entity to
 * ChoiceItem.buildEdition, with this action as parent. The header shows the owner's name, and the
 * title shows the case notion.
 */
package net.privoria.choice.action;

import net.privoria.a.restore.Model;
import net.privoria.choice.ChoiceFormField;
import net.privoria.choice.ChoiceItem;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.model.Entity;

public class ItemEditAction extends BackableAction
{
	private final ChoiceFormField owner;

	private final ChoiceItem item;

	private final Entity notion;

	/**
	 * Passed to buildEdition as forChoice, which allows the set-default action.
	 */
	private final boolean showSummary;

	/**
	 * Passed to buildEdition as hideCancel, which adds the delete action.
	 */
	private final boolean allowNew;

	public ItemEditAction(Action back, ChoiceFormField owner, ChoiceItem item, Entity notion, boolean showSummary, boolean allowNew)
	{
		super(back);

		this.owner = owner;
		this.item = item;
		this.notion = notion;
		this.showSummary = showSummary;
		this.allowNew = allowNew;
	}

	protected ChoiceFormField getOwner()
	{
		return this.owner;
	}

	protected Entity getNotion()
	{
		return this.notion;
	}

	protected Model getModel()
	{
		return this.owner.getQuery();
	}

	@Override
	public Object getEditedObject()
	{
		return this.item;
	}

	protected ChoiceItem getItem()
	{
		return this.item;
	}

	@Override
	protected ITranslation getTitle()
	{
		return ChoiceItem.caseNotion.singular();
	}

	@Override
	protected ITranslation getHeaderCurrentTitle(ISession session)
	{
		return this.getOwner();
	}

	@Override
	protected void executeInternal(ISession session)
	{
		this.getItem().buildEdition(session, this, this.getOwner(), this.showSummary, this.allowNew, this.getNotion());
	}
}
