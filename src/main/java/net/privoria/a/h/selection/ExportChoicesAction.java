/*
 * Exports the menu's list. It first builds choose actions on the item list for the list's notion
 * type and parent link. It then gives the console a RelationCsvExport over those items as a choose
 * action, titled with the plural of LinkField.NOTION.
 */
package net.privoria.a.h.selection;

import net.privoria.a.j.choice.LinkField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ExportFileAction;

class ExportChoicesAction extends ExportFileAction {

  final ListMenuAction menu;

  final Action action;

  ExportChoicesAction(ListMenuAction menu, Action parent, Action action) {
    super(parent);
    this.menu = menu;
    this.action = action;
  }

  @Override
  protected void executeChoices(ISession session) {
    this.menu.list.items.buildChooseActions(session, this.action, this.menu.list.getNotionType(), this.menu.list.getParentLink());
    session.getConsole().actionChoose(new net.privoria.export.RelationCsvExport(this.action, session.getFolderManager(), this.menu.list.getNotionType(), this.menu.list.getParentLink(), this.menu.list.items), LinkField.NOTION.plural());
  }
}
