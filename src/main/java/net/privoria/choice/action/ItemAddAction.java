/*
 * Opens a new choice item for editing. ItemLoader's populate step asks the owner for a new item
 * and stores it in item. executeInternal then puts that item into the value held by the accessor
 * and returns an AddedItemEditAction for it.
 */
package net.privoria.choice.action;

import net.privoria.a.restore.Model;
import net.privoria.choice.ChoiceFormField;
import net.privoria.choice.ChoiceItem;
import net.privoria.choice.ItemList;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleAction;
import net.privoria.model.Entity;

/**
 * Creates a new item, immediately adds it to the list held by the value accessor and opens it for edition.
 */
public final class ItemAddAction extends MiddleAction
{
	private final ChoiceFormField owner;

	private final Entity notion;

	private final IValueAccessor valueAccessor;

	/**
	 * Assigned by ItemLoader and read right after the loader has run.
	 */
	ChoiceItem item;

	public ItemAddAction(Action back, ChoiceFormField owner, Entity notion, IValueAccessor valueAccessor)
	{
		super(back);

		this.owner = owner;
		this.valueAccessor = valueAccessor;
		this.notion = notion;
	}

	@Override
	protected IIcon getIcon()
	{
		return Icon.ADD;
	}

	@Override
	protected ITranslation getTitle()
	{
		return AddTranslation.INSTANCE;
	}

	protected ChoiceFormField getOwner()
	{
		return this.owner;
	}

	protected Model getModel()
	{
		return this.owner.getQuery();
	}

	protected Entity getNotion()
	{
		return this.notion;
	}

	@Override
	protected Action executeInternal(ISession session)
	{
		// Must run first, because it is what assigns item, which the rest of this method uses.
		new ItemLoader(this, session, this.getModel()).build();

		ItemList container = (ItemList)this.valueAccessor.getValue();

		// A fresh list is built and set back rather than changing the held one; a null value is
		// treated as an empty list.
		ItemList list = new ItemList();
		if(container != null)
		{
			for(ChoiceItem addedItem : container.asIterable())
			{
				list.addItem(addedItem);
			}
		}

		// A single-valued owner keeps only the new item.
		if(!this.getOwner().isMultiple(session))
		{
			list.clear();
		};

		list.addItem(this.item);

		this.valueAccessor.setValue(list);

		// true and false make buildEdition run in choice mode without the delete action.
		return new AddedItemEditAction(this, this.getBackAction(), this.getOwner(), this.getItem(), this.getNotion(), true, false);
	}

	protected ChoiceItem getItem()
	{
		return this.item;
	}
}
