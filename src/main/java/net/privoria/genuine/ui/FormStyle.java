/*
 * Supplies a fixed visual style for forms. getColor maps each listed Tint to one constant color,
 * and most other color getters start from that color and lighten it with getWhiter or darken it
 * with getBlacker by a fixed fraction. The contrast flag set at construction is read only by
 * getSeparatorColor. Sizes and font sizes are constants. Every padding getter except
 * getBarButtonPadding builds its ConstantMargins from the protected helpers, so a subclass that
 * overrides getPageHorizontalPadding or getVerticalPaddingSize shifts all of those paddings at
 * once.
 */
package net.privoria.genuine.ui;

public class FormStyle implements IFormStyle {

	public static final Color NATURAL_CYAN = new Color(173, 222, 247);
	public static final Color GOOGLE_BLUE = new Color(68, 134, 247);
	public static final Color GOOGLE_RED = new Color(219, 68, 55);
	public static final Color GOOGLE_YELLOW = new Color(255, 206, 65);
	public static final Color GOOGLE_GREEN = new Color(1, 135, 95);
	public static final Color GOOGLE_ORANGE = new Color(255, 178, 53);
	
	private static final Color NATURAL_RED = new Color(196, 2, 51);
	private static final Color NATURAL_ROSE = new Color(255, 0, 127);
	private static final Color NATURAL_MAGENTA = new Color(255, 0, 255);
	private static final Color NATURAL_VIOLET = new Color(202, 130, 238);
	private static final Color NATURAL_BLUE = new Color(0, 135, 189);
	private static final Color NATURAL_AZURE = new Color(0, 127, 255);
	private static final Color NATURAL_AQUAMARINE = new Color(0, 255, 127);
	private static final Color NATURAL_GREEN = new Color(0, 159, 107);
	private static final Color NATURAL_CHARTREUSE = new Color(127, 255, 0);
	private static final Color NATURAL_YELLOW = new Color(255, 211, 0);
	private static final Color NATURAL_ORANGE = new Color(229, 115, 0);
	private static final Color NATURAL_BROWN = new Color(163, 112, 99);
	private static final Color FALSE_BLACK = new Color(61, 61, 61);
	
	/**
	 * Chosen once per instance; the no-argument constructor sets it false, which gives the
	 * grey-217 separator instead of black.
	 */
	private final boolean contrast;
	
	public FormStyle(boolean contrast) {
		super();
		this.contrast = contrast;
	}
	
	public FormStyle() {
		this(false);
	}
	
	public boolean isContrast() {
		return contrast;
	}

	@Override
	public Tint getMainTint() {
		return Console.DEFAULT_TINT;
	}
	
	@Override
	public int getShadowSize() {
		return 4;
	}
	
	@Override
	public int getShadowAlpha() {
		return 95;
	}

	@Override
	public Color getSeparatorColor() {
		if(isContrast()) {
			return Color.Black;
		} else {
			return Color.getGrey(217);
		}
	}

	@Override
	public Color getIconColor() {
		// Lightens the BLACK color (61, 61, 61) by 0.2, so icons default to a softer grey than
		// text. getIconColor(Tint) and getBlockBackgroundLightedColor reuse this result for BLACK.
		return getColor(Tint.BLACK).getWhiter(0.2);
	}

	@Override
	public Color getWindowColor() {
		return Color.getGrey(244);
	}

	@Override
	public Color getSelectedColor(Tint tint) {
		// For a white tint the selection color comes from the main tint lightened by 0.8 rather
		// than from white itself; other tints are lightened only by 0.14.
		if(Tint.isWhite(tint)) {
			// FIXME: se soucier du cas où c'est un tint foncé
			return getColor(getMainTint()).getWhiter(0.8);
		} else {
			return getColor(tint).getWhiter(0.14);
		}
	}

	@Override
	public Color getColor(Tint tint) {
		// A null tint gives null, and tints not listed below reach the default and also give null,
		// so callers that chain getWhiter or getBlacker on the result need a tint listed here.
		if(tint == null) {
			return null;
		} else {
			switch(tint) {
			case RED:
				return NATURAL_RED;

			case YELLOW:
				return NATURAL_YELLOW;

			case GREEN:
				return NATURAL_GREEN;

			case BLUE:
				return NATURAL_BLUE;

			case PINK:
				return NATURAL_ROSE;

			case ORANGE:
				return NATURAL_ORANGE;

			case PURPLE:
				return NATURAL_VIOLET;
				
			case BROWN:
				return NATURAL_BROWN;
				
			case MAGENTA:
				return NATURAL_MAGENTA;

			case CYAN:
				return NATURAL_CYAN;

			case AQUAMARINE:
				return NATURAL_AQUAMARINE;
				
			case CHARTREUSE:
				return NATURAL_CHARTREUSE;
				
			case AZURE:
				return NATURAL_AZURE;

			case ICON_FOREGROUND:
				return Color.getFromHSB(0.6111111111111112, 0.1, 1.0);

			// Web links share the softened BLACK color, while BLACKEST below is pure black, so the
			// two black tints differ.
			case WEBLINK_FOREGROUND:
			case BLACK:
				return FALSE_BLACK;
				
			case BLACKEST:
				return Color.Black;
				
			case WHITE:
				return Color.White;

			case BUTTON_BORDER:
			case BORDER:
			case GREY:
				return Color.getFromHSB(0, 0, 0.5);

			case INACTIVE_BACKGROUND:
			case FORM_BACKGROUND:
				return Color.White;
				
			default:
				return null;
			}
		}
	}

