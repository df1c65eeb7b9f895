/*
 * Holds either a picture or a translatable error: each constructor sets one field and leaves the
 * other null, so callers check which getter returns non-null.
 */
package net.privoria.genuine.picture;

import net.privoria.genuine.translation.ITranslation;

public class PictureOrError {

	private final Picture picture;

	public Picture getPicture() {
		return picture;
	}

	private final ITranslation error;

	public ITranslation getError() {
		return error;
	}

	public PictureOrError(Picture picture) {
		super();
		this.picture = picture;
		this.error = null;
	}

	public PictureOrError(ITranslation error) {
		super();
		this.picture = null;
		this.error = error;
	}

}
