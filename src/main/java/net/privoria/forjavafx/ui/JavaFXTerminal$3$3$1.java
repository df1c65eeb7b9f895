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
    // The scale is assigned before saving. This order matters if the saved setting reads
    // pageWidthScale when it is stored.
    outer.outer.terminal.pageWidthScale = outer.outer.terminal.getPageWidthZoom(zoom);
    session.getSettingManager().save(outer.outer.terminal.pageWidthScaleSetting);
  }
}
