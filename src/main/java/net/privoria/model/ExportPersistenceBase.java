package net.privoria.model;

import net.privoria.genuine.node.IWithNodePersistence;

/**
 * Common base that holds the entity being persisted.
 */
abstract class ExportPersistenceBase implements IWithNodePersistence
{

	final Entity owner;

	ExportPersistenceBase(Entity owner)
	{
		this.owner = owner;
	}

}
