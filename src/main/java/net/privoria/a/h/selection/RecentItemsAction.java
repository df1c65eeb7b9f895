/*
 * Shows a page of recent records for a binder, ordered by an ascending time value. Subclasses fill
 * the page in load, normally by calling matchesFilter and insertSorted for each record.
 * executeInternal reloads only when the page is stale, which holds at construction and after
 * invalidate. It then renders the deleted count, the found count, the items and an ellipsis when
 * the page is full, followed by the filter action, subclass extras, an optional footer and a
 * selection menu. Hooks such as prepare, canLoad, addExtra, decorateItem and createItemAction let
 * subclasses adjust each step.
 */
package net.privoria.a.h.selection;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Stack;

import net.privoria.binder.AbstractBinder;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.ClassStack;
import net.privoria.chart.ItemList;
import net.privoria.model.Entity;
import net.privoria.a.restore.Model;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.print.Separator;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.genuine.ui.action.EditedObject;
import net.privoria.genuine.ui.action.MenuAction;

public abstract class RecentItemsAction extends BackableAction
{
  /**
   * Each instance sizes its arrays from this value when built; the last slot only marks that more
   * records exist.
   */
  public static int PAGE_SIZE = 100;

  public final EditedObject editedObject = Action.defineEditedObject();

  private final AbstractBinder entity;
  final boolean selectable;
  private final boolean showAll;

  /**
   * Parallel to times: entries 0 to count-1 are valid and are kept in ascending time order.
   */
  private final net.privoria.chart.Entity[] items;
  private final long[] times;
  /**
   * Scratch stack for containsText, cleared before each use.
   */
  private final Stack history;
  /**
   * Selected records; a non-empty set counts as filtered, and a set the size of all viewable items
   * counts as all selected.
   */
  Set selected;

  private int count;
  /**
   * Package-visible so the filter screens can write it directly; they call invalidate afterwards
   * so the page reloads.
   */
  String filter;

  private boolean stale;
  private boolean loaded;

  protected RecentItemsAction(Action backAction, AbstractBinder entity, boolean selectable, boolean showAll)
  {
    super(backAction);
    this.entity = entity;
    this.selectable = selectable;
    this.showAll = showAll;
    this.items = new net.privoria.chart.Entity[PAGE_SIZE];
    this.times = new long[PAGE_SIZE];
    this.selected = new HashSet();
    this.history = new Stack();
    // Starting stale makes the first run load.
    this.stale = true;
  }

  protected AbstractBinder getEntity()
  {
    return this.entity;
  }

  @Override
  protected abstract ITranslation getTitle();

  protected Iterable getAllItems(ISession session)
  {
    return Model.listViewable(this.getEntity().getQuery(), session);
  }

  @Override
  public boolean canExecute(ISession session)
  {
    if(ForIterable.isEmpty(this.getAllItems(session)))
      return false;

    return true;
  }

  private boolean isStale()
  {
    return this.stale;
  }

  protected void invalidate()
  {
    this.stale = true;
  }

  @Override
  protected void executeInternal(ISession session)
  {
    if(this.isStale())
    {
      // The count is reset before loading because insertSorted builds the page from slot 0.
      this.count = 0;

      // When canLoad refuses, loaded is false and the counts and item list are not shown.
      if(this.canLoad())
      {
        this.load(session);

        this.loaded = true;
      }
      else
      {
        this.loaded = false;
      }

      this.stale = false;
    }

    this.prepare(session);

    FilterAction filterAction = null;
    // A filter action exists only when a filter or selection is active or records were loaded, and
    // also when the action is not selectable, or more than one record is viewable, or something is
    // selected; otherwise filterAction stays null.
    if((this.isFiltered() || this.count != 0) && (!this.selectable || ForIterable.getSize(this.getAllItems(session)) > 1 || !this.selected.isEmpty()))
      filterAction = new FilterAction(this, this);

    ItemList sectionItems = null;

    if(this.loaded)
      this.showDeletedCount(session);

    if(this.isFiltered())
    {
      session.getConsole().actionOpenableIconDecoration(filterAction);

      if(this.isAllSelected(session))
        session.getConsole().symbolError();
    }

    // The found count is shown when the page is not full and showAll is off, or when nothing was
    // found. For example, with PAGE_SIZE 100 and count 100 no count is printed and the ellipsis
    // appears instead.
    if(this.loaded && (!this.showAll && this.count < PAGE_SIZE || this.count == 0))
      session.getConsole().section().textDecoration(Translations.xFound(this.count));

    if(this.loaded)
    {
      session.getConsole().section();
      
      sectionItems = this.getVisibleItems();

      if(!sectionItems.isEmpty())
        this.addSelectedItems(session, sectionItems);

      ClassStack pc = ClassStack.create();
      for(int i = 0; i < this.count; i++)
      {
        // The last slot is not shown, it only tells that more items exist
        if(i == PAGE_SIZE - 1)
          break;

        this.addItem(session, this.items[i], pc, sectionItems);
      }

      if(this.count == PAGE_SIZE)
        session.getConsole().textDecoration(new LiteralTranslation("\u2026"));
    }

    // While filtered, the filter action was already shown as an icon decoration, so it goes in the
    // action bar only otherwise.
    if(!this.isFiltered())
      session.getConsole().actionBar(filterAction);

    this.addExtra(session);

    session.getConsole().actionBar(this.createFooter());

    session.getConsole().actionBar(new SelectionMenuAction(this, this, this.editedObject, filterAction, sectionItems));
  }

