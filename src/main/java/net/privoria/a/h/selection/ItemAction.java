/*
 * Shows a single item with its edit view, pager buttons for stepping through a sibling list and a
 * bar of record actions. The shown item is held in currentItem and changes only through
 * navigateTo, which NextItemAction and PreviousItemAction call. On leaving an item, navigateTo
 * compares its stamp time with the time recorded on arrival and invalidates it if it changed
 * meanwhile. addChoices builds the field-to-action map for AddChoiceAction.
 */
package net.privoria.a.h.selection;

import java.util.LinkedHashMap;
import java.util.Map;

import net.privoria.a.e.action.FolderListAction;
import net.privoria.a.restore.Stamp;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.FieldAccessRight;
import net.privoria.a.j.choice.LinkField;
import net.privoria.chart.Entity;
import net.privoria.chart.EntityHolder;
import net.privoria.chart.ItemList;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.ValueHolder;
import net.privoria.entity.type.EntityType;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ForTester;
import net.privoria.genuine.ISession;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.genuine.ui.action.MenuAction;

public class ItemAction extends BackableAction implements EntityHolder, ValueHolder
{

	// ---------- parent ----------

	private final Entity item;

	/**
	 * Link field through which the item was reached; it selects the notion for the title and,
	 * together with item, the header's parent title.
	 */
	private final LinkField filter;

	private final ItemList siblings;
	
	/**
	 * Offset added to the sibling index for the pager footer, taken modulo the list size.
	 */
	private final int position;
	
	// ---------- state ----------

	private Entity currentItem;

	// ---------- parameter ----------

	private Entity forthItem;
	
	// ---------- value ----------

	private EntityType settings;

	// ---------- local ----------

	private boolean initialized;

	/**
	 * Stamp time in milliseconds of the current item when it was navigated to; null after
	 * navigating to null.
	 */
	private Long lastTime;
	
	// ---------- constructors ----------
	
	public ItemAction(Action parentAction, Entity entity, Entity item, LinkField filter, ItemList siblings, int position)
	{
		super(parentAction);
		this.item = item;
		this.filter = filter;
		this.siblings = siblings;
		this.position = position;
		this.currentItem = entity;
	}
	
	public ItemAction(Action parentAction, Entity entity, Entity item, LinkField filter)
	{
		this(parentAction, entity, item, filter, null, 0);
	}
	
	public ItemAction(Action parentAction, Entity entity, ItemList siblings)
	{
		this(parentAction, entity, null, null, siblings, 0);
	}
	
	public ItemAction(Action parentAction, Entity entity)
	{
		this(parentAction, entity, null, null, null, 0);
	}
	
	/**
	 * Collects the fields of item that may be edited in this session into an insertion-ordered map
	 * of field to edit action and adds one AddChoiceAction to the menu; nothing is added for a
	 * deleted item or when no field qualifies.
	 */
	public static void addChoices
	(
		ISession session,
		MenuAction menuAction,
		Entity item,
		EntityType itemSettings,
		LinkField filter,
		Entity parent
	)
	{
		if(item.isDeleted())
		{
			return;
		}

		Map<AbstractField, Action> fields = new LinkedHashMap<AbstractField, Action>();
		
		for(AbstractField field : (Iterable<AbstractField>) AbstractForm.getFields(item, session))
		{
			if(!field.isEditable())
			{
				continue;
			}
			
			if(field.isInternal())
			{
				continue;
			}

			if(!field.isSearchable())
			{
				continue;
			}
			
			if(!field.hasAccess(session, FieldAccessRight.EDIT_CONTENT, item))
			{
				continue;
			}
			
			// A field equal to the given link's other field is skipped, so that side of the link
			// is not offered as a choice.
			if(filter != null)
			{
				if(field == filter.getOtherField())
				{
					continue;
				}
			}
			
			// Without settings, fields that belong to any part element of the item's model are
			// skipped; with settings, only fields those settings contain are kept.
			if(itemSettings == null)
			{
				boolean contained = false;
				for(EntityType notion : AbstractForm.getModelOf(item).getPartElements(session))
				{
					if(notion.containsField(field))
					{
						contained = true;
						break;
					}
				}
				
				if(contained)
				{
					continue;
				}
			}
			else if(!itemSettings.containsField(field))
			{
				continue;
			}
			
			if(!field.isEditorVisible(session, item))
			{
				continue;
			}
			
			Action child = field.createEditAction(session, menuAction.getBackAction(), item);
			
			if(child == null)
			{
				continue;
			}
			
			fields.put(field, child);
		}
		
		if(fields.isEmpty())
		{
			return;
		}

		// The key and value from getUniqueItem become the title field and the action that
		// AddChoiceAction returns after listing the choices.
		AbstractField field = ForIterable.getUniqueItem(fields.keySet());
		Action child = ForIterable.getUniqueItem(fields.values());
		
		menuAction.add(new AddChoiceAction(menuAction.getBackAction(), field, fields, child));
	}

