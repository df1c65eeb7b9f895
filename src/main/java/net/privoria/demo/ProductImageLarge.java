package net.privoria.demo;

/**
 * Picture of the demo's small object, 220 x 220, a plain stand-in (see ShopImage).
 */
public final class ProductImageLarge {

	public static final String[] PICTURE = ShopImage.framed(220, 220, 0x8c5a2b, 0xe8d3b0);

	private ProductImageLarge() {
	}

}
