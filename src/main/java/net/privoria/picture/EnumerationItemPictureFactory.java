package net.privoria.picture;

import net.privoria.conditional.AbstractField;
import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.a.j.ComputationContext;
import net.privoria.core.field.function.picture.EnumerationItemPicture;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

class EnumerationItemPictureFactory extends AbstractOperator {

	EnumerationItemPictureFactory(final PictureType owner, final ITranslation translation, final Serial serial, final Category category) {
		super(translation, serial, category);
		this.owner = owner;
	}

	final PictureType owner;

	@Override
	public AbstractField createField(final ComputationContext context) {
		// Registered by PictureType.initLateItems under EnumerationItemPicture's translation and
		// serial; each call builds a new EnumerationItemPicture bound to the given context.
		return new EnumerationItemPicture(context);
	}

}
