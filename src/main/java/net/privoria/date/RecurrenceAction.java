/*
 * Builds the recurrence screen of a DateField. It first shows the editor's recurrence type editor.
 * Only when a type is set does it add an end-date choice. That choice has a "none" row plus one
 * row per other date field linked to the context entity. The current choice is shown as chosen
 * text. The others become ClearEndDateAction or SelectEndDateAction choices, which return to the
 * owning DateEditAction's back action.
 */
package net.privoria.date;

import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.NoneTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class RecurrenceAction extends BackableAction {

    final DateEditAction owner;

    RecurrenceAction(DateEditAction owner, Action action) {
        super(action);
        this.owner = owner;
    }

    @Override
    protected ITranslation getTitle() {
        return PredefinedNotions.RECURRENCE;
    }

    @Override
    public IIcon getIcon() {
        return Icon.REPEAT;
    }

    @Override
    protected void executeInternal(ISession session) {
        owner.editor.type.buildForEdition(session, this, null, null, null, null);

        if (owner.editor.isTypeSet()) {
            session.getConsole().subSection(Translations.subjectObjectSingular(PredefinedNotions.END, PredefinedNotions.DATE).singular());
            // "None" is chosen while no end field is set; otherwise it becomes a choice that
            // clears the field. The information line after it labels this row.
            if (owner.editor.recurrenceEndDateField == null) {
                session.getConsole().textChosen();
            } else {
                session.getConsole().actionChoose(new ClearEndDateAction(this, owner.backAction));
            }
            session.getConsole().information(NoneTranslation.INSTANCE);
            // The edited field itself is skipped, so a date cannot serve as the end of its own
            // recurrence.
            for (DateField other : owner.context.getLinkedFields(session)) {
                if (other == owner.editor) {
                    continue;
                }
                if (other == owner.editor.recurrenceEndDateField) {
                    session.getConsole().textChosen(other);
                } else {
                    // Choices return to the DateEditAction's back action rather than to this
                    // screen.
                    session.getConsole().actionChoose(new SelectEndDateAction(this, owner.backAction, other), other);
                }
            }
        }
    }
}
