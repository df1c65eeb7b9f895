/*
 * Forwards every getter shown to the style returned by getDelegated(), so a subclass only picks
 * the target and overrides what it changes. getDelegated() is called afresh in each getter and
 * nothing is stored here. A subclass may therefore return a different delegate from one call to
 * the next, as DayNightFormStyle does. Getters fall into colors, mostly keyed by Tint or by a
 * float lightness, and metrics, which are ints for widths, margins, sizes and font sizes and
 * IMargins for paddings.
 */
package net.privoria.genuine.ui;

public abstract class DelegatedFormStyle implements IFormStyle {

	/**
	 * Must not return null, or every getter throws a NullPointerException; it must also not return
	 * this, which would recurse until the stack overflows.
	 */
	protected abstract IFormStyle getDelegated();

	// Colors
	@Override
	public Color getColor(Tint tint) {
		return this.getDelegated().getColor(tint);
	}

	@Override
	public int getShadowSize() {
		// Shadow size and alpha are not overridden by CachedFormStyle, so they reach the current
		// delegate on every call.
		return this.getDelegated().getShadowSize();
	}

	@Override
	public int getShadowAlpha() {
		return this.getDelegated().getShadowAlpha();
	}

	@Override
	public Tint getMainTint() {
		// DayNightFormStyle re-declares this abstract, so there the subclass, not the delegate,
		// answers.
		return this.getDelegated().getMainTint();
	}

	@Override
	public Color getSeparatorColor() {
		return this.getDelegated().getSeparatorColor();
	}

	@Override
	public Color getDecorationColor(Tint tint) {
		return this.getDelegated().getDecorationColor(tint);
	}

	@Override
	public Color getTextForegroundColor(Tint tint) {
		return this.getDelegated().getTextForegroundColor(tint);
	}

	@Override
	public Color getTextBackgroundColor(Tint tint) {
		return this.getDelegated().getTextBackgroundColor(tint);
	}

	@Override
	public Color getIconColor() {
		return this.getDelegated().getIconColor();
	}

	@Override
	public Color getWindowColor() {
		return this.getDelegated().getWindowColor();
	}

	@Override
	public Color getPastelColor(float lightness) {
		// The lightness reaches the delegate unchanged; this class neither checks its range nor
		// caches the result.
		return this.getDelegated().getPastelColor(lightness);
	}

	@Override
	public Color getPastelLightedColor(float lightness) {
		return this.getDelegated().getPastelLightedColor(lightness);
	}

	@Override
	public Color getIconColor(Tint tint) {
		return this.getDelegated().getIconColor(tint);
	}

	@Override
	public Color getBlockBackgroundLightedColor(Tint tint) {
		return this.getDelegated().getBlockBackgroundLightedColor(tint);
	}

	@Override
	public Color getFrameBackgroundColor(Tint tint) {
		return this.getDelegated().getFrameBackgroundColor(tint);
	}

	@Override
	public Color getSelectedColor(Tint tint) {
		return this.getDelegated().getSelectedColor(tint);
	}

	@Override
	public Color getHeaderBackgroundColor() {
		return this.getDelegated().getHeaderBackgroundColor();
	}

	// Metrics
	@Override
	public int getFormWidth() {
		// Metrics take no Tint, so under DayNightFormStyle they vary only with the mode and
		// contrast switches.
		return this.getDelegated().getFormWidth();
	}

	@Override
	public int getNumberFieldWidth() {
		return this.getDelegated().getNumberFieldWidth();
	}

	@Override
	public int getSectionMargin() {
		return this.getDelegated().getSectionMargin();
	}

	@Override
	public int getSeparatorSmallMargin() {
		return this.getDelegated().getSeparatorSmallMargin();
	}

	@Override
	public int getSeparatorLargeMargin() {
		return this.getDelegated().getSeparatorLargeMargin();
	}

	@Override
	public int getRoundSize() {
		return this.getDelegated().getRoundSize();
	}

	@Override
	public int getBannerFontSize() {
		return this.getDelegated().getBannerFontSize();
	}

	@Override
	public int getBookFontSize() {
		return this.getDelegated().getBookFontSize();
	}

	@Override
	public int getChapterFontSize() {
		return this.getDelegated().getChapterFontSize();
	}

	@Override
	public int getSectionFontSize() {
		return this.getDelegated().getSectionFontSize();
	}

	@Override
	public int getNormalFontSize() {
		return this.getDelegated().getNormalFontSize();
	}

	@Override
	public int getDetailFontSize() {
		return this.getDelegated().getDetailFontSize();
	}

	@Override
	public int getSymbolFontSize() {
		return this.getDelegated().getSymbolFontSize();
	}

	@Override
	public IMargins getEditorPadding() {
		// Returns the delegate's IMargins object itself, and CachedFormStyle keeps that same
		// reference, so every caller shares one instance.
		return this.getDelegated().getEditorPadding();
	}

	@Override
	public IMargins getButtonPadding() {
		return this.getDelegated().getButtonPadding();
	}

	@Override
	public IMargins getBarButtonPadding() {
		return this.getDelegated().getBarButtonPadding();
	}

	@Override
	public IMargins getTextPadding() {
		return this.getDelegated().getTextPadding();
	}

	@Override
	public IMargins getImagePadding() {
		return this.getDelegated().getImagePadding();
	}

	@Override
	public int getPageHorizontalPadding() {
		// Page paddings are single ints per axis, unlike the IMargins paddings above.
		return this.getDelegated().getPageHorizontalPadding();
	}

	@Override
	public int getPageVerticalPadding() {
		return this.getDelegated().getPageVerticalPadding();
	}

	@Override
	public int getSmallPictureHeight() {
		// Like the other metrics, this is cached neither here nor in CachedFormStyle.
		return this.getDelegated().getSmallPictureHeight();
	}

}
