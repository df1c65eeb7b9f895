/*
 * Backable action that renders choices for a LinkField's summaryCount: a view-all row, rows for 1
 * to 5, and a free number field. The row matching the current count is emitted as chosen text, and
 * each other row gets a ClearChoiceAction or SetChoiceAction that writes the count. The field and
 * both actions reach the LinkField through the package-visible owner field.
 */
package net.privoria.a.j.choice;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.OtherTranslation;
import net.privoria.genuine.translation.world.ViewAllTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

@SuppressWarnings("java:S110")
class NumberChoiceAction extends BackableAction {

  final LinkField owner;
  final ITranslation title;

  NumberChoiceAction(LinkField owner, Action backAction, ITranslation title) {
    super(backAction);
    this.owner = owner;
    this.title = title;
  }

  @Override
  protected ITranslation getTitle() {
    return title;
  }

  @Override
  public IIcon getIcon() {
    return Icon.FIELD_MULTIPLE;
  }

  @Override
  public Object getEditedObject() {
    return owner.editFilter;
  }

  @Override
  protected void executeInternal(ISession session) {
    {
      // A non-null count means view-all is not current, so it is offered as a clear action.
      if(owner.summaryCount != null) {
        session.getConsole().actionChoose(
            new ClearChoiceAction(this, getBackAction()));
      }
      else {
        session.getConsole().textChosen();
      }

      session.getConsole().information(ViewAllTranslation.INSTANCE);
    }

    for(int i = 1; i <= 5; i++) {
      final int number = i;

      // Row i is chosen only when the count equals i, so a count of 7 turns all five rows into
      // actions.
      if(owner.summaryCount != null && owner.summaryCount.intValue() == i) {
        session.getConsole().textChosen();
      }
      else {
        session.getConsole().actionChoose(
            new SetChoiceAction(this, getBackAction(), number));
      }

      session.getConsole().information(String.valueOf(i));
    }

    session.getConsole().sectionField(OtherTranslation.INSTANCE)
        .field(new ChoiceNumberField(this, 0));
  }
}
