/*
 * Lets callers mark the object optional, as AbstractBinder does while creating records.
 */
package net.privoria.binder;

public interface IEditableState {

  void setOptional(boolean optional);

}
