package net.privoria.genuine.translation;

import net.privoria.genuine.Localization;

/**
 * The order is zero-based: 0 gives "1st" or "1ier", and 3 gives "4th" or "4ème".
 */
public class OrderTranslation implements ITranslation {

  private final int order;
  
  public OrderTranslation(int order) {
    this.order = order;
  }

  @Override
  public String translate(Localization localization) {
    switch (localization) {
    case FR: {
      if (this.order == 0) {
        return "1ier";
      }
      return (this.order + 1) + "è" + "me";
    }
    // Every localization other than FR gets the English ordinal forms.
    default: {
      if (this.order == 0) {
        return "1st";
      }
      if (this.order == 1) {
        return "2nd";
      }
      if (this.order == 2) {
        return "3rd";
      }
      return (this.order + 1) + "th";
    }}
  }

}
