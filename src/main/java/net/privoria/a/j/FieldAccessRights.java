/*
 * Adds the access rights that other rights imply. computeValues adds the view-type right when the
 * edit-type right is held, and the view-content right when the edit-content right is held.
 */
package net.privoria.a.j;

import net.privoria.genuine.AccessRights;

class FieldAccessRights extends AccessRights {

    final AbstractField owner;
    
    FieldAccessRights(AbstractField owner, Class<?> rootClass) {
        super(rootClass);
        this.owner = owner;
    }

    @Override
    public void computeValues() {
        if(hasValue(FieldAccessRight.EDIT_TYPE)) {
            addValue(FieldAccessRight.VIEW_TYPE);
        }
        if(hasValue(FieldAccessRight.EDIT_CONTENT)) {
            addValue(FieldAccessRight.VIEW_CONTENT);
        }
    }
}
