/*
 * Translator that draws a background fill policy on the session console for an owning primitive.
 * The policy NONE prints the shared none translation as text, and any other policy paints its tint
 * as a background. The generic buildForView and getTranslation cast their Object argument to
 * BackgroundFillPolicy and forward to the typed methods, so callers must pass that type.
 */
package net.privoria.a.j.style;

import net.privoria.option.TextVariant;
import net.privoria.genuine.ISession;
import net.privoria.genuine.enumeration.Translator;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.NoneTranslation;
import net.privoria.genuine.ui.BackgroundFillPolicy;

class BackgroundFillTranslator extends Translator {
  
  final AbstractPrimitive owner;
  
  BackgroundFillTranslator(AbstractPrimitive owner) {
    this.owner = owner;
  }

  /**
   * Every policy maps to the same predefined case translation, and the argument is not read.
   */
  public ITranslation getCaseTranslation(BackgroundFillPolicy backgroundFill) {
    return PredefinedNotions.CASE;
  }

  public void buildFill(ISession session, boolean iconizedValue, boolean iconize, BackgroundFillPolicy backgroundFill, ITranslation caseTranslation) {
    // NONE is handled as text, so that path never calls getTint.
    if(backgroundFill == BackgroundFillPolicy.NONE) {
      NoneTranslation translation = NoneTranslation.INSTANCE;
      // iconizedValue chooses between value styling and information styling, both for the NONE
      // text and for the tinted backgrounds below.
      if(iconizedValue) session.getConsole().value(translation);
      else session.getConsole().information(translation);
    } else if(iconizedValue) {
      // A NEGATIVE field importance on the owner gets the plain background, and every other
      // importance gets the lighted variant. For example, NORMAL importance with an iconized value
      // calls valueBackgroundLighted.
      if(this.owner.getFieldImportance() == TextVariant.NEGATIVE) {
        session.getConsole().valueBackground(backgroundFill.getTint());
      } else {
        session.getConsole().valueBackgroundLighted(backgroundFill.getTint());
      }
    } else {
      if(this.owner.getFieldImportance() == TextVariant.NEGATIVE) {
        session.getConsole().informationBackground(backgroundFill.getTint());
      } else {
        session.getConsole().informationBackgroundLighted(backgroundFill.getTint());
      }
    }
  }
  
  @Override
  public void buildForView(ISession session, boolean iconizedValue, boolean iconize, Object backgroundFill, ITranslation caseTranslation) {
    // iconize and caseTranslation are passed through, but buildFill does not read them.
    buildFill(session, iconizedValue, iconize, (BackgroundFillPolicy) backgroundFill, caseTranslation);
  }
  
  @Override
  public ITranslation getTranslation(Object backgroundFill) {
    return getCaseTranslation((BackgroundFillPolicy) backgroundFill);
  }
  
}
