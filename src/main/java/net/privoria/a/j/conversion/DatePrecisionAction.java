/*
 * Date-specific choice action that extends ChoiceAction with a DatePrecision pick and an
 * automatic-entry tick, both applied to the DateField made for the choice. Each precision other
 * than the current one is offered as a SetPrecisionAction, which writes back into precision. The
 * automatic-entry checkbox is an OwnerFlagField on this action. fillChoice later reads both
 * fields.
 */
package net.privoria.a.j.conversion;

import net.privoria.a.j.AbstractField;
import net.privoria.date.DateField;
import net.privoria.date.DateKind;
import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.ui.action.Action;
import net.privoria.model.Entity;
import net.privoria.notion.builder.AbstractBuilder;

public class DatePrecisionAction extends ChoiceAction {
    
    /**
     * Null until the user picks a precision. getPrecision then shows DateField.defaultPrecision,
     * while fillChoice leaves the field's precision untouched.
     */
    DatePrecision precision;
    boolean autoEntry;
    
    public DatePrecisionAction(Action back, Entity entity) {
        super(back, entity, entity.getContext().getDateModule());
    }
    
    protected DatePrecision getPrecision() {
        if (this.precision == null) {
            return DateField.defaultPrecision;
        }
        return this.precision;
    }

    @Override
    protected void buildExample(ISession session) {

        // Spans get neither precision options nor automatic entry.
        if (this.getSelected() == DateKind.SPAN) {
            return;
        }

        session.getConsole().subSection(PredefinedNotions.PRECISION);

        for (DatePrecision precision : DatePrecision.values()) {

            // The effective precision, including the default, is shown as chosen instead of as a
            // link.
            if (precision == this.getPrecision()) {
                session.getConsole().textChosen();
            } else {
                session.getConsole().actionChoose(new SetPrecisionAction(this, this, precision));
            }
            session.getConsole().information(precision.getNotion());

        }

        // Birthdays never offer automatic entry, matching the same test in fillChoice.
        if (this.getSelected() != DateKind.BIRTHDAY) {
            session.getConsole().section().field(this, PredefinedTranslations.AUTOMATIC_ENTRY, new OwnerFlagField(this));
        }
        
    }

    @Override
    protected void fillChoice(ISession session, AbstractBuilder builder, AbstractField field) {
        DateField dateField = builder.getContext().getDateModule().getDateField(field);
        
        // Only an explicit pick is written. With none, the DateField keeps the precision it
        // already has.
        if (this.precision != null) {
            dateField.setPrecisions(this.precision);
        }
        
        // Automatic entry applies only when ticked and the kind is not a birthday: the value is
        // then the current date, computed once when the record is created.
        if (this.getSelected() != DateKind.BIRTHDAY && this.autoEntry) {
            dateField.withComputationAtCreation();
            builder.createNowNode(dateField.getOwnValue());
        }
                
    }

}