	protected final Entity getCurrentItem()
	{
		return this.currentItem;
	}

	protected final void navigateTo(ISession session, Entity item)
	{
		if(item == this.getCurrentItem())
		{
			return;
		}
		
		// ---------- refresh ----------

		if(this.getCurrentItem() != null)
		{
			long time = 0;
			
			Stamp stamp = this.getCurrentItem().getStamp(session);
			if(stamp != null && stamp.getDate() != null)
			{
				time = stamp.getDate().getTime();
			}
						
			// The item being left is invalidated only if its stamp moved past the time recorded on
			// arrival: lastTime 1000 with a stamp now at 1500 invalidates it, and a missing stamp
			// counts as 0.
			if
			(
				this.lastTime != null
				&&
				time > this.lastTime
				&&
				this.getItemSettings().isValidFlag()
				&&
				!this.getCurrentItem().isDeleted()
			)
			{
				this.getCurrentItem().invalidate(session);
			}
		}
		
		if(item != null)
		{
			Stamp stamp = item.getStamp(session);
			
			if(stamp != null && stamp.getDate() != null)
			{
				this.lastTime = stamp.getDate().getTime();
			}
		}
		else
		{
			// Navigating to null, as onBack does, clears lastTime but leaves currentItem unchanged
			// because of the return below.
			this.lastTime = null;
		}
		
		// ---------- navigate ----------
		
		if(item == null)
		{
			return;
		}
		
		this.currentItem = item;
		FolderListAction.generalSettings.addRecent(item);
	}
	
	protected Entity getItem()
	{
		return this.item;
	}
	
	protected LinkField getFilter()
	{
		return this.filter;
	}

	/**
	 * A locked item shows its status instead of the offers to edit it.
	 */
	protected boolean getAccessState(ISession session)
	{
		return this.currentItem.isLocked(session);
	}
	
	// ---------- BackableAction ----------

	@Override
	public boolean canExecute(ISession session)
	{
		// In tester mode the action is refused when the back chain, counting this action, is
		// longer than 4: this action plus three ancestors gives depth 4 and is allowed, while a
		// fifth link is not.
		if(ForTester.tester)
		{
			int depth = 0;
			
			for(Action action = this; action != null; action = action.getBackAction())
			{
				depth++;
			}
			
			if(depth > 4)
			{
				return false;
			}
		}
		
		return true;
	}
	
	@Override
	protected ITranslation getTitle()
	{
		if(getCurrentItem() == null)
		{
			return AbstractForm.notion;
		}

		return getCurrentItem().getNotion(this.getFilter()).singular();
	}
	
	@Override	
	protected Picture getLogo(ISession session)
	{
		return this.getItemSettings().getPicture(session);
	}
	
	@Override
	public Object getEditedObject()
	{
		return this.currentItem.getId();
	}
	
	@Override
	protected ITranslation getHeaderParentTitle(ISession session)
	{
		// A parent title is shown only when both filter and item are set.
		if(this.getFilter() == null || this.getItem() == null)
		{
			return null;
		}
		
		return this.getFilter().getTranslation(session, (Long)null);
	}
	
	@Override
	protected ITranslation getHeaderCurrentTitle(ISession session)
	{
		return this.getCurrentItem().getEntityType().getVarietyNotion().singular();
	}
	
	protected net.privoria.model.Entity getItemSettings()
	{
		return AbstractForm.getModelOf(this.getCurrentItem());
	}
	
