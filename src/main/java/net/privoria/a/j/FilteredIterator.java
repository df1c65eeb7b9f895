/*
 * Iterator that walks its owner's source and skips fields the owner rejects, buffering one
 * accepted field between hasNext and next.
 */
package net.privoria.a.j;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class FilteredIterator implements Iterator {
	
	private final FilteredIterable owner;
	private final Iterator iterator;
	private AbstractField current;
	/**
	 * True while current holds an accepted field not yet returned, so repeated hasNext calls do
	 * not skip elements.
	 */
	private boolean pending;
	
	public FilteredIterator(FilteredIterable owner) {
		this.owner = owner;
		this.iterator = owner.getSource().iterator();
	}
	
	@Override
	public boolean hasNext() {
		// Advances to the next accepted field and keeps it until next() returns it.
		if(this.pending)
			return true;
		while(this.iterator.hasNext()) {
			this.current = (AbstractField) this.iterator.next();
			if(this.owner.accepts(this.current)) {
				this.pending = true;
				return true;
			}
		}
		return false;
	}
	
	public AbstractField current() {
		return this.current;
	}
	
	@Override
	public void remove() {
		this.iterator.remove();
	}

	@Override
	public Object next() {
		if(!this.hasNext())
			throw new NoSuchElementException();
		// Clearing the flag lets the following hasNext read past the field being returned.
		this.pending = false;
		return this.current();
	}
	
}
