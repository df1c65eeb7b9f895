package net.privoria.model;

import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.ordered.IOrdered;
import net.privoria.genuine.ordered.Ordered;
import net.privoria.help.record.Record;
import net.privoria.help.record.RecordKind;

/**
 * Ordered list restricted to records of a single kind.
 */
class RecordKindOrdered extends Ordered
{
	final RecordKind kind;

	final Entity owner;

	RecordKindOrdered(Entity owner, IOrdered ordered, INotion notion, RecordKind kind)
	{
		super(ordered, notion);

		this.owner = owner;
		this.kind = kind;
	}

	/**
	 * Shows the record as an information line.
	 */
	protected void showRecord(ISession session, Record record)
	{
		session.getConsole().information(record);
	}

	public boolean matchesKind(Record record)
	{
		return record.getKind() == kind;
	}

	@Override
	protected void buildForView(ISession session, Object o)
	{
		showRecord(session, (Record) o);
	}

	@Override
	public boolean accept(Object o)
	{
		return matchesKind((Record) o);
	}
}
