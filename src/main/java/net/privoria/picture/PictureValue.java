/*
 * Value source for the picture module that keeps the most recent picture delivered through
 * onPictureChanged and returns it from compute until clearState resets it.
 */
package net.privoria.picture;

import net.privoria.conditional.ContextOptions;
import net.privoria.conditional.ValueSource;
import net.privoria.a.j.ValueKind;
import net.privoria.a.restore.ModuleContext;
import net.privoria.genuine.picture.Picture;

public class PictureValue extends ValueSource {
	
	public PictureValue(final ModuleContext context) {
		super(new ContextOptions(ValueKind.PRIMITIVE, context.getPictureModule(), true, true));
	}

	@Override
	protected void onPictureChanged(final Picture value) {
		this.picture = value;
	}

	protected Picture picture;
	
	public Picture getPicture() {
		return this.picture;
	}
	
	@Override
	protected void clearState() {
		this.picture = null;
	}
	
	@Override
	public Object compute() {
		// Gives null before any picture has arrived and after a clear.
		return this.getPicture();
	}

}
