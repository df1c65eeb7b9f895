/*
 * Edits the target of one replacement; putting a value over an existing key changes only the
 * value, so the entry keeps its place in the map's order.
 */
package net.privoria.field.value;

import java.util.Map;

import net.privoria.genuine.ui.field.StringField;

class ReplacementTargetField extends StringField {
	
	final ReplaceStep owner;
	final Map.Entry entry;

	ReplacementTargetField(ReplaceStep owner, Map.Entry entry) {
		this.owner = owner;
		this.entry = entry;
	}

	@Override
	public String getValue() {
		return (String) entry.getValue();
	}

	@Override
	public void setValue(String value) {
		owner.replacements.put(entry.getKey(), value);
	}

	@Override
	public void setValue(Object value) {
		setValue((String) value);
	}
	
}
