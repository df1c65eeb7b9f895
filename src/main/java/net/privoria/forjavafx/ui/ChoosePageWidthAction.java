package net.privoria.forjavafx.ui;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.Zoom;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ChoosePageWidthAction extends ShortAction
{
  final Zoom                zoom;
final PageWidthAction outer;

  ChoosePageWidthAction(PageWidthAction owner, Action backAction, Zoom zoom)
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
