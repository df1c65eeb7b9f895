/*
 * Generates each identifier from the two halves of a fresh random UUID, kept in the same order.
 */
package net.privoria.genuine.universalid;

import java.util.UUID;

public class UniversalIdManager implements IUniversalIdManager {

	@Override
	public UniversalId generateUniversalId() {
		
		UUID uuid = UUID.randomUUID();
		
		return new UniversalId(uuid.getMostSignificantBits(), uuid.getLeastSignificantBits());
	}

}
