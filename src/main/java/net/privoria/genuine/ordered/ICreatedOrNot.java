/*
 * Lets OrderedIterator skip items that report isNotCreated.
 */
package net.privoria.genuine.ordered;

public interface ICreatedOrNot {

	boolean isNotCreated();

}
