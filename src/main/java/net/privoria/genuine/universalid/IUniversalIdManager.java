/*
 * Supplies new universal identifiers; UniversalIdManager fills them from random UUIDs.
 */
package net.privoria.genuine.universalid;

public interface IUniversalIdManager {

	UniversalId generateUniversalId();
}
