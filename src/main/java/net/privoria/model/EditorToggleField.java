/*
 * Boolean field mirroring the owning editor's entity: it reads the exported flag directly and
 * writes it through setExported.
 */
package net.privoria.model;

import net.privoria.genuine.ui.field.BooleanField;

class EditorToggleField extends BooleanField {

    final EditorAction owner;

    EditorToggleField(EditorAction editorAction) {
        super();
        this.owner = editorAction;
    }

    @Override
    public boolean getValue() {
        return this.owner.document.exported;
    }

    @Override
    public void setValue(boolean value) {
        this.owner.document.setExported(value);
    }
}
