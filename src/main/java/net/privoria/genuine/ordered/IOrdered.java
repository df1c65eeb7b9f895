/*
 * Minimal contract that Ordered and the move actions build on: items, filtering and swapping.
 */
package net.privoria.genuine.ordered;

public interface IOrdered {

    Iterable getItems();

    boolean accept(Object item);

    void swap(Object item1, Object item2);

}
