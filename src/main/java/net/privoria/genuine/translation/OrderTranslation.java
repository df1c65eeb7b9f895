/*
 * Formats a zero-based position as a localized ordinal, so order 0 reads as first.
 */
package net.privoria.genuine.translation;

import net.privoria.genuine.Localization;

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
      // French: order 1 gives "2ème"; only the first position has its own form.
      return (this.order + 1) + "è" + "me";
    }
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
      int number = this.order + 1;
      // English teens take "th": order 10 gives "11th", order 20 gives "21st", order 111 gives
      // "112th".
      if (number % 100 < 11 || number % 100 > 13) {
        if (number % 10 == 1) {
          return number + "st";
        }
        if (number % 10 == 2) {
          return number + "nd";
        }
        if (number % 10 == 3) {
          return number + "rd";
        }
      }
      return number + "th";
    }}
  }

}
