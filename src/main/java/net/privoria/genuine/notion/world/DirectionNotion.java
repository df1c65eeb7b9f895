/*
 * Defines the direction notion: one shared singular table, one shared plural table, feminine
 * French gender and no French special value. The static initializer passes a new instance to
 * Notion.fromWorld and keeps the result in INSTANCE.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class DirectionNotion implements INotion {

  public static final Notion INSTANCE;

  private static final ITranslation SINGULAR = new DirectionSingularTranslation();

  private static final ITranslation PLURAL = new DirectionPluralTranslation();

  // registered after the translations are set, so they are available to Notion.fromWorld
  static {
    INSTANCE = Notion.fromWorld(new DirectionNotion());
  }

  @Override
  public ITranslation singular() {
    return SINGULAR;
  }

  @Override
  public ITranslation plural() {
    // Unlike the description notion, this one supplies a real plural table instead of null.
    return PLURAL;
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
