/*
 * Mutable slot for one EntityType, passed to Entity.buildView.
 */
package net.privoria.chart;

import net.privoria.entity.type.EntityType;

public interface ValueHolder
{

  EntityType getValue();
  void setValue(EntityType entityType);

}
