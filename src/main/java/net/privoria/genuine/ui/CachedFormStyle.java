/*
 * Wraps another form style and keeps its answers. Tint-keyed colors are served by TintColorMap
 * instances whose define override asks the delegate. Single values are fetched on first request
 * and kept in fields, and pastel colors are kept in maps keyed by lightness. Getters not
 * overridden here, such as shadow, font sizes, widths, margins and main tint, go through
 * DelegatedFormStyle to the delegate on every call.
 */
package net.privoria.genuine.ui;

import java.util.HashMap;
import java.util.Map;

public class CachedFormStyle extends DelegatedFormStyle {

	/**
	 * Source of every value on a miss; it stays null until setDelegated is called, and a miss
	 * before that throws a NullPointerException.
	 */
	private IFormStyle delegated;

	@Override
	protected IFormStyle getDelegated() {
		return delegated;
	}

	/**
	 * Swapping the delegate flushes nothing, so values already fetched from the old delegate keep
	 * being returned.
	 */
	public void setDelegated(IFormStyle delegated) {
		this.delegated = delegated;
	}

	// Colors
	private final TintColorMap colors = new TintColorMap() {

		// The anonymous subclass reaches the delegate through the outer instance, so it asks
		// whichever delegate is current when the tint is first requested.
		@Override
		protected Color define(Tint tint) {
			return getDelegated().getColor(tint);
		}

	};

	@Override
	public Color getColor(Tint tint) {
		return colors.getColor(tint);
	}

	private final TintColorMap iconColors = new TintColorMap() {

		@Override
		protected Color define(Tint tint) {
			return getDelegated().getIconColor(tint);
		}

	};

	@Override
	public Color getIconColor(Tint tint) {
		return iconColors.getColor(tint);
	}

	private Color separatorColor;

	@Override
	public Color getSeparatorColor() {
		// Null means not yet fetched, so a delegate that returns null is asked again on every
		// call; the other single-value getters below follow the same pattern.
		if(this.separatorColor == null) {
			this.separatorColor = this.getDelegated().getSeparatorColor();
		}
		return this.separatorColor;
	}

	private final TintColorMap decorationColors = new TintColorMap() {

		@Override
		protected Color define(Tint tint) {
			return getDelegated().getDecorationColor(tint);
		}

	};

	@Override
	public Color getDecorationColor(Tint tint) {
		return decorationColors.getColor(tint);
	}

	private final TintColorMap backgroundColors = new TintColorMap() {

		@Override
		protected Color define(Tint tint) {
			return getDelegated().getTextBackgroundColor(tint);
		}

	};

	private final TintColorMap foregroundColors = new TintColorMap() {

		@Override
		protected Color define(Tint tint) {
			return getDelegated().getTextForegroundColor(tint);
		}

	};

	@Override
	public Color getTextForegroundColor(Tint tint) {
		return foregroundColors.getColor(tint);
	}

	@Override
	public Color getTextBackgroundColor(Tint tint) {
		return backgroundColors.getColor(tint);
	}

	private Color iconColor;

	@Override
	public Color getIconColor() {
		if(this.iconColor == null) {
			this.iconColor = this.getDelegated().getIconColor();
		}
		return this.iconColor;
	}

	private Color windowColor;

	@Override
	public Color getWindowColor() {
		if(this.windowColor == null) {
			this.windowColor = this.getDelegated().getWindowColor();
		}
		return this.windowColor;
	}

	private final TintColorMap selectedColors = new TintColorMap() {

		@Override
		protected Color define(Tint tint) {
			return getDelegated().getSelectedColor(tint);
		}

	};

	@Override
	public Color getSelectedColor(Tint tint) {
		return selectedColors.getColor(tint);
	}

	/**
	 * Raw map keyed by the autoboxed float, so a second call with 0.5f finds the Color stored by
	 * the first and skips the delegate.
	 */
	private final Map pastelColors = new HashMap<>();

	@Override
	public Color getPastelColor(float lightness) {
		Color result = (Color)pastelColors.get(lightness);
		// A null from the delegate is stored but reads back as null, so that lightness is
		// requested again next time.
		if(result == null) {
			result = getDelegated().getPastelColor(lightness);
			pastelColors.put(lightness, result);
		}
		return result;
	}

	private final Map pastelLightedColors = new HashMap<>();

	@Override
	public Color getPastelLightedColor(float lightness) {
		// Kept apart from pastelColors because the same lightness yields a different color here.
		Color result = (Color)pastelLightedColors.get(lightness);
		if(result == null) {
			result = getDelegated().getPastelLightedColor(lightness);
			pastelLightedColors.put(lightness, result);
		}
		return result;
	}

	private final TintColorMap backgroundLightedColors = new TintColorMap() {

		@Override
		protected Color define(Tint tint) {
			return getDelegated().getBlockBackgroundLightedColor(tint);
		}

	};

	@Override
	public Color getBlockBackgroundLightedColor(Tint tint) {
		return backgroundLightedColors.getColor(tint);
	}

	private final TintColorMap frameBackgroundColors = new TintColorMap() {

		@Override
		protected Color define(Tint tint) {
			return getDelegated().getFrameBackgroundColor(tint);
		}

	};

	@Override
	public Color getFrameBackgroundColor(Tint tint) {
		return frameBackgroundColors.getColor(tint);
	}
	
	private Color headerBackgroundColor;

	@Override
	public Color getHeaderBackgroundColor() {
		if(this.headerBackgroundColor == null) {
			this.headerBackgroundColor = this.getDelegated().getHeaderBackgroundColor();
		}
		return this.headerBackgroundColor;
	}

	private IMargins editorPadding;

	@Override
	public IMargins getEditorPadding() {
		if(this.editorPadding == null) {
			this.editorPadding = this.getDelegated().getEditorPadding();
		}
		return this.editorPadding;
	}

	private IMargins buttonPadding;

	@Override
	public IMargins getButtonPadding() {
		if(this.buttonPadding == null) {
			this.buttonPadding = this.getDelegated().getButtonPadding();
		}
		return this.buttonPadding;
	}

	private IMargins barButtonPadding;

	@Override
	public IMargins getBarButtonPadding() {
		if(this.barButtonPadding == null) {
			this.barButtonPadding = this.getDelegated().getBarButtonPadding();
		}
		return this.barButtonPadding;
	}

	private IMargins textPadding;

	@Override
	public IMargins getTextPadding() {
		if(this.textPadding == null) {
			this.textPadding = this.getDelegated().getTextPadding();
		}
		return this.textPadding;
	}

	private IMargins imagePadding;

	@Override
	public IMargins getImagePadding() {
		if(this.imagePadding == null) {
			this.imagePadding = this.getDelegated().getImagePadding();
		}
		return this.imagePadding;
	}

	/**
	 * Empties only the lighted-background and selected-color maps; every other map and field keeps
	 * its value until the object is discarded.
	 */
	public void clearCache() {
		this.backgroundLightedColors.clear();
		this.selectedColors.clear();
	}

}
