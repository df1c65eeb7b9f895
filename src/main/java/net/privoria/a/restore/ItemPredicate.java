/*
 * A single test on a field, used by AccessFilter and its composed filters.
 */
package net.privoria.a.restore;

import net.privoria.a.j.AbstractField;

public interface ItemPredicate {
	boolean matches(AbstractField field);
}
