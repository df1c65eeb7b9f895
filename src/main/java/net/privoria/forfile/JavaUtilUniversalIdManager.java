package net.privoria.forfile;

import java.util.UUID;

import net.privoria.genuine.universalid.IUniversalIdManager;
import net.privoria.genuine.universalid.UniversalId;

/**
 * Generates universal ID using an Random universal unique ID (GUID) generated
 * by Java.
 * 
 */
public class JavaUtilUniversalIdManager implements IUniversalIdManager {

	/**
	 * Both 64-bit halves of a random UUID become the id.
	 */
	@Override
	public UniversalId generateUniversalId() {
		UUID guid = UUID.randomUUID();
		return new UniversalId(guid.getMostSignificantBits(), guid.getLeastSignificantBits());
	}
}
