/*
 * Lists candidate items for comparison with the notion held by a CompareAction. Only items whose
 * model is the very same object as that notion's model get a compare action; any other item gets a
 * not-openable text instead.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.chart.ItemList;
import net.privoria.chart.ItemPrinter;
import net.privoria.a.j.choice.LinkField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;

class CompareCandidatePrinter extends ItemPrinter {

  final CompareAction browser;

  CompareCandidatePrinter(CompareAction browser, net.privoria.model.Entity model, boolean withEditing) {
    super(model, withEditing);
    this.browser = browser;
  }

  @Override
  protected void addItemAction(ISession session, Action parent, Entity item, ItemList selection, Entity topEntity, LinkField topField, int iterationNumber) {
    net.privoria.model.Entity sampleNotion = AbstractForm.getModelOf(this.browser.getNotion());
    net.privoria.model.Entity modelNotion = AbstractForm.getModelOf(item);
    // The models are compared by identity, so an item of another model never gets a
    // CompareResultAction.
    if (modelNotion != sampleNotion) {
      session.getConsole().textItemNotOpenable();
      return;
    }

    CompareResultAction action = new CompareResultAction(this, parent, item);
    session.getConsole().actionItem(action);
  }
}
