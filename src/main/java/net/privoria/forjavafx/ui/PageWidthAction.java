/*
 * Backable action that offers the user a choice of page widths. When run, it goes through every
 * Zoom except VERY_SMALL and EXTRA_LARGE. The zoom whose page-width value equals the terminal's
 * current pageWidthScale is shown as already chosen text. Every other zoom is offered as a
 * ChoosePageWidthAction, which holds this action and its back action.
 */
package net.privoria.forjavafx.ui;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.Terminal;
import net.privoria.genuine.ui.Zoom;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class PageWidthAction extends BackableAction
{
final TerminalDisplaySettings outer;

  PageWidthAction(TerminalDisplaySettings owner, Action backAction)
  {
    super(backAction);
        this.outer = owner;
  }

  @Override
  protected ITranslation getTitle()
  {
    return Terminal.PAGE_WIDTH.singular();
  }

  @Override
  public IIcon getIcon()
  {
    return Icon.ARROWS_HORIZONTAL;
  }

  @Override
  public Object getEditedObject()
  {
    return Terminal.PAGE_WIDTH;
  }

  @Override
  protected void executeInternal(ISession session)
  {
    for(final Zoom zoom : Zoom.values())
    {
      if(zoom == Zoom.VERY_SMALL || zoom == Zoom.EXTRA_LARGE)
        continue;

      // The comparison is exact, so if the current scale matches none of the zooms, nothing is
      // marked as chosen and every remaining zoom is offered.
      if(outer.terminal.pageWidthScale == outer.terminal.getPageWidthZoom(zoom))
      {
        session.getConsole().textChosen(zoom.getName());
        continue;
      }

      // Each choice action receives this action as its owner, so it can reach the terminal and
      // keep the same back action.
      session.getConsole().actionChoose(new ChoosePageWidthAction(this, getBackAction(), zoom), zoom.getName());
    }
  }
}
