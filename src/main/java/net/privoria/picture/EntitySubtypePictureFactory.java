package net.privoria.picture;

import net.privoria.conditional.AbstractField;
import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.a.j.ComputationContext;
import net.privoria.core.field.function.picture.EntitySubtypePicture;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

class EntitySubtypePictureFactory extends AbstractOperator {

	EntitySubtypePictureFactory(final PictureType owner, final ITranslation translation, final Serial serial, final Category category) {
		super(translation, serial, category);
		this.owner = owner;
	}

	final PictureType owner;

	@Override
	public AbstractField createField(final ComputationContext context) {
		// Registered by PictureType.initLateItems under EntitySubtypePicture's translation and
		// serial; each call builds a new EntitySubtypePicture bound to the given context.
		return new EntitySubtypePicture(context);
	}

}
