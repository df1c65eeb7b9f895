package net.privoria.forjava;

import java.util.HashSet;
import java.util.Set;

/**
 * Hands out each name once: a name already given comes back with a counter before its extension,
 * so "a.txt", "a.txt" gives "a.txt", then "a_2.txt".
 */
public class UniqueNamesManager
{
  public UniqueNamesManager()
  {
    super();
  }

  public String submit(String name)
  {
    String result = name;
    String base = ForString.removeExtension(name);
    String extension = ForString.getDotExtension(name);
    for (int counter = 2; !names.add(result); counter++)
    {
      result = base + "_" + counter + extension;
    }
    return result;
  }

  private final Set names = new HashSet();
}
