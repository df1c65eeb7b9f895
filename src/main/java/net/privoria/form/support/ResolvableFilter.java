/*
 * Accepts a field exactly when the owning TextNotion can view it as a text value, that is, when
 * asTextValue returns non-null.
 */
package net.privoria.form.support;

import net.privoria.a.j.AbstractField;
import net.privoria.a.restore.AccessFilter;
import net.privoria.a.restore.Model;

class ResolvableFilter extends AccessFilter {
	final TextNotion owner;
	ResolvableFilter(TextNotion owner, Model model) {
		super(model);
		this.owner = owner;
	}
	@Override
	public boolean matches(AbstractField field) {
		if(this.owner.asTextValue(field) == null) {
			return false;
		}
		else {
			return true;
		}
	}
}
