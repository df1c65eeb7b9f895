/*
 * Lazy cache from tints to colors. getColor calls the subclass's define only on the first lookup
 * of a tint and stores the result. The NO_TINT marker records that define returned null, so define
 * is not asked again for that tint. The null tint is cached in a separate field rather than in the
 * map.
 */
package net.privoria.genuine.ui;

import java.util.HashMap;

public abstract class TintColorMap extends HashMap {

	public Color getColor(Tint tint) {
		if (tint == null) {
			Color colorNoTint = this.noTintColor;
			// Identity comparison means only the marker instance itself counts as undefined, so a
			// real black Color returned by define is still passed back to callers.
			if (colorNoTint == NO_TINT)
				return null;
			if (colorNoTint == null) {
				colorNoTint = this.define(tint);
				if (colorNoTint == null)
					this.noTintColor = NO_TINT;
			}
			return colorNoTint;
		}
		else {
			Color color = (Color) this.get(tint);
			if (color == NO_TINT)
				return null;
			if (color == null) {
				color = this.define(tint);
				if (color == null)
					this.put(tint, NO_TINT);
				else
					this.put(tint, color);
			}
			return color;
		}
	}

	private Color noTintColor;

	// Marker cached for tints whose color is undefined
	private final static Color NO_TINT = new Color(0, 0, 0);

	protected abstract Color define(Tint tint);

}
