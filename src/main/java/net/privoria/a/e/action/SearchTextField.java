/*
 * Text field whose value is the owning search action's query.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ui.field.StringField;

class SearchTextField extends StringField {
    
    final SearchAction owner;

    SearchTextField(SearchAction owner) {
        super();
        this.owner = owner;
    }

    @Override
    public String getValue() {
        return this.owner.query;
    }

    @Override
    public void setValue(String value) {
        this.owner.query = value;
    }

}
