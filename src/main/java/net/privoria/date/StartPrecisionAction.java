/*
 * Lists the precisions that the DateField's minimum precision may take, mirroring
 * EndPrecisionAction. The current minimum is shown as chosen text. Every other precision is
 * offered only when it is not greater than the current maximum, which keeps the minimum from
 * passing the maximum. Each choice is a StartPrecisionChoiceAction that returns to this action's
 * back action.
 */
package net.privoria.date;

import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class StartPrecisionAction extends BackableAction {

    final DateEditAction owner;

    StartPrecisionAction(DateEditAction owner, Action action) {
        super(action);
        this.owner = owner;
    }

    @Override
    public ITranslation getTitle() {
        return DateField.lowestPrecisionName;
    }

    @Override
    public IIcon getIcon() {
        return Icon.CLOCK;
    }

    @Override
    public Object getEditedObject() {
        return DateField.lowestPrecisionName;
    }

    @Override
    protected void executeInternal(ISession session) {
        for (DatePrecision precision : DatePrecision.values()) {
            if (precision == owner.editor.getMinimumPrecision()) {
                session.getConsole().textChosen(precision);
            } else if (!precision.isGreater(owner.editor.getMaximumPrecision())) {
                session.getConsole().actionChoose(new StartPrecisionChoiceAction(this, getBackAction(), precision), precision);
            }
        }
    }
}
