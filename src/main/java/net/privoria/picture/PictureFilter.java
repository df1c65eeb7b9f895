/*
 * Access filter that accepts a field only when its owning PictureType resolves a picture form
 * field from it, so fields with no primitive or another type's primitive are rejected.
 */
package net.privoria.picture;

import net.privoria.a.j.AbstractField;
import net.privoria.a.restore.AccessFilter;
import net.privoria.a.restore.Model;

class PictureFilter extends AccessFilter {

	PictureFilter(final PictureType owner, final Model model) {
		super(model);
		this.owner = owner;
	}

	final PictureType owner;

	@Override
	public boolean matches(final AbstractField field) {
		final PictureFormField picture = this.owner.getPictureOf(field);
		if(picture == null) {
			return false;
		}
		return true;
	}

}
