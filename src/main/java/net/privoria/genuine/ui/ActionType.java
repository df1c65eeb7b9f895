/*
 * Six constants naming kinds of action: buttons, bars, back.
 */
package net.privoria.genuine.ui;

public enum ActionType {

	BUTTON,
	BUTTON_RIGHT,
	BAR,
	BACK,
	BAR_BOTTOM,
	BAR_UNHIDE,

}
