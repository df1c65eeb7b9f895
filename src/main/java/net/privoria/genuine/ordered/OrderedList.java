/*
 * Exposes a List of ICreatedOrNot items as an IOrdered whose getItems is the list object itself.
 * Iteration goes through OrderedIterator, so not-created and rejected items stay hidden.
 */
package net.privoria.genuine.ordered;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class OrderedList implements Iterable, IOrdered {

    protected final List list;

    public OrderedList(List list) {
        this.list = list;
    }

    @Override
    public final Iterable getItems() {
        return this;
    }

    public boolean accept(ICreatedOrNot item) {
        return true;
    }

    /**
     * Positions come from indexOf, so the first equal element is swapped; if either item is absent
     * nothing changes and onModified is not called.
     */
    public final void swap(ICreatedOrNot item1, ICreatedOrNot item2) {
        final int index1 = list.indexOf(item1);
        if (index1 < 0)
            return;
        final int index2 = list.indexOf(item2);
        if (index2 < 0)
            return;
        Collections.swap(list, index1, index2);
        onModified();
    }

    protected void onModified() {
    }

    @Override
    public Iterator iterator() {
        return new OrderedIterator(this);
    }

    /**
     * The Object overloads cast to ICreatedOrNot, so other types throw ClassCastException.
     */
    @Override
    public void swap(Object item1, Object item2) {
        swap((ICreatedOrNot) item1, (ICreatedOrNot) item2);
    }

    @Override
    public boolean accept(Object item) {
        return accept((ICreatedOrNot) item);
    }

}
