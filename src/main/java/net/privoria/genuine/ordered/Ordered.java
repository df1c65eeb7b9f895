/*
 * Wraps an IOrdered delegate so a user can reorder its items in a session console. Item listing
 * and swaps go to the delegate, while subclasses can narrow accept, and every count, render and
 * move considers only accepted items. buildAction gives a backable entry that can execute only
 * with two or more accepted items and runs buildForEdition. buildForEdition renders the list,
 * keeps currentItem on an accepted item and offers up, down, top and an optional comparator sort,
 * all aimed at that item.
 */
package net.privoria.genuine.ordered;

import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.ordered.action.MoveDownAction;
import net.privoria.genuine.ordered.action.MoveTopAction;
import net.privoria.genuine.ordered.action.MoveUpAction;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.ModifyTranslation;
import net.privoria.genuine.translation.world.ReorderTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.genuine.ui.action.ConfirmableShortAction;
import net.privoria.genuine.ui.action.EditedObject;
import net.privoria.genuine.ui.action.MenuAction;
import net.privoria.genuine.ui.action.MessageCollector;
import net.privoria.genuine.ui.action.ShortAction;

public abstract class Ordered implements IOrdered {

  /**
   * Shared edited-object marker given to the overflow menu that holds move-to-top, the sort entry
   * and subclass additions.
   */
  public final static EditedObject moreEditedObject = Action.defineEditedObject();
  
	private final IOrdered delegate;
	private final INotion notion;
	/**
	 * Item the move actions target; it is compared by reference and can go stale, which
	 * buildForEdition repairs.
	 */
	private Object currentItem;
	
	public Ordered(IOrdered delegate, INotion notion) {
		this.delegate = delegate;
		this.notion = notion;
    // Nothing is selected yet: buildForEdition selects the first accepted item. Calling accept here
    // would run subclasses' overrides before their own fields are set.
	}

	protected IOrdered getDelegate() {
	  return delegate;
	}

  protected INotion getNotion() {
    return notion;
  }

	@Override
	public final Iterable getItems() {
		return getDelegate().getItems();
	}

  public Object getCurrentItem() {
    return currentItem;
  }

  public void setCurrentItem(Object currentItem) {
    this.currentItem = currentItem;
  }

	@Override
	public boolean accept(Object item) {
    return getDelegate().accept(item);
	}

	@Override
	public final void swap(Object item1, Object item2) {
	  getDelegate().swap(item1, item2);
	}
		
	/**
	 * Walks the whole item list on every call.
	 */
	public final long getCount() {
		long result = 0;
		for(Object item : getItems())
			if(accept(item))
				result++;
		return result;
	}
	
	protected abstract void buildForView(ISession session, Object item);

  public void buildForEdition(Action action, ISession session, NamedComparator comparator) {
    // First pass: find the first accepted item and check, by reference, whether currentItem is
    // still accepted; with no accepted items nothing is rendered, and a lost selection falls back
    // to the first item.
    Object first = null;
    boolean currentFound = false;
    outer:
    for(Object item : getItems()) {
      if(!accept(item))
        continue;
      if(first == null)
        first = item;
      if(item == getCurrentItem()) {
        currentFound = true;
        break outer;
      }
    }
    if(first == null)
      return;
    if(!currentFound)
      setCurrentItem(first);
    
    // Second pass: each accepted item is shown with its 1-based position and its view, and every
    // item except the current one becomes a short action that selects it.
    int index = 0;
    for(Object item : getItems()) {
      if(!accept(item))
        continue;
      
      if(item != getCurrentItem()) {
        Object itemI = item;
        session.getConsole().actionNotOpenable(new ShortAction(action) {
          @Override
          protected void executeInternal(ISession session) {
            setCurrentItem(itemI);
          }
        });
      }
      else
        session.getConsole().textSelected();
      session.getConsole().valueCenterAlign(index + 1, getCount() + 1).smallSpace();
      buildForView(session, item);
      
      index++;
    }
    // With a single accepted item there is nothing to move, so no move actions or menu are added.
    if(index <= 1)
      return;
    
    // All three actions are bound to the item selected at build time, not to later changes of
    // currentItem.
    MoveTopAction moveTopAction = new MoveTopAction(action, this, getCurrentItem());
    MoveUpAction moveUpAction = new MoveUpAction(action, this, getCurrentItem());
    MoveDownAction moveDownAction = new MoveDownAction(action, this, getCurrentItem());
    session.getConsole().actionBarUnhide(moveUpAction);
    session.getConsole().actionBarUnhide(moveDownAction);
    // Up and down sit on the action bar; move-to-top, the optional sort and subclass entries go
    // into this menu.
    session.getConsole().actionBar(new MenuAction(action, moreEditedObject) {
      @Override
      protected void fillActions(Action action, ISession session) {
        add(moveTopAction);
          // The sort entry exists only when a comparator was passed; its confirmation message
          // reports the accepted item count and the notion.
          if(comparator !=null)
          add(new ConfirmableShortAction(action) {
            @Override
            protected ITranslation getTitle() {
              return comparator.getName();
            }
            @Override
            public IIcon getIcon() {
              return comparator.getIcon();
            }
            @Override
            protected void fillConfirmationMessages(ISession session, MessageCollector collector) {
              collector.add(ModifyTranslation.INSTANCE, Ordered.this.getCount(), Ordered.this.getNotion());
            }

            // Bubble sort of the accepted items, swapping neighbours until no change occurs
            @Override
            protected void executeConfirmed(ISession session) {
              boolean changed = true;
              while(changed) {
                changed = false;
                Object previous = null;
                for(Object item : Ordered.this.getItems()) {
                  if(!Ordered.this.accept(item))
                    continue;
                  if(previous == null)
                    previous = item;
                  else if(comparator.compare(previous, item) > 0) {
                    // The swap moves previous forward into this slot, so previous keeps pointing
                    // at it; e.g. accepted 3, 1, 2 become 1, 3, 2 and then 1, 2, 3 in the first
                    // pass, and a second pass without swaps ends the loop.
                    Ordered.this.swap(item, previous);
                    changed = true;
                  }
                  else
                    previous = item;
                }
              }
            }
          });
        // Subclass entries are appended after move-to-top and the sort entry.
        Ordered.this.addMenuActions(this);
      }
    });
  }
  
	/**
	 * Hook with no default entries; overrides add to the given menu.
	 */
	protected void addMenuActions(MenuAction action) {
	}
	
	/**
	 * Same as passing no comparator, which leaves out the sort entry.
	 */
	public void buildForEdition(Action action, ISession session) {
	  buildForEdition(action, session, null);
	}
	
  public Action buildAction(final Action action, final NamedComparator comparator) {
    return new BackableAction(action) {
      @Override
      public boolean canExecute(ISession session) {
        // Counting stops once two accepted items are seen, since only "more than one" matters.
        int count = 0;
        for(Object item : getItems()) {
          if(accept(item))
            count++;
          if(count > 1)
            break;
        }
        if(count <= 1)
          return false;
        return true;
      }
      @Override
      public ITranslation getTitle() {
        return ReorderTranslation.INSTANCE;
      }
      @Override
      public IIcon getIcon() {
        return Icon.ORDER;
      }
      @Override
      public Object getEditedObject() {
        // The notion is reported as the edited object.
        return getNotion();
      }
      @Override
      protected void executeInternal(ISession session) {
        buildForEdition(this, session, comparator);
      }
    };
  }

  /**
   * Reorder action without a sort entry.
   */
  public Action buildAction(final Action action) {
    return buildAction(action, null);
  }

}