	/**
	 * History is offered exactly when the item's model has its valid flag set, the same flag
	 * navigateTo requires before invalidating.
	 */
	protected boolean hasHistory()
	{
		if(this.getItemSettings().isValidFlag())
		{
			return true;
		}
		
		return false;
	}
	
	@Override
	protected void executeInternal(ISession session)
	{
		if(this.getCurrentItem() == null)
		{
			return;
		}
		
		if(!this.getCurrentItem().buildView(session, this, this.getItem(), this.getFilter(), this, this, this.hasHistory()))
		{
			// When buildView returns false and the item is not locked, the type's
			// default action is offered instead.
			if(!this.getAccessState(session))
			{
				session.getConsole().section();
				session.getConsole().actionOpenableIconDecoration(this.getItemSettings().createDefaultAction(this));
			}
		}

		// ---------- pagers ----------

		if(this.getSiblings() != null)
		{
			if(this.getSiblings().size() > 1)
			{
				int index = this.getSiblings().indexOf(this.getCurrentItem());
				Entity previous;
				Entity next;
				
				if(index < 0)
				{
					previous = null;
					next = null;
				}
				else if(index == 0)
				{
					previous = null;
					
					if(this.getSiblings().size() == 1)
					{
						next = null;
					}
					else
					{
						next = this.getSiblings().get(1);
					}
				}
				else
				{
					// For index 2 in a list of 5, previous is entry 1 and next is entry 3; at
					// index 4, next stays null and its button is disabled.
					previous = this.getSiblings().get(index - 1);
					
					if(this.getSiblings().size() == index + 1)
					{
						next = null;
					}
					else
					{
						next = this.getSiblings().get(index + 1);
					}
				}
				
				if(index >= 0)
				{
					int size = this.getSiblings().size();
					// For position 3, index 4 and size 5, the footer shows (3 + 4) % 5 = 2.
					int offset = (this.position + index) % size;
					session.getConsole().footerPage(Icon.FILE, offset, size, this.getItemSettings().isSorted());
				}
				
				session.getConsole().actionBarBottom(new PreviousItemAction(this, this, previous));
				session.getConsole().actionBarBottom(new NextItemAction(this, this, next));
			}
		}

		// ---------- actions bar ----------

		session.getConsole().actionBar(new ModifyRecordAction(this, this.getCurrentItem()));
		// All five actions get the current item; delete goes back to this action's back action
		// rather than to this view.
		session.getConsole().actionBar(new CopyEntityAction(this, this.getCurrentItem(), this.getItem(), this.getFilter(), null));
		session.getConsole().actionBar(new EraseRecordAction(this, this.getCurrentItem()));
		session.getConsole().actionBar(new DeleteRecordAction(this, this.getBackAction(), this.getItem(), this.getFilter(), this.getCurrentItem()));
		session.getConsole().actionBar(new RecordMenu(this, this.getCurrentItem(), this.getItem(), this.getFilter(), this.getSiblings()));

		// ---------- init ----------
		
		if(!this.initialized)
		{
			this.initialized = true;
			
			Entity item = this.getCurrentItem();
			// currentItem is cleared so the first navigateTo is not skipped as a move to the same
			// item; this records lastTime and adds the item to the recent list the first time it
			// is shown.
			this.currentItem = null;
			
			this.navigateTo(session, item);
		}
	}

	@Override
	protected void onBack(ISession session)
	{
		// Leaving the view runs the stale check on the current item without replacing it.
		this.navigateTo(session, null);
	}
	
	protected ItemList getSiblings()
	{
		return this.siblings;
	}
	
	@Override
	public Entity getEntity()
	{
		return this.forthItem;
	}

	@Override
	public void setEntity(Entity value)
	{
		this.forthItem = value;
	}
	
	@Override
	public Object getForthEditedObject()
	{
		if(this.forthItem == null)
		{
			return null;
		}
		
		return this.forthItem.getId();
	}
	
	// ---------- ValueHolder ----------

	@Override
	public EntityType getValue()
	{
		return this.settings;
	}

	@Override
	public void setValue(EntityType value)
	{
		this.settings = value;
	}
	
}
