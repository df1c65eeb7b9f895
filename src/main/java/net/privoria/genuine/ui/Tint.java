/*
 * Color identifiers, split into tints tied to UI roles and basic named colors. The static helpers
 * test for white or turn a tint into its lowercase name code. Style classes such as NightFormStyle
 * resolve tints to concrete colors through getColor.
 */
package net.privoria.genuine.ui;

public enum Tint {

	// Tints that are tightly linked to the UI
	FORM_BACKGROUND,
	BUTTON_BORDER,
	WEBLINK_FOREGROUND,
	ICON_FOREGROUND,
	INACTIVE_BACKGROUND,
	BORDER,
	
	// Basic tints
	WHITE,
	BLACK,
	RED,
	GREEN,
	BLUE,
	ORANGE,
	YELLOW,
	GREY,
	BLACKEST,
	PURPLE,
	PINK,
	BROWN,
	MAGENTA,
	AZURE,
	CYAN,
	AQUAMARINE,
	CHARTREUSE,
	
	;

	/**
	 * Holds ten of the basic tints. WHITE, YELLOW, GREY, the remaining basic tints and all UI-role
	 * tints are left out.
	 */
	public static Tint[] STRONGS = { BLUE, BLACK, RED, GREEN, ORANGE, PURPLE, PINK, BROWN, MAGENTA, AZURE };

	/**
	 * Null counts as white, so overrides in NightFormStyle send a missing tint down their white
	 * branch.
	 */
	public static boolean isWhite(Tint tint) {
		if (tint == null)
			return true;
		if (tint.equals(WHITE))
			return true;
		return false;
	}

	public static String getTintCode(Tint tint) {
		if (tint == null)
			return null;
		switch (tint) {
			case WHITE:
				return "white";
			case BLUE:
				return "blue";
			case GREEN:
				return "green";
			case RED:
				return "red";
			case ORANGE:
				return "orange";
			case BLACK:
				return "black";
			case PURPLE:
				return "purple";
			case PINK:
				return "pink";
			case BROWN:
				return "brown";
			case MAGENTA:
				return "magenta";
			case AZURE:
				return "azure";
			default:
				return null;
		}
	}

	/**
	 * Gives the same mapping as getTintCode plus YELLOW. Both methods return null for GREY, CYAN
	 * and the UI-role tints, among others.
	 */
	public static String getAllTintCode(Tint tint) {
		if (tint == null)
			return null;
		switch (tint) {
			case WHITE:
				return "white";
			case BLUE:
				return "blue";
			case GREEN:
				return "green";
			case RED:
				return "red";
			case ORANGE:
				return "orange";
			case BLACK:
				return "black";
			case PURPLE:
				return "purple";
			case PINK:
				return "pink";
			case BROWN:
				return "brown";
			case MAGENTA:
				return "magenta";
			case AZURE:
				return "azure";
			case YELLOW:
				return "yellow";
			default:
				return null;
		}
	}

}
