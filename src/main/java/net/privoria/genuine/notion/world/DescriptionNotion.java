/*
 * Defines the description notion: a singular translation table, no plural table, and French
 * grammar data. Its static initializer passes one new instance to Notion.fromWorld and keeps the
 * result in INSTANCE.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class DescriptionNotion implements INotion {

  public static final Notion INSTANCE;

  private static final ITranslation SINGULAR = new DescriptionSingularTranslation();

  // registered after the translations are set, so they are available to Notion.fromWorld
  static {
    INSTANCE = Notion.fromWorld(new DescriptionNotion());
  }

  @Override
  public ITranslation singular() {
    return SINGULAR;
  }

  @Override
  public ITranslation plural() {
    // Returns null rather than an empty translation, so this notion gives no plural form at all.
    return null;
  }

  @Override
  public FRGender getFRGender() {
    return FRGender.FEMININE;
  }

  @Override
  public FRSpecial getFRSpecial() {
    return null;
  }

}
