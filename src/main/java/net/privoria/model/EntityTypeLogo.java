package net.privoria.model;

import net.privoria.genuine.ISession;
import net.privoria.genuine.picture.LogoCalculated;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.ui.VariableColor;

/**
 * The entity type's icon. Calculated, it is a pastel square whose colour follows the type's
 * position among the project's types, so each type gets its own.
 */
public class EntityTypeLogo extends LogoCalculated {

	final Entity owner;

	EntityTypeLogo(Entity owner) {
		this.owner = owner;
	}

	@Override
	protected void drawPicture(ISession session, Picture picture) {
		fill(picture, session, owner.getPosition());
	}

	/**
	 * Paints every pixel of the picture in the pastel colour at that step.
	 */
	public static void fill(Picture picture, ISession session, float colorStep) {
		VariableColor color = new VariableColor();
		color.setColor(session.getPictureManager().getPastelColor(colorStep));
		for (int y = 0; y < picture.getHeight(); y++) {
			for (int x = 0; x < picture.getWidth(); x++) {
				picture.setPixel(x, y, color);
			}
		}
	}

}
