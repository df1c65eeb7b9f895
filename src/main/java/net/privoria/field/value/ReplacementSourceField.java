/*
 * Renames one replacement's source by removing the old key and putting the new one with the same
 * target, which moves the entry to the end of the map's order.
 */
package net.privoria.field.value;

import java.util.Map;

import net.privoria.genuine.ui.field.StringField;

class ReplacementSourceField extends StringField {
	
	final ReplaceStep owner;
	final Map.Entry entry;

	ReplacementSourceField(ReplaceStep owner, Map.Entry entry) {
		this.owner = owner;
		this.entry = entry;
	}

	@Override
	public String getValue() {
		return (String) entry.getKey();
	}

	@Override
	public void setValue(String value) {
		String target = (String) owner.replacements.remove(entry.getKey());
		owner.replacements.put(value, target);
	}

	@Override
	public void setValue(Object value) {
		setValue((String) value);
	}
	
}
