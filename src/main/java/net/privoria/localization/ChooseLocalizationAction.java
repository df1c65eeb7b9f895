/*
 * Shows a picker for a single localization value. Running it first puts a clear action in the
 * console's action bar. It then walks every localization from Translation.getLocalizationsOrdered,
 * marking the one stored in this object as chosen and offering a FavoriteLocalizationAction for
 * each other one. The child actions reach binderValue through this object, so they all write to
 * the same accessor.
 */
package net.privoria.localization;

import net.privoria.a.j.conversion.ProcedureAction;
import net.privoria.a.j.style.AbstractNumericField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.ui.action.Action;

class ChooseLocalizationAction extends ProcedureAction {

  final Action parentAction;
  final IValueAccessor binderValue;
  final Localization localization;
  final LocalizationValueType outer;
  
  /**
   * parentAction arrives twice: the first copy goes to the superclass, and parentAction2 is kept
   * as the parent for the clear and favorite actions created here.
   */
  ChooseLocalizationAction(LocalizationValueType outer, Action parentAction, AbstractNumericField titleDefinition, ITranslation title, Object valueObject, Action parentAction2, IValueAccessor binderValue, Localization localization) {
    super(parentAction, titleDefinition, title, valueObject);
    this.outer = outer;
    this.parentAction = parentAction2;
    this.binderValue = binderValue;
    this.localization = localization;
  }

  @Override
  protected void executeProcedure(ISession session) {
    session.getConsole().actionBar(new ClearLocalizationAction(this, parentAction));
    for(Localization localization : Translation.getLocalizationsOrdered(session)) {
      // This is an identity comparison with the value captured when the editor was built; when
      // that value is null, no entry is marked and every localization gets a choose action.
      if(localization == this.localization) {
        session.getConsole().textChosen(localization);
      }
      else {
        session.getConsole().actionChoose(
            new FavoriteLocalizationAction(this, parentAction, localization),
            localization);
      }
    }
  }

}
