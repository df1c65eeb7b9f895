/*
 * Shows a sub-page that lists fields grouped by entity. The title is the count paired with the
 * notion's wording. executeInternal walks the items list, opens a console sub-section whenever the
 * group changes, and adds one editing action per field, with the field's value.
 */
package net.privoria.a.e.action;

import java.util.List;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.conversion.EditAction;
import net.privoria.model.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class GroupedListAction extends BackableAction
  {

    final FieldTypesAction owner;
    final long count;
    final INotion notion;
    final int index;
    final ITranslation parentTitle;
    /**
     * Raw list whose elements executeInternal casts to GroupedItem, so only GroupedItem objects
     * may be put in it.
     */
    final List items;

    GroupedListAction(FieldTypesAction owner, Action parentAction, long count, INotion notion, int index, ITranslation parentTitle, List items)
      {
        super(parentAction);
        this.owner = owner;
        this.count = count;
        this.notion = notion;
        this.index = index;
        this.parentTitle = parentTitle;
        this.items = items;
      }

    @Override
    protected ITranslation getTitle()
      {
        return Translations.quantityX(this.count, AbstractField.howWhat(this.notion));
      }

    @Override
    public Object getEditedObject()
      {
        // The edited object is the index the caller passed, boxed to an Integer.
        return this.index;
      }

    @Override
    protected ITranslation getHeaderParentTitle(ISession session)
      {
        return this.parentTitle;
      }

    @Override
    protected void executeInternal(ISession session)
      {
        Entity previousEntity = null;
        for (GroupedItem item : (List<GroupedItem>)this.items)
          {
            // Groups are compared by reference to the previous item's group, so items of one group
            // must be adjacent to share a heading; groups A, A, B, A yield the headings A, B, A.
            if (item.getGroup() != previousEntity)
              {
                session.getConsole().subSection(item.getGroup());
              }

            session.getConsole().actionItem(new EditAction(this, item.getGroup(), true, false, item.getItem())).value(item.getItem());
            previousEntity = item.getGroup();
          }
      }

  }
