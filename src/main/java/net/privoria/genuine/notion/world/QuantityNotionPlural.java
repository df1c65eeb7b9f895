/*
 * Gives the plural of quantity only for EN; every other localization yields null, and a null
 * argument throws.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class QuantityNotionPlural implements ITranslation {
  
  public String translate(Localization localization) {
    switch (localization) {
      case EN: /* English **/  return "quantities"; 
      default: return null;
    }
  }
}
