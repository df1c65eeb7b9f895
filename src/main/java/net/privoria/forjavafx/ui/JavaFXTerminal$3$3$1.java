package net.privoria.forjavafx.ui;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.Zoom;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class JavaFXTerminal$3$3$1 extends ShortAction
{
  final Zoom                zoom;
final JavaFXTerminal$3$3 outer;

  JavaFXTerminal$3$3$1(JavaFXTerminal$3$3 owner, Action backAction, Zoom zoom)
  {
    super(backAction);
        this.outer = owner;
    this.zoom = zoom;
  }

  @Override
  protected void executeInternal(ISession session)
  {
    // The setting passes the scale on to pageWidthScale as it takes it, before it is saved.
    outer.outer.terminal.pageWidthScaleSetting.setFloat(outer.outer.terminal.getPageWidthZoom(zoom));
    session.getSettingManager().save(outer.outer.terminal.pageWidthScaleSetting);
  }
}
