/*
 * Comparator carrying a translated name and icon, which Ordered shows as the title and icon of its
 * confirmable sort menu entry.
 */
package net.privoria.genuine.ordered;

import java.util.Comparator;

import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.IIcon;

public abstract class NamedComparator implements Comparator {

  private final ITranslation name;
  private final IIcon icon;

  protected NamedComparator(ITranslation name, IIcon icon) {
    this.name = name;
    this.icon = icon;
  }

  public ITranslation getName() {
    return name;
  }

  public IIcon getIcon() {
    return icon;
  }

}
