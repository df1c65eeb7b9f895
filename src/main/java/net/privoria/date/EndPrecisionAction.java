/*
 * Lists the precisions that the DateField's maximum precision may take. The current maximum is
 * shown as chosen text. Every other precision is offered as an EndPrecisionChoiceAction, unless
 * the current minimum is greater than it, so the maximum cannot be set below the minimum. Choices
 * return to this action's back action.
 */
package net.privoria.date;

import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class EndPrecisionAction extends BackableAction {

    final DateEditAction owner;

    EndPrecisionAction(DateEditAction owner, Action action) {
        super(action);
        this.owner = owner;
    }

    @Override
    public ITranslation getTitle() {
        return DateField.highestPrecisionName;
    }

    @Override
    public IIcon getIcon() {
        return Icon.CLOCK;
    }

    @Override
    public Object getEditedObject() {
        return DateField.highestPrecisionName;
    }

    @Override
    protected void executeInternal(ISession session) {
        for (DatePrecision precision : DatePrecision.values()) {
            if (precision == owner.editor.getMaximumPrecision()) {
                session.getConsole().textChosen(precision);
            } else if (!owner.editor.getMinimumPrecision().isGreater(precision)) {
                session.getConsole().actionChoose(new EndPrecisionChoiceAction(this, getBackAction(), precision), precision);
            }
        }
    }
}
