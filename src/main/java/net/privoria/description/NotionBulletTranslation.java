/*
 * Shows a BinderTemplate as a bullet line, reading notion.getTranslation() on every translate call
 * so the current translation is used, then applying ForString.capitalizeFirst after a bullet and a
 * no-break space.
 */
package net.privoria.description;

import net.privoria.notion.builder.BinderTemplate;
import net.privoria.forjava.ForString;
import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

class NotionBulletTranslation implements ITranslation {

  final ProductDescription owner;
  final BinderTemplate notion;

  NotionBulletTranslation(ProductDescription owner, BinderTemplate notion) {
    super();

    this.owner = owner;
    this.notion = notion;
  }

  @Override
  public String translate(Localization localization) {
    return "•\u00a0" + ForString.capitalizeFirst(notion.getTranslation().translate(localization));
  }
}