	@Override
	public Color getPastelColor(float position) {
		// Hue falls as position rises and wraps modulo 1: position 0 gives (2-0.6)%1 = 0.4,
		// position 0.5 gives 0.9, and position 1 gives 0.4 again. Java's % keeps the sign of its
		// left operand, so a position above 1.4 yields a negative hue.
		return Color.getFromHSB(
			(2-(position+0.6f))%1,
			0.85,
			0.85
		);
	}

	@Override
	public Color getPastelLightedColor(float position) {
		return getPastelColor(position).getWhiter(0.8);
	}

	@Override
	public Color getIconColor(Tint tint) {
		// BLACKEST maps to the unlightened BLACK color, so it draws darker than BLACK, which uses
		// the default icon color lightened by 0.2.
		if(tint == null || tint == Tint.BLACK) {
			return getIconColor();
		} else if(tint == Tint.BLACKEST) {
			return getColor(Tint.BLACK);
		} else {
			return getColor(tint);
		}
	}

	@Override
	public Color getDecorationColor(Tint tint) {
		// A null tint falls back to the main tint instead of returning null as
		// getTextForegroundColor does.
		if(tint == null) {
			tint = getMainTint();
		}
		return getTextForegroundColor(tint);
	}

	@Override
	public Color getTextForegroundColor(Tint tint) {
		if(tint == null) {
			return null;
		} else if(Tint.isWhite(tint)) {
			return getColor(tint);
		} else if(tint == Tint.GREY) {
			return getColor(tint).getWhiter(0.3);
		} else {
			return getColor(tint).getBlacker(0.3);
		}
	}

	@Override
	public Color getTextBackgroundColor(Tint tint) {
		if(tint == null) {
			return null;
		} else {
			return getColor(tint).getWhiter(0.6);
		}
	}

	@Override
	public Color getBlockBackgroundLightedColor(Tint tint) {
		// The order is the reverse of getIconColor(Tint). BLACK gets the BLACK color lightened by
		// 0.2, while BLACKEST is remapped to BLACK and lightened by 0.5, which makes it the
		// lighter of the two.
		if(tint == null) {
			return null;
		} else if(tint == Tint.BLACK) {
			return getIconColor();
		} else if(tint == Tint.BLACKEST) {
			tint = Tint.BLACK;
		}
		return getColor(tint).getWhiter(0.5);
	}

	@Override
	public Color getFrameBackgroundColor(Tint tint) {
		if(tint == null) {
			return null;
		} else {
			return getColor(tint).getWhiter(0.8);
		}
	}
	
	@Override
	public Color getHeaderBackgroundColor() {
		// Lightens the grey-244 window color by a further 0.5, so headers are paler than the
		// window.
		return getWindowColor().getWhiter(0.5);
	}

	@Override
	public int getFormWidth() {
		return 300;
	}

	@Override
	public int getNumberFieldWidth() {
		return 100;
	}

	@Override
	public int getSectionMargin() {
		return -1;
	}

	@Override
	public int getSeparatorSmallMargin() {
		return 5;
	}

	@Override
	public int getSeparatorLargeMargin() {
		return 20;
	}

	@Override
	public int getRoundSize() {
		return 10;
	}

	@Override
	public int getBannerFontSize() {
		return 36;
	}

	@Override
	public int getBookFontSize() {
		return 26;
	}

	@Override
	public int getChapterFontSize() {
		return 22;
	}

	@Override
	public int getSectionFontSize() {
		return 18;
	}

	@Override
	public int getNormalFontSize() {
		return 14;
	}

	@Override
	public int getDetailFontSize() {
		return 10;
	}

	@Override
	public int getSymbolFontSize() {
		return 14;
	}

	@Override
	public ConstantMargins getButtonPadding() {
		// With the defaults (side padding 10, vertical padding 2) this gives left 10, top 5, right
		// 10, bottom 6.
		return new ConstantMargins(
			getLeftPaddingSize(),
			getVerticalPaddingSize()+3,
			getRightPaddingSize(),
			getVerticalPaddingSize()+4
		);
	}

	@Override
	public ConstantMargins getBarButtonPadding() {
		return new ConstantMargins(
			0, 0, 0, 0
		);
	}

	@Override
	public ConstantMargins getTextPadding() {
			return new ConstantMargins(
			getLeftPaddingSize(),
			getVerticalPaddingSize(),
			getRightPaddingSize(),
			getVerticalPaddingSize()
		);
	}

	@Override
	public ConstantMargins getEditorPadding() {
		// Same sides as the text padding with 4 extra at the bottom: 10, 2, 10, 6 by default.
		return new ConstantMargins(
			getLeftPaddingSize(),
			getVerticalPaddingSize(),
			getRightPaddingSize(),
			getVerticalPaddingSize()+4
		);
	}

	@Override
	public ConstantMargins getImagePadding() {
		// Adds 2 above and below: 10, 4, 10, 4 by default.
		return new ConstantMargins(
			getLeftPaddingSize(),
			getVerticalPaddingSize()+2,
			getRightPaddingSize(),
			getVerticalPaddingSize()+2
		);
	}
	
	protected int getLeftPaddingSize() {
		// Adds 5 to the page horizontal padding, giving 5 + 5 = 10 by default; both sides follow
		// any override of getPageHorizontalPadding.
		return 5 + getPageHorizontalPadding();
	}

	protected int getRightPaddingSize() {
		return 5 + getPageHorizontalPadding();
	}

	protected int getVerticalPaddingSize() {
		return 2;
	}
	
	@Override
	public int getPageHorizontalPadding() {
		return 5;
	}
	
	@Override
	public int getPageVerticalPadding() {
		return 5;
	}

	@Override
	public int getSmallPictureHeight() {
		return 20;
	}

}
