/*
 * Short action bound to one precision. Running it makes that precision the minimum precision of
 * the DateField reached through StartPrecisionAction and its DateEditAction owner, with range
 * checks left to the listing.
 */
package net.privoria.date;

import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class StartPrecisionChoiceAction extends ShortAction {

    final DatePrecision precision;

    final StartPrecisionAction parent;

    StartPrecisionChoiceAction(StartPrecisionAction parent, Action action, DatePrecision precision) {
        super(action);
        this.parent = parent;
        this.precision = precision;
    }

    @Override
    protected void executeInternal(ISession session) {
        parent.owner.editor.setMinimumPrecision(precision);
    }
}
