package net.privoria.forjavafx.ui;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ISettings;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.setting.ISettingManager;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.ui.Terminal;
import net.privoria.genuine.ui.Zoom;
import net.privoria.genuine.ui.action.Action;

/**
 * Display section of the settings, bound to one terminal: the buttons bar, night mode, page width
 * and text size, whose fields and choosers are the classes beside this file.
 */
class TerminalDisplaySettings implements ISettings
{
  static final ITranslation BUTTONS_BAR = new Translation("buttons bar", "barre de boutons");

  final JavaFXTerminal terminal;

  TerminalDisplaySettings(JavaFXTerminal owner)
  {
    this.terminal = owner;
  }

  @Override
  public ISettings.Type getType()
  {
    return ISettings.Type.DISPLAY;
  }

  @Override
  public int getOrder()
  {
    return 0;
  }

  /**
   * The scale is computed again once its setting is loaded; a text zoom or page width stored as
   * 0 counts as unset, which is 1.
   */
  @Override
  public void loadSettings(ISettingManager settingManager)
  {
    settingManager.load(terminal.buttonsBarHiddenSetting);
    settingManager.load(terminal.scaleSetting);
    terminal.scale = terminal.computeScale();
    settingManager.load(terminal.textZoomSetting);
    if(terminal.textZoom == 0)
      terminal.textZoom = 1;
    settingManager.load(terminal.pageWidthScaleSetting);
    if(terminal.pageWidthScale == 0)
      terminal.pageWidthScale = 1;
  }

  @Override
  public void buildSettings(ISession session, Action action)
  {
    session.getConsole().field(action, BUTTONS_BAR, new ButtonsBarShownField(this, session));
    session.getConsole().field(action, Terminal.NIGHT_MODE, new NightModeField(this, session));

    session.getConsole().actionOpenable(new PageWidthAction(this, action)).decoration(Terminal.PAGE_WIDTH.singular());
    for(final Zoom zoom : Zoom.values())
    {
      if(zoom != Zoom.VERY_SMALL && zoom != Zoom.EXTRA_LARGE && terminal.pageWidthScale == terminal.getPageWidthZoom(zoom))
      {
        session.getConsole().valueNoCapital(zoom.getName());
        break;
      }
    }

    session.getConsole().actionOpenable(new TextSizeAction(this, action)).decoration(PredefinedNotions.TEXT_SIZE.singular());
    if(terminal.getCurrentZoom() != null)
      session.getConsole().valueNoCapital(terminal.getCurrentZoom().getName());
  }
}
