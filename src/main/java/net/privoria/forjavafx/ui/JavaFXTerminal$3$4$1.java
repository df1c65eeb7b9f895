package net.privoria.forjavafx.ui;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.Zoom;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class JavaFXTerminal$3$4$1 extends ShortAction
{
  final Zoom                zoom;
final JavaFXTerminal$3$4 outer;

  JavaFXTerminal$3$4$1(JavaFXTerminal$3$4 owner, Action backAction, Zoom zoom)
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
