/*
 * Keeps the ids of a binder's favorite records in insertion order and persists them as favorite
 * nodes carrying an entity_id. Adding or removing an id calls the binder's refresh(), and
 * getFavorites hands out a copy so callers may remove ids while iterating.
 */
package net.privoria.binder;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.privoria.forjava.ForList;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.node.IWithNodePersistence;
import net.privoria.genuine.node.Node;

public class FavoriteSet implements IWithNodePersistence {

	private final AbstractBinder binder;

	private final Set favoriteIds;

	public FavoriteSet(AbstractBinder binder) {
		this.binder = binder;
		this.favoriteIds = new LinkedHashSet();
	}

	protected AbstractBinder getBinder() {
		return this.binder;
	}

	@Override
	public void save(INodeSaver saver, boolean skipArchived) {
		// Ids with no record are not written, so stale favorites disappear on the next save;
		// archived records are left out only when skipArchived is set.
		for (Object id : this.favoriteIds) {
			net.privoria.chart.Entity entity = getBinder().getEntityById((Long) id);
			if (entity == null) {
				continue;
			}
			if (!skipArchived || !entity.isArchived()) {
				saver.addNode("favorite").setLong("entity_id", entity.getId());
			}
		}
	}

	@Override
	public void load(INodeLoader nl) {
		// Adds to the current set without clearing it; repeated ids collapse into one.
		for (Node node : (Iterable<Node>) nl.getNodes("favorite")) {
			Long id = node.getLong("entity_id");
			this.favoriteIds.add(id);
		}
	}

	public boolean isFavorite(long recordId) {
		return this.favoriteIds.contains(recordId);
	}

	public void addFavorite(long recordId) {
		this.favoriteIds.add(recordId);
		getBinder().refresh();
	}

	public void removeFavorite(long recordId) {
		this.favoriteIds.remove(recordId);
		getBinder().refresh();
	}

	public Iterable getFavorites() {
		List list = new ArrayList();
		ForList.add(list, this.favoriteIds);
		return list;
	}

}
