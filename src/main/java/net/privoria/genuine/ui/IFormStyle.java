/*
 * Declares the style a form reads. It gives a color for each Tint, derived colors for text, icons,
 * backgrounds, selection and pastel positions, and integer sizes for widths, margins, corner
 * rounding, fonts and page padding. Paddings are returned as IMargins.
 */
package net.privoria.genuine.ui;

public interface IFormStyle {

	Color getColor(Tint tint);
	int getShadowSize();
	int getShadowAlpha();

	Tint getMainTint();
	Color getSeparatorColor();
	Color getDecorationColor(Tint tint);
	Color getTextForegroundColor(Tint tint);
	Color getTextBackgroundColor(Tint tint);
	Color getIconColor();
	Color getWindowColor();
	Color getPastelColor(float position);
	Color getPastelLightedColor(float position);
	Color getIconColor(Tint tint);
	Color getBlockBackgroundLightedColor(Tint tint);
	Color getFrameBackgroundColor(Tint tint);
	Color getSelectedColor(Tint tint);
	Color getHeaderBackgroundColor();

	int getFormWidth();
	int getNumberFieldWidth();

	int getSectionMargin();
	int getSeparatorSmallMargin();
	int getSeparatorLargeMargin();

	int getRoundSize();

	int getBannerFontSize();
	int getBookFontSize();
	int getChapterFontSize();
	int getSectionFontSize();
	int getNormalFontSize();
	int getDetailFontSize();
	int getSymbolFontSize();

	/**
	 * The return type is only IMargins, so an implementation may return any margins type;
	 * FormStyle returns ConstantMargins.
	 */
	IMargins getEditorPadding();
	IMargins getButtonPadding();
	IMargins getBarButtonPadding();
	IMargins getTextPadding();
	IMargins getImagePadding();

	int getPageHorizontalPadding();
	int getPageVerticalPadding();

	int getSmallPictureHeight();

}
