/*
 * Short action bound to one precision. Running it makes that precision the maximum precision of
 * the DateField reached through EndPrecisionAction and its DateEditAction owner.
 */
package net.privoria.date;

import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class EndPrecisionChoiceAction extends ShortAction {

    final DatePrecision precision;

    final EndPrecisionAction parent;

    EndPrecisionChoiceAction(EndPrecisionAction parent, Action action, DatePrecision precision) {
        super(action);
        this.parent = parent;
        this.precision = precision;
    }

    @Override
    protected void executeInternal(ISession session) {
        // No range check here: EndPrecisionAction only lists precisions that are not below the
        // current minimum.
        parent.owner.editor.setMaximumPrecision(precision);
    }
}