  protected void addExtra(ISession session)
  {

  }

  protected void fillMenu(MenuAction menuAction)
  {

  }

  /**
   * Copies the first count records into a new list, including the last slot of a full page.
   */
  protected final ItemList getVisibleItems()
  {
    ItemList itemList = new ItemList();
    for(int i = 0; i < this.count; i++)
      itemList.add(this.items[i]);
    return itemList;
  }

  protected void prepare(ISession session)
  {

  }

  protected boolean canLoad()
  {
    return true;
  }

  protected abstract void load(ISession session);

  protected final String getFilter()
  {
    return this.filter;
  }

  /**
   * Walks all viewable records and keeps those not in the selected set, preserving their order.
   */
  protected final Iterable getUnselectedItems(ISession session)
  {
    List list = new ArrayList();
    for(Entity entity : (Iterable<Entity>)Model.listViewable(this.getEntity().getQuery(), session))
    {
      if(this.selected.contains(entity))
        continue;

      list.add(entity);
    }

    return list;
  }

  /**
   * A null or empty filter matches every record; otherwise the record must contain the text.
   */
  protected final boolean matchesFilter(ISession session, net.privoria.chart.Entity current)
  {
    if(!ForString.isNullOrEmpty(this.getFilter()))
    {
      String pattern = this.getFilter();

      this.history.clear();

      if(!AbstractForm.containsText(session, current, pattern, this.history))
        return false;
    }

    return true;
  }

  // Keeps the items ordered by time; when the page is full the last one is dropped
  protected final boolean insertSorted(net.privoria.chart.Entity current, long lastUsedTs)
  {
    // The loop scans until it reaches the first stored time that is greater than the new one, so a
    // record with an equal time goes after those already stored; the method always returns true.
    for(int i = 0; i <= this.count; i++)
    {
      // At the end of the list the record is appended, unless the page is full, in which case a
      // record later than all others is not stored.
      if(i == this.count)
      {
        if(i != PAGE_SIZE)
        {
          this.items[i] = current;
          this.times[i] = lastUsedTs;
          this.count++;
        }
        return true;
      }

      if(lastUsedTs < this.times[i])
      {
        // When the page is full the copy leaves out the last entry so it drops off. For example,
        // with PAGE_SIZE 3 and times 1,5,9, inserting 4 at i=1 copies one entry, giving 1,4,5
        // while count stays 3.
        int copiedCount = this.count == PAGE_SIZE ? this.count - i - 1 : this.count - i;
        System.arraycopy(this.items, i, this.items, i + 1, copiedCount);
        System.arraycopy(this.times, i, this.times, i + 1, copiedCount);
        this.items[i] = current;
        this.times[i] = lastUsedTs;

        if(this.count < PAGE_SIZE)
          this.count++;

        return true;
      }
    }

    return true;
  }

  /**
   * Counts deleted records among the loaded ones and prints a notice only when there are any.
   */
  protected void showDeletedCount(ISession session)
  {
    int deletedCount = 0;

    for(int i = 0; i < this.count; i++)
    {
      if(this.items[i].isDeleted())
        deletedCount++;
    }

    if(deletedCount > 0)
      session.getConsole().textDecoration(Translations.quantityX(deletedCount, Translations.deletedX(AbstractForm.NOTION)));
  }

  protected Action createFooter()
  {
    return null;
  }

  protected void addItem(ISession session, net.privoria.chart.Entity current, ClassStack pc, ItemList sectionItems)
  {
    Action itemAction = this.createItemAction(current, sectionItems);

    session.getConsole().actionItem(itemAction);

    this.decorateItem(session, current);

    // Prints the record's fields on one line, separated by spaces, after its item action and
    // decoration.
    current.printValues(session, session.getConsole(), pc, 0, AbstractForm.getFields(current, session), Separator.SPACE, null, true, false, null);
  }

  protected Action createItemAction(net.privoria.chart.Entity current, ItemList croppedItems)
  {
    return new ItemAction(this, current, croppedItems);
  }

  protected void decorateItem(ISession session, net.privoria.chart.Entity current)
  {
  }

  protected void addSelectedItems(ISession session, ItemList croppedItems)
  {
  }

  protected boolean isFiltered()
  {
    if(!this.selected.isEmpty())
      return true;

    if(!ForString.isNullOrEmpty(this.filter))
      return true;

    return false;
  }
  
  /**
   * Compares only the sizes of the selection and of the viewable records, not their members.
   */
  protected boolean isAllSelected(ISession session)
  {
    if(this.selected.size() == ForIterable.getSize(this.getAllItems(session)))
      return true;
    
    return false;
  }
}
