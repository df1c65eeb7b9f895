/*
 * Converts a long to and from eight bytes in big-endian order inside a caller's array, and parses
 * decimal text into a long. The parsers return zero or null for null or unparsable input.
 */
package net.privoria.genuine;

public class ForLong
{
    public static final int BYTES_COUNT = Long.SIZE / Byte.SIZE;

	public static long getLong(byte [] array, int index)
	{
		long result = 0;

		// Each round shifts in the next byte, most significant first, so bytes 01 02 give 0x0102
		// after two rounds. Masking with 0xFF stops a negative byte from sign-extending. The array
		// needs index + 8 elements.
		for(int i = 0; i < ForLong.BYTES_COUNT; i++)
			result = (result << 8) | (array[index + i] & 0xFF);

		return result;
	}

	public static void copy(long source, byte [] array, int index)
    {
		for(int i = 0; i < ForLong.BYTES_COUNT; i++)
			array[index + i] = (byte) ((source >> ((ForLong.BYTES_COUNT - i - 1) << 3)) & 0xFF);
    }

	public static long parseOrZero(String value)
	{
		if(value == null)
			return 0;

		try
		{
			return Long.valueOf(value).longValue();
		}
		catch(NumberFormatException nfe)
		{
			return 0;
		}
	}

	public static Long parseOrNull(String value)
	{
		if(value == null)
			return null;

		try
		{
			return Long.valueOf(value);
		}
		catch(NumberFormatException nfe)
		{
			return null;
		}
	}
}
