/*
 * Stores access rights per id as records in a NodeStorage that subclasses supply, and caches both
 * the records and the decoded rights. findRecord fills the record cache from all entries on its
 * first call. getAccessRights turns a record's boolean flags into a bit mask. setAccessRights
 * removes, creates or updates the record. Both caches are updated together with each stored
 * change, so they stay in step with storage.
 */
package net.privoria.a.restore;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.privoria.chart.DelegatingItem;
import net.privoria.chart.Entity;
import net.privoria.node.NodeStorage;
import net.privoria.node.StoredNode;
import net.privoria.genuine.AccessRights;
import net.privoria.genuine.IAccessRight;
import net.privoria.genuine.ISession;
import net.privoria.genuine.message.MessageCollector;
import net.privoria.genuine.node.Node;
import net.privoria.genuine.ui.action.ITypedValidable;
import net.privoria.genuine.user.IWithAccessRights;

public abstract class AbstractRecordRights extends DelegatingItem implements ITypedValidable, IWithAccessRights {

	/**
	 * Maps Long ids to StoredNode records; stays null until the first findRecord call.
	 */
	private Map recordCache;

	/**
	 * Maps Long ids to Long bit masks, one bit for each right in getAllValues order.
	 */
	private final Map rightsCache = new HashMap();

	protected AbstractRecordRights(Entity entity) {
		super(entity);
	}

	protected abstract NodeStorage getRecordStore();

	protected StoredNode findRecord(long id) {
		// The first call loads every entry and also resolves the requested id during the same
		// pass. Entries with no id are skipped.
		if(this.recordCache == null) {
			StoredNode found = null;
			this.recordCache = new HashMap();
			Iterable nodes = getRecordStore().listEntries(getInner());
			// The cache has already been created empty, so later lookups return null without
			// querying the store again.
			if(nodes == null) {
				return null;
			}
			for(Iterator i = nodes.iterator(); i.hasNext();) {
				StoredNode node = (StoredNode) i.next();
				Long nodeId = node.getLong("id");
				if(nodeId == null) {
					continue;
				}
				this.recordCache.put(nodeId, node);
				if(nodeId.longValue() == id) {
					found = node;
				}
			}
			return found;
		}
		return (StoredNode) this.recordCache.get(id);
	}

	@Override
	public void getAccessRights(long id, AccessRights rights) {
		// A cached mask skips the record lookup and the flag decoding. An id with no record adds
		// nothing to rights.
		Long bits = (Long) this.rightsCache.get(id);
		if(bits == null) {
			StoredNode stored = findRecord(id);
			if(stored == null) {
				return;
			}
			bits = 0L;
			// Bit n is set when the record holds true for the n-th right. For example, with rights
			// A, B and C where only C is true, bits becomes 4 (binary 100).
			long mask = 1L;
			for(Iterator i = rights.getAllValues().iterator(); i.hasNext();) {
				IAccessRight right = (IAccessRight) i.next();
				if(stored.getBooleanOrFalse(right.getSerial().getCode())) {
					bits = bits | mask;
				}
				mask = mask << 1;
			}
			this.rightsCache.put(id, bits);
		}
		rights.addValues(bits);
	}

	@Override
	public void setAccessRights(ISession session, long id, AccessRights rights) {
		// An empty rights set is handled like null, so the record is deleted rather than saved
		// blank.
		if(rights != null && rights.isEmpty()) {
			rights = null;
		}
		StoredNode stored = findRecord(id);
		if(rights == null) {
			if(stored == null) {
				return;
			}
			getRecordStore().removeEntry(session, getInner(), stored);
			// findRecord has already created recordCache, so these removals cannot hit a null map.
			this.recordCache.remove(id);
			this.rightsCache.remove(id);
		} else {
			if(stored == null) {
				stored = getRecordStore().allocateEntry(session, getInner());
				stored.setLong("id", id);
				saveRecordRights(stored, rights);
				this.recordCache.put(id, stored);
				this.rightsCache.put(id, rights.getValues());
			} else {
				// Writes the new rights into a scratch Node and compares it with the stored
				// record. If they are equal, storage and caches are left untouched.
				Node node = new Node(getInner().getBinder().getRecordQuery().getIdManager());
				rights.save(node);
				if(node.equals(stored)) {
					return;
				}
				saveRecordRights(stored, rights);
				this.rightsCache.put(id, rights.getValues());
			}
		}
	}

	protected void saveRecordRights(StoredNode stored, AccessRights rights) {
		rights.save(stored);
		stored.saveToStorage();
	}

	@Override
	public void collectValidation(ISession session, MessageCollector collector) {
	}

	@Override
	public void collectNotionValidation(ISession session, MessageCollector collector) {
	}

}
