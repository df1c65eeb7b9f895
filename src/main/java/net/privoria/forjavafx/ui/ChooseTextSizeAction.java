/*
 * Entry of the text size chooser: TextSizeAction builds one for each Zoom it offers, and running
 * it applies that zoom to the terminal through outer.outer.
 */
package net.privoria.forjavafx.ui;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.Zoom;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ChooseTextSizeAction extends ShortAction
{
  /**
   * Fixed at construction, so each entry applies only its own size.
   */
  final Zoom                zoom;
final TextSizeAction outer;

  ChooseTextSizeAction(TextSizeAction owner, Action backAction, Zoom zoom)
  {
    super(backAction);
        this.outer = owner;
    this.zoom = zoom;
  }

  @Override
  protected void executeInternal(ISession session)
  {
    // Applies the zoom through setTextZoom rather than writing textZoom directly.
    outer.outer.terminal.setTextZoom(zoom);
  }
}
