/*
 * Exposes an icon as a single text symbol.
 */
package net.privoria.genuine.ui;

public interface IIcon {

	String getSymbol();

}
