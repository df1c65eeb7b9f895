/*
 * Identifier of 128 bits held as two final longs, with equality on both halves and a lazily cached
 * hash. readString and writeString convert it to and from Base64 of 16 bytes, most significant
 * half first and each long little-endian, so a value written and read back compares equal.
 */
package net.privoria.genuine.universalid;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.privoria.forjava.ForBase64;

public class UniversalId {

	public static final UniversalId readString(final String string) {
		
		// Fewer than 16 decoded bytes make getLong throw BufferUnderflowException; bytes past the
		// sixteenth are ignored.
		byte[] table = ForBase64.decode(string);
		ByteBuffer buffer = ByteBuffer.wrap(table);
		buffer.order(ByteOrder.LITTLE_ENDIAN);
		
		long mostSigBits = buffer.getLong();
		long leastSigBits = buffer.getLong();
		
		return new UniversalId(mostSigBits, leastSigBits);
	}
	
	private final long mostSigBits;
	
	private final long leastSigBits;
	
	private transient int hashCode;
	
	public UniversalId(long mostSigBits, long leastSigBits) {
		
		this.mostSigBits = mostSigBits;
		this.leastSigBits = leastSigBits;
		// -1 marks the hash as not yet computed.
		this.hashCode = -1;
	}
	
	@Override
	public int hashCode() {

		if (this.hashCode == -1) {
			// Folds each half's upper 32 bits into its lower ones and XORs the halves; when the
			// result is itself -1 it is recomputed on every call, with the same value.
			this.hashCode = (int) ((this.mostSigBits >> 32) ^ this.mostSigBits ^ (this.leastSigBits >> 32)
					^ this.leastSigBits);
		}

		return this.hashCode;
	}

	@Override
	public boolean equals(Object object) {

		if (object == null) {
			return false;
		}
		
		if (!(object instanceof UniversalId)) {
			return false;
		}
		
		UniversalId id = (UniversalId) object;
		
		return (this.mostSigBits == id.mostSigBits && this.leastSigBits == id.leastSigBits);
	}
	
	public String writeString() {
		
		// Same byte order as readString, so the two round-trip.
		byte[] bytes = new byte[16];
		ByteBuffer buffer = ByteBuffer.wrap(bytes);
		buffer.order(ByteOrder.LITTLE_ENDIAN);
		
		buffer.putLong(this.mostSigBits);
		buffer.putLong(this.leastSigBits);
		
		return ForBase64.encodeString(bytes);
	}
}
