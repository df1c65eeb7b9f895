/*
 * Exposes a color as its red, green, blue and alpha components.
 */
package net.privoria.genuine.ui;

public interface IColor {

	int getRed();
	int getGreen();
	int getBlue();
	int getAlpha();
	
}
