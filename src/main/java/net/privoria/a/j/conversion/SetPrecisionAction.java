/*
 * Link shown for one precision in DatePrecisionAction. Running it stores that precision in the
 * owner, which then marks it chosen and applies it in fillChoice.
 */
package net.privoria.a.j.conversion;

import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SetPrecisionAction extends ShortAction {

    final DatePrecision precision;
    final DatePrecisionAction owner;

    SetPrecisionAction(DatePrecisionAction owner, Action back, DatePrecision precision) {
        super(back);
        this.owner = owner;
        this.precision = precision;
    }

    @Override
    protected void executeInternal(ISession session) {
        this.owner.precision = this.precision;
    }

}
