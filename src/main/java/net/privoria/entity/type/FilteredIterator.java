package net.privoria.entity.type;

import java.util.Iterator;

public class FilteredIterator implements Iterator {

	private final FilteredIterable owner;

	private final Iterator iterator;

	private EntityType current;

	public FilteredIterator(FilteredIterable owner) {

		super();

		this.owner = owner;

		this.iterator = owner.getSource().iterator();
	}

	/**
	 * hasNext consumes source items up to the next match and stores it. Each next() must follow a
	 * hasNext(), and two next() calls in a row return the same item.
	 */
	@Override
	public boolean hasNext() {

		while (this.iterator.hasNext()) {

			this.current = (EntityType) this.iterator.next();

			if (this.owner.isIncluded(this.current)) {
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

		return this.getCurrent();
	}

}
