/*
 * Dark-theme variant of FormStyle. Each override either puts a fixed dark color in place of a
 * white or absent tint, or takes the base color from the inherited getColor and darkens it with
 * getBlacker. The constructor's contrast flag decides whether the separator is white or black.
 */
package net.privoria.genuine.ui;

public class NightFormStyle extends FormStyle {

	@Override
	public final Color getWindowColor() {
		return DARK_THEME_BLACK;
	}

	@Override
	public final Color getTextForegroundColor(Tint tint) {
		if (Tint.isWhite(tint))
			return Color.White.getBlacker(0.2);
		return super.getColor(tint);
	}

	@Override
	public final Color getTextBackgroundColor(Tint tint) {
		// A null tint gives no background here, while the isWhite-based overrides treat null as
		// white and return the dark window color.
		if (tint == null)
			return null;
		return super.getColor(tint).getBlacker(nightBlacker);
	}

	@Override
	public final Color getBlockBackgroundLightedColor(Tint tint) {
		if (Tint.isWhite(tint))
			return DARK_THEME_BLACK;
		return super.getColor(tint).getBlacker(nightBlacker);
	}

	@Override
	public final Color getFrameBackgroundColor(Tint tint) {
		if (tint == null)
			return null;
		if (Tint.isWhite(tint))
			return DARK_THEME_BLACK;
		// Frames are darkened more strongly (0.7) than the nightBlacker factor of 0.5 used for
		// text, lighted block and selected backgrounds.
		return super.getColor(tint).getBlacker(0.7);
	}

	@Override
	public final Color getSelectedColor(Tint tint) {
		// A white or null tint is replaced by the style's main tint before darkening, so the
		// result is never derived from white.
		if (Tint.isWhite(tint))
			tint = this.getMainTint();
		return super.getColor(tint).getBlacker(nightBlacker);
	}

	@Override
	public final Color getSeparatorColor() {
		if (this.isContrast())
			return Color.White;
		else
			return Color.Black;
	}

	@Override
	public final Color getDecorationColor(Tint tint) {
		if (tint == null)
			tint = this.getMainTint();
		return super.getColor(tint);
	}

	@Override
	public final Color getPastelLightedColor(float lighted) {
		return super.getPastelColor(lighted).getBlacker(0.35);
	}

	@Override
	public Color getHeaderBackgroundColor() {
		return this.getWindowColor();
	}

	public NightFormStyle(boolean contrast) {
		super(contrast);
	}

	public final static Color DARK_THEME_BLACK = new Color(32, 33, 36);

	private final static double nightBlacker = 0.5;

}
