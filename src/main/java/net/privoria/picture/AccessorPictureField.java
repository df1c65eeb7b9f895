/*
 * Adapts a picture field to an IValueAccessor. The size and mandatory flag go to the base field,
 * while every read and write of the value goes to the accessor.
 */
package net.privoria.picture;

import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.ui.field.PictureField;

class AccessorPictureField extends PictureField {

    final IValueAccessor accessor;
    final PictureFormField owner;

    AccessorPictureField(PictureFormField owner, int size, boolean mandatory, IValueAccessor accessor) {
        super(size, mandatory);
        this.owner = owner;
        this.accessor = accessor;
    }

    @Override
    public Picture getValue(ISession session) {
        // The session is ignored. The accessor's value is cast to Picture, so it must hold a
        // Picture or null.
        return (Picture) accessor.getValue();
    }

    @Override
    public void setValue(ISession session, Picture value) {
        accessor.setValue(value);
    }
}
