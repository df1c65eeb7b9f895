/*
 * Record menu entry built for one Entity and ItemPrinter, passing the remaining arguments to
 * RecordMenu. It reports the entity's id as the edited object and shows no icon, since createIcon
 * returns null and getIcon delegates to it.
 */
package net.privoria.chart;

import net.privoria.a.h.selection.RecordMenu;
import net.privoria.a.j.choice.LinkField;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;

class ObjectActionItem extends RecordMenu
{

  final Entity node;
  final ItemPrinter parent;

  ObjectActionItem(final ItemPrinter parent, final Action parentAction, final Entity entity, final Entity currentEntity, final LinkField currentField, final ItemList selection,
      final EntityHolder entityHolder, final Entity node)
  {
    super(parentAction, entity, currentEntity, currentField, selection, entityHolder);
    this.parent = parent;
    this.node = node;
  }

  public Icon createIcon()
  {
    return null;
  }

  @Override
  public Object getEditedObject()
  {
    return this.node.getId();
  }

  @Override
  public IIcon getIcon()
  {
    return this.createIcon();
  }

}
