/*
 * Builds the singular label. When the other field's notioner is empty for the locale, it uses the
 * definition's own singular. Otherwise it uses that singular, a space, and the other field's
 * singular phrase.
 */
package net.privoria.a.j.choice;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;

class SingularTranslation implements ITranslation {

  final DescriptionNotion owner;

  SingularTranslation(DescriptionNotion owner) {
    this.owner = owner;
  }

  @Override
  public String translate(Localization loc) {

    if (this.owner.owner.getOtherField().getNotioner().isEmpty(loc)) {
      return owner.parentNotion().singular().translate(loc);
    }
    return this.owner.owner.getAbstractDefinition().getNotionOfSelf().singular().translate(loc) + " " + Translations.asX(this.owner.owner.getOtherField()).singular().translate(loc);
  }

}
