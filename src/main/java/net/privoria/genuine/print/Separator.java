/*
 * Two ways of separating printed items: a space or a line.
 */
package net.privoria.genuine.print;

public enum Separator {
	SPACE,
	LINE,
	;

}
