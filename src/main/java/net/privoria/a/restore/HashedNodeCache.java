/*
 * Base for savers that remember each entity's last node hash, so isUnchanged can tell whether a
 * node differs from what recordHash stored. saveNodes fills a caller-supplied map with one fresh
 * node per entity. Subclasses implement save.
 */
package net.privoria.a.restore;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.privoria.model.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.node.Node;

public abstract class HashedNodeCache
{
	private final Model model;

	private final Map hashes;
	
	public HashedNodeCache(Model model)
	{
		super();
		
		this.model = model;
		this.hashes = new HashMap();
	}

	protected Model getModel()
	{
		return this.model;
	}
	
	protected Iterable getEntities()
	{
		return this.getModel().getModelEntities();
	}
	
	protected boolean isUnchanged(Entity entity, Node node)
	{
		// An entity never recorded maps to null, which Arrays.equals treats as unequal to any
		// non-null hash.
		if (!Arrays.equals((byte[]) this.hashes.get(entity), node.getHashCode()))
			return false;
		
		return true;
	}
	
	protected void recordHash(Entity entity, Node node)
	{
		this.hashes.put(entity, node.getHashCode());
	}
	
	protected void saveNodes(Map nodes)
	{
		/*
		 * Harmoniser la création des noeuds
		 */
		for (Entity entity : (Iterable<Entity>) this.getEntities())
		{
			Node node = this.getModel().createNode();
			// Replaces any node the caller's map already held for that entity.
			nodes.put(entity, node);
		}
			
		/*
		 * Tout collecter, variété par variété.
		 */
		for (int variety = 0; variety < Entity.fixedVarietyCount; variety++)
		{
			for (Entity entity : (Iterable<Entity>) this.getEntities())
			{
				Node node = (Node) nodes.get(entity);
				// Variety is the outer loop, so every entity saves variety 0 into its node before
				// any entity saves variety 1.
				entity.getPersistence(variety).save(node, false);
			}
		}
	}
	
	public abstract void save(ISession session);
}
