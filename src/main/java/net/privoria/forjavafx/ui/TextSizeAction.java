/*
 * Backable action that offers the user a choice of text sizes, and its edited object is the
 * terminal's text zoom setting. When run, it goes through every Zoom except VERY_SMALL, so
 * EXTRA_LARGE is included here, unlike in the page-width choice. The terminal's current zoom is
 * shown as chosen text, and each other zoom becomes a ChooseTextSizeAction with this action's back
 * action.
 */
package net.privoria.forjavafx.ui;

import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.Zoom;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class TextSizeAction extends BackableAction
{
final TerminalDisplaySettings outer;

  TextSizeAction(TerminalDisplaySettings owner, Action backAction)
  {
    super(backAction);
        this.outer = owner;
  }

  @Override
  public ITranslation getTitle()
  {
    return PredefinedNotions.TEXT_SIZE.singular();
  }

  @Override
  public IIcon getIcon()
  {
    return Icon.FONT;
  }

  @Override
  public Object getEditedObject()
  {
    return outer.terminal.textZoomSetting;
  }

  @Override
  protected void executeInternal(ISession session)
  {
    // The current zoom is looked up once before the loop, so every zoom is compared against the
    // same value.
    final Zoom currentZoom = outer.terminal.getCurrentZoom();

    for(final Zoom zoom : Zoom.values())
    {
      if(zoom == Zoom.VERY_SMALL)
        continue;

      // Zooms are matched by identity with the terminal's current zoom, which gives at most one
      // chosen entry.
      if(zoom == currentZoom)
      {
        session.getConsole().textChosen(zoom.getName());
        continue;
      }

      session.getConsole().actionChoose(new ChooseTextSizeAction(this, getBackAction(), zoom), zoom.getName());
    }
  }
}
