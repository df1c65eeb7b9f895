/*
 * One rendered paragraph of a topic. Its flags pick how build draws it: as a URL action, a bullet,
 * a key-labelled line or plain help text. getTranslation appends a trailing period unless noDot is
 * set.
 */
package net.privoria.genuine.topic;

import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.TranslationTwoDots;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.OpenURLAction;

public class Text {

  final ITranslation translation;

  private final boolean withPea;
  private final ITranslation key;
  private final boolean separated;
  private final String url;
  private final boolean noDot;

  public Text(final ITranslation translation, boolean withPea, boolean separated, String url, ITranslation key, boolean noDot) {
    if(translation != null) {
      // Wraps the given text so each translation has its curly braces removed at translate time; a
      // null text stays null.
      this.translation = new ITranslation() {
        @Override
        public String translate(Localization localization) {
          return translation.translate(localization).replace("{", "").replace("}", "");
        }
      };
    } else {
      this.translation = null;
    }
    this.withPea = withPea;
    this.separated = separated;
    this.url = url;
    this.key = key;
    this.noDot = noDot;
  }

  public boolean isWithPea() {
    return withPea;
  }

  public ITranslation getKey() {
    return key;
  }

  public boolean isSeparated() {
    return separated;
  }

  public boolean isNoDot() {
    return noDot;
  }

  public String getURL() {
    return url;
  }

  public void build(ISession session, Action action) {
    if(getURL() != null) {
      // The URL branch takes precedence over every other flag, and it uses the brace-stripped text
      // without the added period as both title and help.
      session.getConsole().action(new OpenURLAction(action, getURL()) {
        @Override
        protected ITranslation getTitle() {
          return translation;
        }
      }).help(translation);
    } else {
      session.getConsole().textNormal();
      if(isWithPea()) {
        session.getConsole().pea().help(getTranslation());
      } else if(getKey() != null) {
        // The key, wrapped in TranslationTwoDots, is drawn as a decoration before the text, which
        // goes to helpNoCapital rather than help.
        session.getConsole().decoration(new TranslationTwoDots(getKey())).helpNoCapital(getTranslation());
      } else {
        if(isNoDot()) {
          session.getConsole().helpNoCapital(getTranslation());
        } else {
          session.getConsole().help(getTranslation());
        }
      }
    }
  }

  public ITranslation getTranslation() {
    if(noDot) {
      return translation;
    } else {
      // Appends the period lazily, so a text translating to Save gives Save. in that same
      // localization.
      return new ITranslation() {
        @Override
        public String translate(Localization localization) {
          return translation.translate(localization) + ".";
        }
      };
    }
  }
}
