/*
 * Names ten decorations: rounding, bottom line, openable states, toggles.
 */
package net.privoria.genuine.ui;

public enum Decoration {

	ROUNDED, BOTTOM_LINE, HEADER_OPENABLE, HEADER_NOT_OPENABLE, ITEM_OPENABLE, ITEM_NOT_OPENABLE, CLOSABLE, OPENABLE, TOGGLE_ON, TOGGLE_OFF;

}
