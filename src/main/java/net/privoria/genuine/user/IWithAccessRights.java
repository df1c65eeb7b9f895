/*
 * Access rights kept per object id for a translatable, validable concept.
 */
package net.privoria.genuine.user;

import net.privoria.genuine.AccessRights;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.action.IValidableConcept;

public interface IWithAccessRights extends ITranslation, IValidableConcept {

	/**
	 * Fills the caller-supplied AccessRights for the object rather than returning a new one.
	 */
	void getAccessRights(long objectId, AccessRights accessRights);
	
	void setAccessRights(ISession session, long objectId, AccessRights accessRights);
	
}
