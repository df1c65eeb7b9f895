/*
 * Mutable slot for one Entity, passed to buildView and addLinkedField.
 */
package net.privoria.chart;

public interface EntityHolder
{

  Entity getEntity();
  void setEntity(Entity entity);

}
