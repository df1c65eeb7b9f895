/*
 * Base for confirmable actions that let the user tick items from a list, shown a page of 100 at a
 * time, and then apply an operation to each ticked item. buildExplanation filters the items, works
 * out the page and draws a SelectionField for each row. SelectionField, InvertSelectionAction and
 * the page actions change the package-visible selected, offset and dirty fields directly. On
 * confirm, executeConfirmed calls applyTo for each selected item and then createResultAction,
 * whose default returns null.
 */
package net.privoria.a.h.selection;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Stack;

import net.privoria.binder.IBinder;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.chart.ItemList;
import net.privoria.a.j.choice.LinkField;
import net.privoria.a.m.license.LicenceUtils;
import net.privoria.a.m.license.LicensedOperation;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.WorldTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableMiddleAction;
import net.privoria.genuine.ui.action.MessageCollector;

public abstract class CheckboxSelectionAction extends ConfirmableMiddleAction {

  private final IBinder scope;
  private final LinkField entity;
  /**
   * Shared with SelectionField and InvertSelectionAction. It is kept across page changes and
   * filtering, so ticked items stay ticked while hidden.
   */
  final Set selected = new HashSet();
  private final boolean requireMatch;
  /**
   * Index of the first row of the page being shown. The page actions move it by 100, and
   * buildExplanation clamps it.
   */
  int offset;
  /**
   * Set by the page actions so the next build clears the scroll area before drawing.
   */
  boolean dirty;
  private String searchText;

  protected CheckboxSelectionAction(Action outerAction, IBinder scope, LinkField entity, boolean requireMatch) {
    super(outerAction);
    this.scope = scope;
    this.entity = entity;
    this.requireMatch = requireMatch;
  }

  protected IBinder getScope() {
    return scope;
  }

  protected String getSearchText() {
    return searchText;
  }

  protected final LinkField getEntity() {
    return entity;
  }

  protected abstract ItemList getItems();
  
  @Override
  public boolean canExecute(ISession session) {
    if(getItems().isEmpty()) {
      return false;
    }else if(getScope().isBlocked(session)) {
      return false;
    }else if(!LicenceUtils.isAllowed(session, LicensedOperation.EDIT_ENTITY)) {
      return false;
    }else if(requireMatch) {
      // With requireMatch set, at least one item must pass isSelectable.
      boolean found = false;
      for(Entity item : getItems()) {
        if(isSelectable(session, item)) {
          found = true;
          break;
        }
      }
      if(!found) {
        return false;
      }
    }
    return true;
  }

  protected INotion getItemNotion() {
    return AbstractForm.notion;
  }

  protected Iterable getSelected() {
    return selected;
  }
  
  @Override
  protected final void buildExplanation(ISession session) {
    if(getItems().isEmpty()) {
      session.getConsole().textError(Translations.quantity0X(AbstractForm.notion));
      return;
    }
    if(dirty) {
      dirty = false;
      session.getConsole().clearScroll();
    }
    ItemList items = new ItemList();
    int locked = 0;
    Stack<INotion> path = new Stack<>();
    String searchText = getSearchText();
    // Locked items are counted and left out. When there is search text, only items containing it
    // remain; isSelectable then filters the rest.
    for(Entity item : getItems()) {
      if(item.isLocked(session)) {
        ++locked;
        continue;
      }
      if(!ForString.isNullOrEmpty(searchText)) {
        path.clear();
        if(!AbstractForm.containsText(session, item, searchText, path)) {
          continue;
        }
      }
      if(!isSelectable(session, item)) {
        continue;
      }
      items.add(item);
    }
    if(locked > 0) {
      session.getConsole().textWarning(Translations.quantityX(locked, Translations.lockedX(AbstractForm.notion)));
    }
    prepareItems(session);
    // Keeps offset inside the filtered list, at the start of a page. With 250 items and offset 300
    // this gives 200. With no items it gives 0.
    offset = (Math.max(Math.min(offset, items.size() - 1), 0) / 100) * 100;
    Object editedObject = session.getConsole().getEditedObject();
    // When the console is editing an id, the page holding that item is shown instead: an item at
    // index 235 gives offset 200.
    if(editedObject != null && editedObject instanceof Long) {
      int index = 0;
      for(Entity item : items) {
        if(item.getId() == (long)editedObject) {
          offset = (index / 100) * 100;
          break;
        }
        ++index;
      }
    }
    // Rows on this page: with offset 200 and 250 items this draws 50, page is 2 and pageCount is
    // 3.
    long draw = (long) Math.min(offset + 100, items.size()) - offset;
    long count = items.size();
    int page = (int) Math.floor(offset / 100.0);
    int pageCount = (int) Math.ceil(count / 100.0);
    session.getConsole().footerPage(null, page, pageCount, false);
    session.getConsole().section();
    if(items.size() > 1) {
      // Inverting acts on the whole filtered list, not only the page being shown.
      session.getConsole().actionInvertSelection(new InvertSelectionAction(this, this, items));
    }
    long drawn = 0;
    // Starts at the first row of the page; the loop stops once draw rows are drawn.
    Iterator<Entity> i = items.listIterator(offset);
    while(i.hasNext()) {
      Entity item = i.next();
      if(drawn >= draw) {
        break;
      }
      if(!isSelectable(session, item)) {
        continue;
      }
      session.getConsole().field(this, new SelectionField(this, item));
      AbstractForm.printLines(session, item, getEntity());
      drawn++;
    }
    session.getConsole().section();
    session.getConsole().actionBarBottom(new PreviousSelectionPageAction(this, this, count));
    session.getConsole().actionBarBottom(new NextSelectionPageAction(this, this, count));
  }

  @Override
  protected final boolean isConfirmable(ISession session) {
    // Confirmation needs at least one ticked item.
    if(!selected.isEmpty()) {
      return true;
    }
    return false;
  }

  @Override
  protected void fillConfirmationMessages(ISession session, MessageCollector messageCollector) {
    WorldTranslation translation = getConfirmationTranslation();
    // Nothing is added when a subclass returns no translation.
    if(translation == null) {
      return;
    }
    messageCollector.add(translation, selected.size(), AbstractForm.notion);
  }
  
  protected abstract WorldTranslation getConfirmationTranslation();

  @Override
  protected final Action executeConfirmed(ISession session) {
    // Every selected item is applied before the result action is built, so the result sees all
    // changes made by applyTo.
    for(Entity item : (Set<Entity>) selected) {
      applyTo(session, item);
    }
    return createResultAction(session);
  }
  
  protected Action createResultAction(ISession session) {
    return null;
  }
  
  protected void prepareItems(ISession session) {
    
  }

  protected boolean isSelectable(ISession session, Entity item) {
    return true;
  }
  
  protected abstract void applyTo(ISession session, Entity item);

}
