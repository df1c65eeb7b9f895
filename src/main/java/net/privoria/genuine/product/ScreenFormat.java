package net.privoria.genuine.product;

/**
 * Screen diagonal, in inches, of the device that a product's screenshots are made for: phones
 * first, then tablets.
 */
public enum ScreenFormat
{
	FOUR,
	FIVE,
	SEVEN,
	TEN,
	;
}
