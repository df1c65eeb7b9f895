/*
 * Supplies a notion whose singular and plural forms come from two shared translation tables, with
 * MASCULINE as FRGender and null FRSpecial, published as one Notion from Notion.fromWorld.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class HourPriceNotion implements INotion {

  private static final ITranslation SINGULAR = new HourPriceSingularTranslation();

  private static final ITranslation PLURAL = new HourPricePluralTranslation();

  /**
   * Static fields initialize in textual order, so both tables already exist by the time this line
   * builds the Notion.
   */
  public static final Notion INSTANCE = Notion.fromWorld(new HourPriceNotion());

  @Override
  public ITranslation singular() {
    return SINGULAR;
  }

  @Override
  public ITranslation plural() {
    return PLURAL;
  }

  @Override
  public FRGender getFRGender() {
    return FRGender.MASCULINE;
  }


  @Override
  public FRSpecial getFRSpecial() {
    return null;
  }
  
}
