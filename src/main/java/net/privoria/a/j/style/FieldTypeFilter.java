/*
 * Filters the fields of a model down to those whose primitive has this numeric field as its type.
 */
package net.privoria.a.j.style;

import net.privoria.a.j.AbstractField;
import net.privoria.a.restore.AccessFilter;
import net.privoria.a.restore.Model;

class FieldTypeFilter extends AccessFilter {
  
  final AbstractNumericField owner;
  
  FieldTypeFilter(AbstractNumericField owner, Model model) {
    super(model);
    this.owner = owner;
  }

  @Override
  public boolean matches(AbstractField candidate) {
    AbstractPrimitive primitive = candidate.getPrimitive();
    // A field with no primitive is never a match.
    if(primitive == null) {
      return false;
    }
    // Compared by reference, so an equal but distinct type instance does not match.
    if(primitive.getType() != this.owner) {
      return false;
    }
    return true;
  }

}
