/*
 * Abstract iterable whose iterator walks the source and yields only the entity types for which the
 * subclass's isIncluded returns true.
 */
package net.privoria.entity.type;

import java.util.Iterator;

public abstract class FilteredIterable implements Iterable {

	private final Iterable source;

	public FilteredIterable(Iterable source) {

		super();

		this.source = source;
	}

	public Iterable getSource() {

		return source;
	}

	@Override
	public Iterator iterator() {

		return new FilteredIterator(this);
	}

	protected abstract boolean isIncluded(EntityType field);

}
