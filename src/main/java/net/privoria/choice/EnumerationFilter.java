package net.privoria.choice;

import net.privoria.a.j.AbstractField;
import net.privoria.a.restore.AccessFilter;
import net.privoria.a.restore.Model;

/**
 * Admits only fields whose primitive is a ChoiceFormField owned by this enumeration notion, as
 * findOrdering decides.
 */
@SuppressWarnings("java:S110")
class EnumerationFilter extends AccessFilter {

  private final EnumerationNotion owner;

  EnumerationFilter(EnumerationNotion owner, Model model) {
    super(model);
    this.owner = owner;
  }

  @Override
  public boolean matches(AbstractField field) {
    // All fields with a ChoiceFormField primitive of this enumeration
    if(owner.findOrdering(field) == null) {
      return false;
    }
    return true;
  }
}
