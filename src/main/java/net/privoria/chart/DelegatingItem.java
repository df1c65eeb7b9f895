/*
 * Wraps another Entity and forwards every Entity call shown here to it unchanged, with the same
 * arguments in the same order, and returns the wrapped result as is. None of the calls reads or
 * changes state of its own, so identity, state, printing and view building all come from the
 * wrapped entity. The class and its forwarding methods are not final, so a subclass can override
 * single calls and leave the rest delegated, while the target itself stays fixed.
 */
package net.privoria.chart;

import java.util.Stack;

import net.privoria.binder.IBinder;
import net.privoria.conditional.EvaluationContext;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.a.restore.LazyValue;
import net.privoria.a.restore.Stamp;
import net.privoria.a.restore.State;
import net.privoria.entity.type.EntityType;
import net.privoria.genuine.ISession;
import net.privoria.genuine.message.Message;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.print.Separator;
import net.privoria.genuine.print.TablePrinter;
import net.privoria.genuine.print.TextPrinter;
import net.privoria.genuine.ui.action.Action;

public class DelegatingItem implements Entity
{

	/**
	 * The wrapped entity. It is set once in the constructor and read by every forwarding method
	 * through getInner().
	 */
	private final Entity getInner;

	/**
	 * Stores the given entity without checking it. It must not be null, since each forwarding
	 * method dereferences it on every call.
	 */
	public DelegatingItem(final Entity entity)
	{
		super();
		this.getInner = entity;
	}

	/**
	 * Final, so subclasses that override the forwarding methods still reach the same wrapped
	 * entity and cannot swap it.
	 */
	public final Entity getInner()
	{
		return this.getInner;
	}

	public long getId()
	{
		// The id is the wrapped entity's id, so a wrapper and its target match wherever entities
		// are compared by getId(), as ItemPrinter does for the parent node.
		return this.getInner().getId();
	}

	public IBinder getBinder()
	{
		return this.getInner().getBinder();
	}

	public EntityType getEntityType()
	{
		return this.getInner().getEntityType();
	}

	public void setEntityType(final ISession session, final EntityType entityType)
	{
		// Writes also go to the wrapped entity. The wrapper keeps no copy, so later reads through
		// either object see the change.
		this.getInner().setEntityType(session, entityType);
	}

	public Stamp getCreationStamp()
	{
		return this.getInner().getCreationStamp();
	}

	public Stamp getStamp(final ISession session)
	{
		return this.getInner().getStamp(session);
	}

	public LazyValue getLazyValue(final AbstractField field)
	{
		return this.getInner().getLazyValue(field);
	}

	public LazyValue getLazyValue(final ISession session, final AbstractField field)
	{
		return this.getInner().getLazyValue(session, field);
	}

	public INotion getNotion(final LinkField field)
	{
		return this.getInner().getNotion(field);
	}

	public boolean printValues(final ISession session, final TextPrinter printer, final ClassStack stack, final int firstLineBreaks, final Iterable fields, final Separator initialSeparator, final StatisticsTable statisticsTable, final boolean mode, final boolean shortcut, final AbstractField headerField)
	{
		return this.getInner().printValues(session, printer, stack, firstLineBreaks, fields, initialSeparator, statisticsTable, mode, shortcut, headerField);
	}

	public boolean printTable(final ISession session, final TablePrinter printer, final Stack stack, final boolean full, final LinkField parent, final Iterable fields)
	{
		return this.getInner().printTable(session, printer, stack, full, parent, fields);
	}

	public boolean buildView(final ISession session, final Action action, final Entity parent, final LinkField parentField, final EntityHolder parentNode, final ValueHolder flushAction, boolean tryToCutInEntities)
	{
		return this.getInner().buildView(session, action, parent, parentField, parentNode, flushAction, tryToCutInEntities);
	}

	public boolean addLinkedField(final ISession session, final Action action, final AbstractField abstractField, final Entity parent, final LinkField parentField, final Message message, final int fieldNumber, final EntityHolder parentNode, final boolean mode)
	{
		return this.getInner().addLinkedField(session, action, abstractField, parent, parentField, message, fieldNumber, parentNode, mode);
	}

	public void invalidate(final ISession session)
	{
		// Invalidation is forwarded as is, and there is no local cache to clear because the
		// wrapper holds none.
		this.getInner().invalidate(session);
	}

	public boolean isHidden()
	{
		return this.getInner().isHidden();
	}

	public boolean isArchived()
	{
		return this.getInner().isArchived();
	}

	public void propagateStatus(final long linkId, final LinkField field)
	{
		this.getInner().propagateStatus(linkId, field);
	}

	public State getState()
	{
		return this.getInner().getState();
	}

	public void setState(final ISession session, final State state)
	{
		this.getInner().setState(session, state);
	}

	public boolean isLocked(final ISession session)
	{
		return this.getInner().isLocked(session);
	}

	public boolean isDeleted()
	{
		return this.getInner().isDeleted();
	}

	public boolean isTemporary()
	{
		return this.getInner().isTemporary();
	}

	public Object evaluateValue(final ISession session, final AbstractPrimitive field, final EvaluationContext context)
	{
		return this.getInner().evaluateValue(session, field, context);
	}

	public MessageType getMessageType(final ISession session, final ClassStack classStack)
	{
		return this.getInner().getMessageType(session, classStack);
	}

	/**
	 * Variety and index are read and written on the wrapped entity, so setting them through the
	 * wrapper changes the target.
	 */
	public byte getVariety()
	{
		return this.getInner().getVariety();
	}

	public void setVariety(final byte b)
	{
		this.getInner().setVariety(b);
	}

	public int getIndex()
	{
		return this.getInner().getIndex();
	}

	public void setIndex(final int i)
	{
		this.getInner().setIndex(i);
	}

}
