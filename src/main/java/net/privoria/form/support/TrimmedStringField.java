/*
 * Shows a value held by an IValueAccessor as a string field: values read are trimmed and then
 * passed through the owner's format, while values written are stored exactly as given.
 */
package net.privoria.form.support;

import net.privoria.forjava.ForString;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.ui.field.StringField;

class TrimmedStringField extends StringField {
	
	/* PUBLIC */
	
	@Override
	public String getValue() {

		String result = (String) accessor.getValue();

		// A null value skips trimming and formatting and is returned as null.
		if(result != null) {

			result = ForString.trim(result);

			result = owner.getFormat().apply(result);

		}

		return result;

	}

	@Override
	public void setValue(String aValue) {

		accessor.setValue(aValue);

	}

	@Override
	public void setValue(Object aValue) {

		setValue((String)aValue);

	}

	/* PACKAGE */

	TrimmedStringField(TextFormField aOwner, boolean aOutlined, IValueAccessor aAccessor) {

		super(aOutlined);

		owner = aOwner;

		accessor = aAccessor;

	}

	/* DEFAULT */

	final TextFormField owner;

	final IValueAccessor accessor;

}
