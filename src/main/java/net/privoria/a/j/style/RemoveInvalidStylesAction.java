/*
 * Short action shown with an eraser icon that prunes the alternative styles of the primitive
 * behind a style action. When run, it walks the style list and drops each entry that reports
 * itself as calculated, keeping the others in their order.
 */
package net.privoria.a.j.style;

import java.util.Iterator;

import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class RemoveInvalidStylesAction extends ShortAction {
  
  final StyleAction owner;
  
  RemoveInvalidStylesAction(StyleAction owner, Action parent) {
    super(parent);
    this.owner = owner;
  }

  @Override
  protected ITranslation getTitle() {
    return Translations.removeTheXPlural(Translations.invalidX(PredefinedNotions.STYLE));
  }

  @Override
  public IIcon getIcon() {
    return Icon.ERASER;
  }
  
  @Override
  protected void executeInternal(ISession session) {
    AbstractPrimitive primitive = this.owner.owner;
    // Removing through the iterator rather than the collection keeps the ongoing iteration valid.
    Iterator<StyleSettings> iterator = primitive.alternativeStyles.iterator();
    while(iterator.hasNext()) {
      StyleSettings style = iterator.next();
      if(style.isCalculated()) {
        iterator.remove();
      }
    }
  }
  

}
