/*
 * Computes and stores access rights for a RightsHolder. It combines the rights stored for the
 * holder's id in an IWithAccessRights owner with the rights the holder's AccessRule grants for an
 * entity. Each computation starts from holder.getAccessRights() and ends with computeValues. The
 * grant methods read the stored rights, add to them and write them back under an id the IdManager
 * defines.
 */
package net.privoria.a.restore;

import net.privoria.access.AccessRule;
import net.privoria.access.RightsHolder;
import net.privoria.chart.Entity;
import net.privoria.genuine.AccessRights;
import net.privoria.genuine.IAccessRight;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.IdManager;
import net.privoria.genuine.user.IWithAccessRights;

public final class AccessRightsResolver {

	private final IdManager idManager;

	public AccessRightsResolver(IdManager idManager) {
		super();
		this.idManager = idManager;
	}

	protected IdManager getIdManager() {
		return idManager;
	}

	protected void fillAccessRights(AccessRights accessRights, ISession session, RightsHolder holder, IWithAccessRights owner, Entity entity) {
		if(owner != null) {
			// Stored rights apply only when the holder already has an id. A null id means nothing
			// can have been stored, so only the rule contributes.
			Integer id = getIdManager().getId(holder);
			if(id != null) {
				owner.getAccessRights(id, accessRights);
			}
		}
		if(entity != null) {
			AccessRule rule = holder.getAccessRule();
			if(rule != null) {
				rule.grantRights(accessRights, session, entity);
			}
		}
		accessRights.computeValues();
	}

	public AccessRights computeAccessRights(ISession session, RightsHolder holder, IWithAccessRights owner, Entity entity) {
		AccessRights accessRights = holder.getAccessRights();
		fillAccessRights(accessRights, session, holder, owner, entity);
		return accessRights;
	}

	public boolean hasAccess(ISession session, RightsHolder holder, Enum right, Entity entity) {
		if(session == null) {
			// A null session bypasses the check and grants every right.
			return true;
		}
		return computeAccessRights(session, holder, session.getUser(), entity).hasValue((IAccessRight) right);
	}

	public void setAccessRights(ISession session, RightsHolder holder, IWithAccessRights owner, AccessRights accessRights) {
		// defineId, unlike getId, yields an id even for a holder that had none, so the first save
		// creates one.
		owner.setAccessRights(session, getIdManager().defineId(holder), accessRights);
	}

	public void grantRights(ISession session, RightsHolder holder, IWithAccessRights owner, IAccessRight... rightsToGrant) {
		if(owner == null) {
			return;
		}
		AccessRights accessRights = holder.getAccessRights();
		// The entity is null, so rule-based rights are not merged. Only the stored rights plus the
		// new ones are written back.
		fillAccessRights(accessRights, session, holder, owner, null);
		for(IAccessRight right: rightsToGrant) {
			accessRights.addValue(right);
		}
		setAccessRights(session, holder, owner, accessRights);
	}

	public void grantAllRights(ISession session, RightsHolder holder, IWithAccessRights owner) {
		if(owner == null) {
			return;
		}
		AccessRights accessRights = holder.getAccessRights();
		// Stored rights are not read first, and the owner's record is written with every value
		// set.
		accessRights.fillAllValues();
		owner.setAccessRights(session, getIdManager().defineId(holder), accessRights);
	}

}
