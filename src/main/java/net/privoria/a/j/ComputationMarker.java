/*
 * Marker type returned by ComputationContext.getFunction; it declares no members.
 */
package net.privoria.a.j;

public interface ComputationMarker {

}
