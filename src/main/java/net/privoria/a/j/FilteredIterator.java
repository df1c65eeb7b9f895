package net.privoria.a.j;

import java.util.Iterator;

public class FilteredIterator implements Iterator {
	
	private final FilteredIterable owner;
	private final Iterator iterator;
	private AbstractField current;
	
	public FilteredIterator(FilteredIterable owner) {
		this.owner = owner;
		this.iterator = owner.getSource().iterator();
	}
	
	@Override
	public boolean hasNext() {
		// Advances to the next accepted field. next() only returns it, so hasNext must be called
		// before each next.
		while(this.iterator.hasNext()) {
			this.current = (AbstractField) this.iterator.next();
			if(this.owner.accepts(this.current))
				return true;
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
		return this.current();
	}
	
}
