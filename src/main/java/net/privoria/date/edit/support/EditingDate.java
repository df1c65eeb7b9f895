/*
 * PreciseDate copy that forwards every change to its DateEditionField. An empty date is stored as
 * null; otherwise this copy itself is stored, which also clears the field's cached month.
 */
package net.privoria.date.edit.support;

import net.privoria.genuine.date.PreciseDate;

class EditingDate extends PreciseDate {

    final DateEditionField owner;

    EditingDate(DateEditionField owner, PreciseDate date) {
        super(date);
        this.owner = owner;
    }

    @Override
    protected void onModified() {
        if (isEmpty()) {
            owner.setDate((PreciseDate) null);
            return;
        }
        owner.setDate(this);
    }
}
