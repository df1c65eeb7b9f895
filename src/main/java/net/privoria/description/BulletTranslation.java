/*
 * Wraps another ITranslation as a bullet line: translate asks the wrapped translation for the
 * given localization, passes the text through ForString.capitalizeFirst, and prefixes a bullet and
 * a no-break space.
 */
package net.privoria.description;

import net.privoria.forjava.ForString;
import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

class BulletTranslation implements ITranslation {

  final ProductDescription owner;
  final ITranslation translation;

  BulletTranslation(ProductDescription owner, ITranslation translation) {
    super();

    this.owner = owner;
    this.translation = translation;
  }

  @Override
  public String translate(Localization localization) {
    return "•\u00a0" + ForString.capitalizeFirst(translation.translate(localization));
  }
}
