package net.privoria.entity.type;

import net.privoria.genuine.ISession;
import net.privoria.genuine.picture.LogoCalculated;
import net.privoria.genuine.picture.Picture;
import net.privoria.model.EntityTypeLogo;

/**
 * The icon of a type inside a project. Calculated, it takes the project's colour.
 */
public class EntityPicture extends LogoCalculated {

	final EntityType owner;

	EntityPicture(EntityType owner) {
		this.owner = owner;
	}

	@Override
	protected void drawPicture(ISession session, Picture picture) {
		EntityTypeLogo.fill(picture, session, this.owner.getProject().getPosition());
	}

}
