/*
 * Builds the plural label. When the other field's notioner is empty for the locale, it uses the
 * definition's own plural. Otherwise it uses that plural, a space, and the other field's singular
 * phrase.
 */
package net.privoria.a.j.choice;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;

class PluralTranslation implements ITranslation {

  final DescriptionNotion owner;

  PluralTranslation(DescriptionNotion owner) {
    this.owner = owner;
  }

  @Override
  public String translate(Localization loc) {

    if (this.owner.owner.getOtherField().getNotioner().isEmpty(loc)) {
      return this.owner.parentNotion().plural().translate(loc);
    }
    return this.owner.owner.getAbstractDefinition().getNotionOfSelf().plural().translate(loc) + " " + Translations.asX(this.owner.owner.getOtherField()).singular().translate(loc);
  }

}
