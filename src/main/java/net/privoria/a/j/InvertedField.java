/*
 * Boolean field that is true when the owning field is shown in the link rule's summary. It reads
 * and writes the rule's summary-hidden flag for that field, inverting the value in both
 * directions.
 */
package net.privoria.a.j;

import net.privoria.a.j.choice.LinkField;
import net.privoria.genuine.ui.field.BooleanField;

class InvertedField extends BooleanField {

    final LinkField rule;
    
    final AbstractField owner;
    
    InvertedField(AbstractField owner, LinkField rule) {
        super();
        this.owner = owner;
        this.rule = rule;
    }

    @Override
    public boolean getValue() {
        return !rule.isSummaryHidden(owner);
    }

    @Override
    public void setValue(boolean value) {
        rule.setSummaryHidden(owner, !value);
    }
}
