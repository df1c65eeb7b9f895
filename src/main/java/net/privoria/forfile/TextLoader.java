/*
 * Wraps an input stream in a buffered reader for the named encoding and reads it line by line. An
 * unsupported encoding leaves the reader null, after which readLine always returns null and close
 * does nothing.
 */
package net.privoria.forfile;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import net.privoria.genuine.file.ITextLoader;

public class TextLoader implements ITextLoader
{
	private final BufferedReader bufferedReader;
	
	public TextLoader(InputStream inputStream, String encodingName)
	{
		BufferedReader bufferedReader = null;
		
		try {
			InputStreamReader inputStreamReader = new InputStreamReader(inputStream, encodingName);
			bufferedReader = new BufferedReader(inputStreamReader);
		}
		catch (UnsupportedEncodingException uee) {
			/* Ignore */
		}
		
	    this.bufferedReader = bufferedReader;
	}

	@Override
	public String readLine() {
		if (this.bufferedReader==null)
			return null;
		
		try {
			return this.bufferedReader.readLine();
		} catch (IOException ioe) {
			/* Ignore */
		}
		// An I/O failure is swallowed and reported like end of input, as null.
		return null;
	}

	@Override
	public void close() {
		if (this.bufferedReader==null)
			return;
		
		try {
			this.bufferedReader.close();
		} catch (IOException ioe) {
			/* Ignore */
		}
	}
}
