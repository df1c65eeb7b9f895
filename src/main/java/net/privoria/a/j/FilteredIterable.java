/*
 * Iterable that yields only the source elements a subclass accepts. Each iterator() call starts a
 * new FilteredIterator pass, and every element is cast to AbstractField.
 */
package net.privoria.a.j;

import java.util.Iterator;

public abstract class FilteredIterable implements Iterable {
	
	private final Iterable source;
	
	public FilteredIterable(Iterable source) {
		this.source = source;
	}
	
	public Iterable getSource() {
		return this.source;
	}
	
	@Override
	public Iterator iterator() {
		return new FilteredIterator(this);
	}
	
	protected abstract boolean accepts(AbstractField field);

}
