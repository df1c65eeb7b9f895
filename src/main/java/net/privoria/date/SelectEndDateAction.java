/*
 * Short action holding one linked date field. Running it stores that field as the recurrence end
 * date of the DateField reached through RecurrenceAction and its DateEditAction owner, replacing
 * any earlier choice.
 */
package net.privoria.date;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SelectEndDateAction extends ShortAction {

    final DateField choice;

    final RecurrenceAction owner;

    SelectEndDateAction(RecurrenceAction owner, Action action, DateField choice) {
        super(action);
        this.owner = owner;
        this.choice = choice;
    }

    @Override
    protected void executeInternal(ISession session) {
        owner.owner.editor.recurrenceEndDateField = choice;
    }
}
