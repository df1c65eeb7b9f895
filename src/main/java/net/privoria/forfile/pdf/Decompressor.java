/*
 * Inflates a whole byte array during construction and hands the result back as a new byte array.
 */
package net.privoria.forfile.pdf;

import java.io.ByteArrayOutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

class Decompressor extends Inflater  {

	private ByteArrayOutputStream bos=null;
	
	public Decompressor(byte[] input ) throws DataFormatException {
		
		super.setInput(input);		
		// The input length is only an initial size guess; the stream grows as needed.
		bos = new ByteArrayOutputStream(input.length);
		
		byte[] buf = new byte[2048];
		while (!this.finished())
		{
			int count = this.inflate(buf);
			// truncated input: no more data will ever come
			if (count == 0 && (this.needsInput() || this.needsDictionary()))
			{
				break;
			}
			bos.write(buf, 0, count);
		}
	}
	
	public byte[] getDecompressedData() {
		return bos.toByteArray();
	}

}
