/*
 * Computes a boolean lazily on the first getValue and caches it in a Boolean field, where null
 * means not yet computed. Here the computation returns false.
 */
package net.torrerio;

import net.privoria.genuine.ISession;

public final class ObsoleteProtectedBoolean {
	
	
	private static final int VERSION_OLD = 0;
	
	// -----------------
	// cache
	// -----------------
	
	private Boolean cache = null;
	
	// -----------------
	// get
	// -----------------
	
	public boolean getValue(ISession session) {
		// Only the first call's session is passed to calculate; sessions given on later calls
		// never change the result.
		if(cache == null) {
			cache = calculate(session);
		}
		return cache;
	}
	
	// -----------------
	// calculate
	// -----------------
	
	protected boolean calculate(ISession session) {
		return false;
	}


}
