/*
 * Item predicate that accepts a field only if the given allowed list contains it, by the list's
 * equals-based contains.
 */
package net.privoria.binder;

import java.util.List;

import net.privoria.a.j.AbstractField;
import net.privoria.a.restore.ItemPredicate;

class ContainsFilter implements ItemPredicate
{
  final List allowed;
  final ContactExporter owner;

  ContainsFilter(ContactExporter owner, List allowed)
  {
    this.owner = owner;
    this.allowed = allowed;
  }

  @Override
  public boolean matches(AbstractField field)
  {
    return allowed.contains(field);
  }
}
