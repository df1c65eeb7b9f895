/*
 * Checkbox for one binder file name; checked means the name is not in the shared exclusion set.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.field.BooleanField;

class FilterField extends BooleanField {
    
    final String name;
    
    final ISession session;

    final FilterAction filter;

    FilterField(FilterAction filter, String name, ISession session) {
        super();
        this.filter = filter;
        this.name = name;
        this.session = session;
    }

    @Override
    public boolean getValue() {
        return !FolderListAction.viewSettings.isExcluded(this.name);
    }

    @Override
    public void setValue(boolean value) {
        // Unchecking excludes the name, and each change is saved at once through setExcluded.
        FolderListAction.viewSettings.setExcluded(this.session.getSettingManager(), this.name, !value);
    }

}
