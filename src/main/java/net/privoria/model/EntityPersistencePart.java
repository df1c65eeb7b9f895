/*
 * Base of the entity's persistence parts, which save and load through their owner.
 */
package net.privoria.model;

import net.privoria.genuine.node.IWithNodePersistence;

abstract class EntityPersistencePart implements IWithNodePersistence
{

	final Entity owner;

	EntityPersistencePart(Entity owner)
	{
		this.owner = owner;
	}

}
