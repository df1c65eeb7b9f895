/*
 * Turns a reported failure into an exception, but only while the static tester flag is set.
 */
package net.privoria.genuine;

public class ForTester
{
	public static boolean tester = false;

	public static void onFail()
	{
		if(tester)
			throw new TranslatedRuntimeException();
	}
}
