/*
 * Pairs a field with one of its stamps so that the history of all fields can be sorted together by
 * date; both values are fixed at construction.
 */
package net.privoria.a.h.selection;

import net.privoria.a.restore.LoadableStamp;
import net.privoria.a.j.AbstractField;

class HistoryEntry
{
	
	private final AbstractField item;
	
	private final LoadableStamp change;
	
	HistoryEntry(AbstractField item, LoadableStamp change)
	{
		this.item = item;
		this.change = change;
	}
	
	public AbstractField getItem()
	{
		return this.item;
	}
	
	public LoadableStamp getChange()
	{
		return this.change;
	}

}
