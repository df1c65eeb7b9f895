/*
 * Turns a field-type name into a bullet line: translate gets the wrapped text for the
 * localization, runs it through ForString.capitalizeFirst, and prefixes a bullet and a no-break
 * space.
 */
package net.privoria.description;

import net.privoria.forjava.ForString;
import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

class FieldBulletTranslation implements ITranslation {

  final ProductDescription owner;
  final ITranslation translation;

  FieldBulletTranslation(ProductDescription owner, ITranslation translation) {
    super();

    this.owner = owner;
    this.translation = translation;
  }

  @Override
  public String translate(Localization localization) {
    return "•\u00a0" + ForString.capitalizeFirst(translation.translate(localization));
  }
}
