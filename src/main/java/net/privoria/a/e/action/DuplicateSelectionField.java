/*
 * Checkbox for one duplicate; checked means it will be deleted, unchecked adds it to the owner's
 * keep set.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ui.field.BooleanField;

class DuplicateSelectionField extends BooleanField {
    
    final BackupFileInfo entry;
    
    final DeleteDuplicatesAction owner;

    DuplicateSelectionField(DeleteDuplicatesAction owner, BackupFileInfo entry) {
        super();
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public boolean getValue() {
        // Inverted because the shared set lists kept entries.
        return !this.owner.selected.contains(this.entry);
    }

    @Override
    public void setValue(boolean value) {
        if(value) {
            this.owner.selected.remove(this.entry);
        }
        else {
            this.owner.selected.add(this.entry);
        }
    }

}
