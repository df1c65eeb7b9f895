/*
 * Sub-screen of a RecentItemsAction that edits the parent's text filter and its item selection.
 * When the parent is not selectable it offers a text field and the parent's text history, showing
 * the text equal to the current filter as chosen and each other text as an action. It then lists
 * every viewable item as a selection field, adds an invert action and a clear action, and returns
 * to the back action once the text was edited.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.AbstractForm;
import net.privoria.model.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.FilterTranslation;
import net.privoria.genuine.translation.world.TextTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleBackableAction;

class FilterAction extends MiddleBackableAction
{
  final RecentItemsAction parent;
  /**
   * Set by FilterTextField when the user types a filter, so executeNext leaves this screen on its
   * next run.
   */
  boolean changed;

  FilterAction(RecentItemsAction parent, Action backAction)
  {
    super(backAction);
    this.parent = parent;
  }

  @Override
  protected ITranslation getTitle()
  {
    return FilterTranslation.INSTANCE;
  }

  @Override
  public IIcon getIcon()
  {
    return Icon.FILTER;
  }

  @Override
  protected Action executeNext(ISession session)
  {
    if(!this.parent.selectable)
    {
      session.getConsole().subSection(TextTranslation.INSTANCE);

      this.parent.getEntity().getTextHistory().render(session, new FilterTextField(this));

      for(String choice : (Iterable<String>)this.parent.getEntity().getTextHistory().getTexts())
      {
        // Compares in a locale-aware way, so a history text that matches the filter under the
        // session locale is marked as chosen rather than offered again.
        if(session.getStringManager().equals(session.getLocaleTag(), choice, this.parent.filter))
        {
          session.getConsole().textChosen().value(this.parent.filter);
        }
        else
        {
          session.getConsole().actionChoose(new FilterChoiceAction(this, this.getBackAction(), choice)).information(choice);
        }
      }
    }

    session.getConsole().subSection(AbstractForm.NOTION.plural());
    
    // Shows an error symbol while every item is selected.
    if(this.parent.isAllSelected(session))
      session.getConsole().symbolError();

    session.getConsole().actionInvertSelection(new ToggleRecentItemsAction(this, this));

    for(Entity current : (Iterable<Entity>)this.parent.getAllItems(session))
      session.getConsole().field(this, current.getNotionOfSelf().plural(), new SelectionItemField(this, current));

    // The same clear action is placed both in the section and in the action bar.
    ClearSelectionAction uncheckAllAction = new ClearSelectionAction(this, this.getBackAction());
    session.getConsole().section().actionNotOpenable(uncheckAllAction);
    session.getConsole().actionBar(uncheckAllAction);

    // Returning the back action after a typed change takes the user straight back to the refreshed
    // list.
    if(this.changed)
      return this.getBackAction();

    return null;
  }
}
