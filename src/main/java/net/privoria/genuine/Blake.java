package net.privoria.genuine;

import java.nio.charset.StandardCharsets;

import org.bouncycastle.crypto.digests.Blake2bDigest;

/**
 * A BLAKE2b hash over ints and strings, on Bouncy Castle's Blake2bDigest.
 */
public class Blake
{
	private final Blake2bDigest digest;

	/**
	 * A 64-byte hash.
	 */
	public Blake()
	{
		this.digest = new Blake2bDigest();
	}

	/**
	 * A hash of size bytes, from 1 to 64.
	 */
	public Blake(int size)
	{
		this.digest = new Blake2bDigest(size * 8);
	}

	public void reset()
	{
		this.digest.reset();
	}

	/**
	 * Feeds the four bytes of value, high byte first.
	 */
	public void update(int value)
	{
		byte[] bytes = new byte[ForInteger.BYTES_COUNT];
		ForInteger.copy(value, bytes, 0);
		this.digest.update(bytes, 0, bytes.length);
	}

	/**
	 * Feeds the UTF-8 length and bytes of value, or -1 for null, so that no two strings feed the
	 * same bytes.
	 */
	public void update(String value)
	{
		if(value == null)
		{
			update(-1);
			return;
		}
		byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
		update(bytes.length);
		this.digest.update(bytes, 0, bytes.length);
	}

	/**
	 * The hash of all fed since the last reset; the digest starts again afterwards.
	 */
	public byte[] digest()
	{
		byte[] result = new byte[this.digest.getDigestSize()];
		this.digest.doFinal(result, 0);
		return result;
	}
}
