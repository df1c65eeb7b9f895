/*
 * Boolean field that reads and writes the notification flag of the DateField held by its
 * CalendarNotificationAction owner, as is.
 */
package net.privoria.date;

import net.privoria.genuine.ui.field.BooleanField;

class NotificationField extends BooleanField {

    final CalendarNotificationAction owner;

    NotificationField(CalendarNotificationAction owner) {
        this.owner = owner;
    }

    @Override
    public boolean getValue() {
        return owner.editor.notification;
    }

    @Override
    public void setValue(boolean value) {
        owner.editor.notification = value;
    }
}
