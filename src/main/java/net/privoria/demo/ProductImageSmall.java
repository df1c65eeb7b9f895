package net.privoria.demo;

/**
 * Picture of the demo's big object, 160 x 160, a plain stand-in (see ShopImage).
 */
public final class ProductImageSmall {

	public static final String[] PICTURE = ShopImage.framed(160, 160, 0x3d7a4f, 0xcfe8d5);

	private ProductImageSmall() {
	}

}
