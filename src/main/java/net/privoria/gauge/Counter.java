/*
 * Counts the change notifications this value node receives; clearState sets the count back to
 * zero, and getCount reads it.
 */
package net.privoria.gauge;

import net.privoria.chart.Item;
import net.privoria.conditional.ValueNode;
import net.privoria.genuine.ISession;

public class Counter extends ValueNode {

	public Counter() {
		super(null);
	}
	
	private long count;

	@Override
	protected void onNodeChanged(ISession session, Item entity) {
		this.count++;
	}
	
	public long getCount() {
		return this.count;
	}

	@Override
	protected void clearState() {
		this.count = 0;
	}

}
