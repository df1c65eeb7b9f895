/*
 * Loads the tint, scale, text zoom and page width settings into the shared JavaFXTerminal, and
 * builds the settings page entries that edit them. Each field reads and writes terminal fields
 * directly, and setters save the matching setting through the session's setting manager at once.
 * The page lists the buttons bar toggle, tint options, night mode, page width and text size
 * actions each followed by the current zoom name, small button options, then a numeric scaling
 * percentage.
 */
package net.privoria.forjavafx.ui;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ISettings;
import net.privoria.genuine.Util;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.setting.ISettingManager;
import net.privoria.genuine.translation.Locale;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.TranslationFormatted;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.Terminal;
import net.privoria.genuine.ui.Zoom;
import net.privoria.genuine.ui.action.AbstractMultipleAction;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.field.BooleanField;
import net.privoria.genuine.ui.field.NumberField;

class DisplaySettings implements ISettings {

  final JavaFXTerminal terminal;

  DisplaySettings(JavaFXTerminal terminal) {
    this.terminal = terminal;
  }

  @Override
  public ISettings.Type getType() {
    return ISettings.Type.DISPLAY;
  }

  @Override
  public int getOrder() {
    return 0;
  }

  @Override
  public void loadSettings(ISettingManager settingManager) {
    this.terminal.loadMainTintSettings();
    this.terminal.getSettingManager().load(this.terminal.scaleSetting);
    // The scale is recomputed as soon as its setting is loaded, so the terminal's cached value
    // matches the stored one.
    this.terminal.scale = this.terminal.computeScale();
    this.terminal.getSettingManager().load(this.terminal.textZoomSetting);
    // A text zoom of 0 counts as unset and falls back to 1, the unzoomed size.
    if (this.terminal.textZoomSetting.getFloat() == 0F) {
      this.terminal.textZoomSetting.setFloat(1F);
    }
    this.terminal.getSettingManager().load(this.terminal.pageWidthScaleSetting);
    if (this.terminal.pageWidthScale == 0F) {
      this.terminal.pageWidthScale = 1F;
    }
  }

  @Override
  public void buildSettings(ISession session, Action action) {
    session.getConsole().field(action, JavaFXTerminal.BUTTONS_BAR, new BooleanField() {

      @Override
      public Boolean getValue() {
        return terminal.buttonsBar;
      }

      @Override
      public void setValue(Boolean value) {
        // A null value turns the bar on, the same as true, and the setting is saved at once.
        terminal.buttonsBar = value == null || value;
        session.getSettingManager().save(terminal.buttonsBarSetting);
      }

    });
    session.getConsole().section();
    this.terminal.buildMainTintSettings(session, action);
    session.getConsole().field(action, Terminal.NIGHT_MODE, new BooleanField() {

      @Override
      public Boolean getValue() {
        return terminal.nightMode();
      }

      @Override
      public void setValue(Boolean value) {
      }

    });

    session.getConsole().actionOpenableIconDecoration(new AbstractMultipleAction(action) {

      @Override
      public Translation getName(ISession session, Locale locale) {
        return super.parent.getName(session, locale).decapitalized();
      }

      @Override
      public void execute(ISession session) {
        // 5D / 6D is computed in double and narrowed to float, about 0.8333.
        terminal.writePageWidth((float)(5D / 6D));
      }

    });

    // shows the name of the page width zoom currently in use
    for (Zoom zoom : Zoom.values()) {
      // VERY_SMALL and EXTRA_LARGE are skipped, and the match is exact float equality, so a page
      // width scale equal to no listed zoom shows no name.
      if (zoom != Zoom.VERY_SMALL && zoom != Zoom.EXTRA_LARGE
          && this.terminal.pageWidthScale == this.terminal.getPageWidthZoom(zoom)) {
        session.getConsole().valueNoCapital(zoom.getName());
        break;
      }
    }

    session.getConsole().actionOpenable(new AbstractMultipleAction(action) {

      @Override
      public Translation getName(ISession session, Locale locale) {
        return super.parent.getName(session, locale).decapitalized();
      }

      @Override
      public void execute(ISession session) {
        // The sign of Util.log(session) picks the step: +0.05 when it is zero or more, otherwise
        // -0.05.
        terminal.extraZoom(Util.log(session) >= 0 ? 0.05F : -0.05F);
      }

    }).icon(Icon.FONT).decoration(PredefinedNotions.TEXT_SIZE.singular());

    Zoom currentZoom = this.terminal.getCurrentZoom();

    for (Zoom zoom : Zoom.values()) {
      // Only VERY_SMALL is excluded here; at most one name is printed, and none when the current
      // zoom is VERY_SMALL.
      if (zoom != Zoom.VERY_SMALL && zoom == currentZoom) {
        session.getConsole().valueNoCapital(zoom.getName());
        break;
      }
    }

    this.terminal.buildSmallButtonsSettings(session, action);

    session.getConsole().sectionField(new TranslationFormatted("scaling", "mise à l'échelle")).informationDetail("%");
    session.getConsole().field(new NumberField(0) {

      @Override
      public Double getValue() {
        // A scale of exactly 1 returns null, leaving the field empty; a scale of 1.25 shows as
        // 125.
        float zoom = terminal.computeScale();
        if (zoom == 1F) {
          return null;
        } else {
          return zoom * 100D;
        }
      }

      @Override
      public void setValue(Double value) {
        // Null or 100 clears the setting. Other values are stored as a fraction, so 150 is saved as 1.5.
        if (value == null || value == 100D) {
          terminal.scaleSetting.setFloat(null);
        } else {
          terminal.scaleSetting.setFloat(value.floatValue() / 100F);
        }
        session.getSettingManager().save(terminal.scaleSetting);

        // The scale is recomputed from the saved setting, then cached paddings and fonts are
        // dropped so nothing built at the old scale is reused.
        terminal.scale = terminal.computeScale();

        terminal.uniqueButtonPadding = null;
        terminal.expandedButtonPadding = null;
        terminal.fonts.clear();
      }

    }, "100");

  }

}
