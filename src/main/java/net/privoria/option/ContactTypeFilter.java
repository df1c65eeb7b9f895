/*
 * Access filter that accepts a field only when the owner model sees it as a text field whose edit
 * mode is the stored contact type.
 */
package net.privoria.option;

import net.privoria.a.j.AbstractField;
import net.privoria.form.support.TextFormField;
import net.privoria.a.restore.AccessFilter;
import net.privoria.a.restore.Model;

class ContactTypeFilter extends AccessFilter {
	
	final Model owner;
	final ContactType type;

	ContactTypeFilter(ContactType type, Model target, Model owner) {
		super(target);
		this.type = type;
		this.owner = owner;
	}

	@Override
	public boolean matches(AbstractField field) {
		// A field the text module cannot view as text is rejected.
		TextFormField textField = this.owner.getTextModule().asTextValue(field);
		if (textField == null)
			return false;
		if (textField.getEditMode() != type)
			return false;
		return true;
	}
	
}
