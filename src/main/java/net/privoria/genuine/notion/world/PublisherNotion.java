/*
 * Supplies the publisher concept: fixed singular and plural translators, masculine French gender
 * and a null special form, and exposes a Notion created from a fresh instance when the class
 * loads.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class PublisherNotion implements INotion {
  
  public static final Notion INSTANCE;
  
  private static final ITranslation SINGULAR = new PublisherNotionSingular();
  
  private static final ITranslation PLURAL = new PublisherNotionPlural();
  
  // Registered only after the translations above are set
  static {
    INSTANCE = Notion.fromWorld(new PublisherNotion());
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
    return FRGender.MASCULINE;
  }
  
  @Override
  public FRSpecial getFRSpecial() {
    // Callers receive null here, so any use of the special form must check for it.
    return null;
  }
}
