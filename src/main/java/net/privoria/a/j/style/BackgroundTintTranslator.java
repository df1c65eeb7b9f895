/*
 * Translator that, unlike the fill translator, always paints a background. The policy NONE becomes
 * the BLACKEST tint, other policies use their own tint, and the owner's importance plays no part.
 * buildForView and getTranslation cast their Object argument to BackgroundFillPolicy and forward
 * to the typed methods.
 */
package net.privoria.a.j.style;

import net.privoria.genuine.ISession;
import net.privoria.genuine.enumeration.Translator;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.BackgroundFillPolicy;
import net.privoria.genuine.ui.Tint;

class BackgroundTintTranslator extends Translator {
  
  final AbstractPrimitive owner;
  
  BackgroundTintTranslator(AbstractPrimitive owner) {
    this.owner = owner;
  }

  /**
   * Every policy maps to the same predefined case translation.
   */
  public ITranslation getCaseTranslation(BackgroundFillPolicy backgroundFill) {
    return PredefinedNotions.CASE;
  }

  public void buildFill(ISession session, boolean iconizedValue, boolean iconize, BackgroundFillPolicy backgroundFill, ITranslation caseTranslation) {
    // NONE is drawn as Tint.BLACKEST rather than as text, in value styling when iconizedValue is
    // true and in information styling otherwise.
    if(backgroundFill == BackgroundFillPolicy.NONE) {
      if(iconizedValue) {
        session.getConsole().valueBackground(Tint.BLACKEST);
      } else {
        session.getConsole().informationBackground(Tint.BLACKEST);
      }
    } else if(iconizedValue) {
      session.getConsole().valueBackground(backgroundFill.getTint());
    } else {
      session.getConsole().informationBackground(backgroundFill.getTint());
    }
  }
  
  @Override
  public void buildForView(ISession session, boolean iconizedValue, boolean iconize, Object backgroundFill, ITranslation caseTranslation) {
    buildFill(session, iconizedValue, iconize, (BackgroundFillPolicy) backgroundFill, caseTranslation);
  }
  
  @Override
  public ITranslation getTranslation(Object backgroundFill) {
    return getCaseTranslation((BackgroundFillPolicy) backgroundFill);
  }
  
}
