/*
 * Short action that removes the recurrence end date from the DateField reached through
 * RecurrenceAction and its DateEditAction owner.
 */
package net.privoria.date;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ClearEndDateAction extends ShortAction {

    final RecurrenceAction owner;

    ClearEndDateAction(RecurrenceAction owner, Action action) {
        super(action);
        this.owner = owner;
    }

    @Override
    protected void executeInternal(ISession session) {
        // With the field null again, RecurrenceAction shows its "none" row as the chosen one.
        owner.owner.editor.recurrenceEndDateField = null;
    }
}
