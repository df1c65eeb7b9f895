/*
 * Ordered list of entity types that accepts only those whose mode equals the given kind and shows
 * each one as a console information line.
 */
package net.privoria.model;

import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.ordered.IOrdered;
import net.privoria.genuine.ordered.Ordered;
import net.privoria.entity.type.EntityType;
import net.privoria.entity.type.ElementKind;

class RecordKindOrdered extends Ordered
{
	final ElementKind kind;

	final Entity owner;

	RecordKindOrdered(Entity owner, IOrdered ordered, INotion notion, ElementKind kind)
	{
		super(ordered, notion);

		this.owner = owner;
		this.kind = kind;
	}

	protected void showRecord(ISession session, EntityType record)
	{
		session.getConsole().information(record);
	}

	public boolean matchesKind(EntityType record)
	{
		return record.getMode() == kind;
	}

	@Override
	protected void buildForView(ISession session, Object o)
	{
		showRecord(session, (EntityType) o);
	}

	@Override
	public boolean accept(Object o)
	{
		// The cast requires every offered item to be an EntityType; with a null kind, only records
		// whose mode is null are accepted.
		return matchesKind((EntityType) o);
	}
}
