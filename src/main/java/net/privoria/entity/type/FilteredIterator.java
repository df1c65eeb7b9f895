package net.privoria.entity.type;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class FilteredIterator implements Iterator {

	private final FilteredIterable owner;

	private final Iterator iterator;

	private EntityType current;

	private boolean ready;

	public FilteredIterator(FilteredIterable owner) {

		super();

		this.owner = owner;

		this.iterator = owner.getSource().iterator();
	}

	/**
	 * hasNext consumes source items up to the next match and stores it until next() returns it.
	 * Repeated hasNext() calls do not advance past a stored match.
	 */
	@Override
	public boolean hasNext() {

		if (this.ready) {
			return true;
		}

		while (this.iterator.hasNext()) {

			this.current = (EntityType) this.iterator.next();

			if (this.owner.isIncluded(this.current)) {
				this.ready = true;
				return true;
			}

		}

		return false;
	}

	public EntityType getCurrent() {

		return current;
	}

	@Override
	public void remove() {

		// Acts on the source iterator, whose last item is the one most recently read by hasNext.
		this.iterator.remove();
	}

	@Override
	public Object next() {

		if (!this.hasNext()) {
			throw new NoSuchElementException();
		}

		this.ready = false;
		return this.getCurrent();
	}

}
