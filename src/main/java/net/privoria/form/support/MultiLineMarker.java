/*
 * ComputationMarker implementation with no members; it cannot be subclassed.
 */
package net.privoria.form.support;

import net.privoria.a.j.ComputationMarker;

final class MultiLineMarker implements ComputationMarker {
}
