/*
 * Boolean field that shows true when the entity is not a kind, and stores a value by setting
 * filterable to its opposite.
 */
package net.privoria.model;

import net.privoria.genuine.ui.field.BooleanField;

class ExportDataField extends BooleanField {

    final ContactsExportAction owner;

    ExportDataField(ContactsExportAction contactsExportAction) {
        super();
        this.owner = contactsExportAction;
    }

    @Override
    public boolean getValue() {
        return !this.owner.document.isKind();
    }

    @Override
    public void setValue(boolean value) {
        // Example: checking the box calls setFilterable(false).
        this.owner.document.setFilterable(!value);
    }
}
