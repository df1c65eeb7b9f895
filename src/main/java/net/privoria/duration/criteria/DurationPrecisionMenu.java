/*
 * A format menu for a DurationField. It lists the precisions that can be picked and, when the
 * precision is greater than DAY, offers a highest-unit section that sets or clears the lowest
 * precision. It then appends the field's detail view with the range editors. Each choice action it
 * creates keeps this menu and writes the editor's fields when run.
 */
package net.privoria.duration.criteria;

import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.a.j.style.FormatAction;
import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

class DurationPrecisionMenu extends FormatAction {

  final DurationField editor;
  
  DurationPrecisionMenu(DurationField editor, final Action action, final AbstractPrimitive field) {
    super(action, field);
    
    this.editor = editor;
  }

  @Override
  protected void executeBody(final ISession session) {
    for (final DatePrecision precision : DatePrecision.values()) {
      if (precision == editor.getPrecision()) {
        session.getConsole().textChosen(precision);
      } else {
        // The current precision is shown as chosen, and any other precision is offered only when
        // DAY.isGreater for it is false.
        if(!DatePrecision.DAY.isGreater(precision)){
          session.getConsole().actionChoose(new PrecisionChoiceAction(this, this, precision), precision);
        }
      }
    }
    
    // The section appears only when the precision is greater than DAY. Its first entry, in days,
    // stands for a null lowest precision, and ClearLowestPrecisionAction restores that state.
    if(editor.getPrecision().isGreater(DatePrecision.DAY)){
      session.getConsole().section().subSection(Translations.getHighest(PredefinedNotions.DURATION).singular());
      if(editor.lowestPrecision == null){
        session.getConsole().textChosen(Translations.inXPlural(DatePrecision.DAY.getNotion()));
      } else {
        session.getConsole().actionChoose(new ClearLowestPrecisionAction(this, this), Translations.inXPlural(DatePrecision.DAY.getNotion()));
      }
      
      for(DatePrecision precision : new DatePrecision[] { DatePrecision.HOUR, DatePrecision.MINUTE, DatePrecision.SECOND }){
        // Hours, minutes and seconds are listed only when they equal the precision or the
        // precision is greater than them. The entry matching getLowestPrecision is shown as
        // chosen.
        if(precision == editor.getPrecision() || editor.getPrecision().isGreater(precision)){
          if(editor.getLowestPrecision() == precision){
            session.getConsole().textChosen(Translations.inXPlural(precision.getNotion()));
          } else {
            session.getConsole().actionChoose(new SetLowestPrecisionAction(this, this, precision), Translations.inXPlural(precision.getNotion()));
          }
        }
      }
    }


    // The detail view comes after the choices and uses this menu as its parent action.
    editor.buildDetail(session, this);
  }

}
