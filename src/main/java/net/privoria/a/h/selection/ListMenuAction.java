/*
 * Builds the list's menu from the state of the RecordListAction it belongs to. fillActions adds
 * the main entries in sections: sort, filter and search when more than one item is listed, record
 * management only when not choosing, and add entries only in modify mode. Export, statistics and
 * map come next, then the notion type's own create action when the space accepts changes.
 * fillActionsAdditional adds detail, sort, toggle and total entries under the same space check.
 * The list creates the filter and choose actions and passes them in, so the menu holds the same
 * instances as the list's footer.
 */
package net.privoria.a.h.selection;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.EditedObject;
import net.privoria.genuine.ui.action.MenuAction;

class ListMenuAction extends MenuAction {

  final RecordListAction list;

  final Action filterAction;

  final Action chooseAction;

  ListMenuAction(RecordListAction parent, Action parentAction, EditedObject editedObject, Action filterAction, Action chooseAction) {
    super(parentAction, editedObject);
    this.list = parent;
    this.filterAction = filterAction;
    this.chooseAction = chooseAction;
  }

  @Override
  protected void fillActions(Action parentAction, ISession session) {
    // hasMultiplePages is true when totalCount is above one, so a list of one or no items gets no
    // sort, filter or search entries.
    if(this.list.hasMultiplePages()) {
      // When notified, the MenuReloadHandler refreshes the list's comparator from the notion type
      // and sends the list back to its first page.
      this.add(new SortAction(parentAction, this.list.getNotionType(), new MenuReloadHandler(this, session)));
      this.add(this.filterAction);
      this.add(this.list.createSearchAction());
    }
    if(!this.list.choosing) {
      this.add(new EmailAction(this, parentAction));
      this.add(new SmsAction(this, parentAction));
    }
    this.addSection();
    this.add(this.chooseAction);
    if(!this.list.choosing && this.list.modifying) {
      this.add(new AddAction(parentAction, this.list.getNotionType(), false));
      this.add(new AddAction(parentAction, this.list.getNotionType(), true));
    }
    if(!this.list.choosing) {
      if(this.list.hasMultiplePages()) {
        this.add(new RecordModifyAction(this, parentAction, this.list.getNotionType()));
      }
      // Reordering is offered for a top-level list, or when the parent link reports isMaster.
      if(this.list.getParentLink() == null || this.list.getParentLink().isMaster()) {
        this.add(new RecordReorderAction(this, parentAction, this.list.getNotionType(), this.list.getSpace()));
      }
    }
    // Copy depends only on readOnly, which the constructor clears only in MODIFY and the default
    // mode, so VIEW and every choose mode hide it.
    if(!this.list.readOnly) {
      this.add(new RecordCopyAction(this, parentAction, this.list.getNotionType(), this.list.getSpace(), this.list.getParentLink()));
    }
    if(!this.list.choosing) {
      this.add(new RecordEraseAction(this, parentAction, this.list.getSpace(), this.list.getParentLink()));
    }
    if(!this.list.choosing) {
      // Top-level lists get a delete entry. Lists under a parent link get a remove entry instead,
      // but only when the parent entity is set.
      if(this.list.getParentLink() == null) {
        this.add(new RecordDeleteAction(this, parentAction, this.list.getNotionType(), this.list.getSpace(), this.list.getParentLink()));
      }
      if(this.list.getParent() != null && this.list.getParentLink() != null) {
        this.add(new RecordRemoveAction(this, parentAction, this.list.getSpace(), this.list.getParent(), this.list.getParentLink()));
      }
    }
    this.addSection();
    // hasTotal needs at least one item, so an empty list offers no export.
    if(!this.list.choosing && this.list.hasTotal()) {
      this.add(new ExportChoicesAction(this, parentAction, parentAction));
    }
    if(this.list.hasMultiplePages() && !this.list.choosing) {
      this.add(new ListStatisticsAction(this, this.getBackAction(), this.list.getSpace(), this.list.getNotionType()));
      this.add(new ListItemsMapAction(this, this.getBackAction(), this.list.getSpace()));
    }
    // The create entry receives the current item count as an Integer.
    if(!this.list.getSpace().isBlocked(session) && !this.list.getSpace().isReadOnly() && !this.list.choosing) {
      this.addSectionSeparated();
      this.add(this.list.getNotionType().createAction(parentAction, this.list.getParentLink(), Integer.valueOf(this.list.items.size())));
    }
  }

  @Override
  protected void fillActionsAdditional(Action parentAction, ISession session) {
    if(!this.list.getSpace().isBlocked(session) && !this.list.getSpace().isReadOnly() && !this.list.choosing) {
      if(this.list.hasTotal()) {
        // Passes the printer header recorded by the last buildExplanation, plus totalCount widened
        // to long.
        this.add(new DetailAction(parentAction, this.list.getNotionType(), this.list.getParentLink(), false, this.list.lastResult, (long) this.list.totalCount));
      }
      if(this.list.hasMultiplePages() && this.list.getNotionType().getDefaultSort() == null) {
        if(this.list.getParentLink() != null) {
          this.add(new net.privoria.sort.action.SortAction(parentAction, this.list.getParentLink(), false));
        }
        else {
          this.add(new net.privoria.sort.action.SortAction(parentAction, this.list.getNotionType(), false));
        }
      }
      // The toggle needs a list longer than one page, a first validation primitive for this
      // session and storage that is not ready. With the default page size of 100, 150 items
      // qualify and 100 do not. isExported then picks a toggled-on SliderAction over a toggled-off
      // IndexAction.
      if(this.list.totalCount > this.list.getPageSize()) {
        if(this.list.getNotionType().getFirstValidationFor(session) != null) {
          if(!this.list.getStorage().isReady()) {
            if(this.list.getNotionType().isExported()) {
              this.addToggleOn(new SliderAction(this, parentAction));
            }
            else {
              this.addToggleOff(new IndexAction(this, parentAction));
            }
          }
        }
      }
      if(this.list.hasMultiplePages()) {
        this.add(new TotalAction(parentAction, this.list.getNotionType(), this.list.getParentLink()));
      }
    }
  }
}
