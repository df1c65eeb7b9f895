/*
 * Short action fixed to one ExportMode. Running it sets that mode on its CalendarExportAction,
 * which changes the explanation, the confirmation message and what executeConfirmed does.
 */
package net.privoria.date.edit.support;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ExportModeChoiceAction extends ShortAction {

    final ExportMode mode;

    final CalendarExportAction owner;

    ExportModeChoiceAction(CalendarExportAction owner, Action action, ExportMode mode) {
        super(action);
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    protected void executeInternal(ISession session) {
        owner.setMode(mode);
    }
}
