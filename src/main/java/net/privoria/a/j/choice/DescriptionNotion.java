/*
 * Describes a link field's values as a notion. Its singular and plural texts are worked out each
 * time they are translated, by SingularTranslation and PluralTranslation. Gender and special form
 * come straight from the field's abstract definition.
 */
package net.privoria.a.j.choice;

import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

class DescriptionNotion implements INotion {

  final LinkField owner;

  private final ITranslation singularText;
  private final ITranslation pluralText;

  DescriptionNotion(LinkField owner) {
    this.owner = owner;

    // Both translation objects are created once and hold only this notion. They read the owner's
    // current fields on every translate call, so changes to the link field show without rebuilding
    // them.
    this.singularText = new SingularTranslation(this);
    this.pluralText = new PluralTranslation(this);
  }

  final INotion parentNotion() {
    return this.owner.getAbstractDefinition().getNotionOfSelf();
  }

  @Override
  public ITranslation singular() {
    return this.singularText;
  }

  @Override
  public ITranslation plural() {
    return this.pluralText;
  }

  @Override
  public FRGender getFRGender() {
    return this.owner.getAbstractDefinition().getFRGender();
  }

  @Override
  public FRSpecial getFRSpecial() {
    return this.owner.getAbstractDefinition().getFRSpecial();
  }

}
