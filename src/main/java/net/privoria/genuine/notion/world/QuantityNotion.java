/*
 * Models the quantity concept, pairing shared singular and plural translators with feminine French
 * gender and no special form, and registers one Notion from a new instance at class load.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class QuantityNotion implements INotion {
  
  public static final Notion INSTANCE;
  
  private static final ITranslation SINGULAR = new QuantityNotionSingular();
  
  private static final ITranslation PLURAL = new QuantityNotionPlural();
  
  // Registered only after the translations above are set
  static {
    // INSTANCE is final and assigned only here, so each class initialization creates exactly one
    // QuantityNotion for fromWorld.
    INSTANCE = Notion.fromWorld(new QuantityNotion());
  }
  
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
    return FRGender.FEMININE;
  }
  
  @Override
  public FRSpecial getFRSpecial() {
    return null;
  }
}
