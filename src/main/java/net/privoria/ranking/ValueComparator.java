/*
 * Compares two raw column values under a session, returning a negative, zero or positive int.
 */
package net.privoria.ranking;

import net.privoria.genuine.ISession;

public interface ValueComparator {

	int compareRawValues(ISession session, Object object1, Object object2);

}
