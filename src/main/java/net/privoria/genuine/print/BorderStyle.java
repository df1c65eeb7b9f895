/*
 * Enumerates the border kinds a printer can draw; no behavior is attached.
 */
package net.privoria.genuine.print;

public enum BorderStyle {

	NONE, THIN, BOLD, TOP,

}
