/*
 * One answer step: a text line followed by an optional icon, drawn on the session console.
 */
package net.privoria.genuine.topic;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.IIcon;

public class Step {

  private final ITranslation text;

  private final IIcon icon;

  public Step(ITranslation text, IIcon icon) {
    this.text = text;
    this.icon = icon;
  }

  /**
   * Builds a step with no icon, which buildForView then skips.
   */
  public Step(ITranslation text) {
    this(text, null);
  }

  public void buildForView(ISession session) {
    session.getConsole().information(text);
    if(icon != null) {
      session.getConsole().icon(icon);
    }
  }

}
