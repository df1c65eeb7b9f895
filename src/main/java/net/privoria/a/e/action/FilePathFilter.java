package net.privoria.a.e.action;

import net.privoria.a.j.AbstractField;
import net.privoria.form.support.TextFormField;
import net.privoria.a.restore.ItemPredicate;
import net.privoria.forjava.ForString;

/**
 * Matches fields with a non-empty path beginning. The cast assumes every field passed in is a
 * TextFormField.
 */
class FilePathFilter implements ItemPredicate
{
  
  final FilePathsAction owner;

  FilePathFilter(FilePathsAction owner)
  {
    this.owner = owner;
  }
  
  public boolean hasPath(TextFormField field)
  {
    if (ForString.isNullOrEmpty(field.getPathBegin()))
    {
      return false;
    }
    return true;
  }

  @Override
  public boolean matches(AbstractField field)
  {
    return this.hasPath((TextFormField)field);
  }
}
