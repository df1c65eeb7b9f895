package net.privoria.genuine.notion.world;

import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

/**
 * Vocabulary unit for a company.
 */
public class CompanyNotion implements INotion {

  /**
   * Set only by the static block below.
   */
  public final static Notion INSTANCE;

  private final static ITranslation SINGULAR = new CompanyNotionSingular();
  private final static ITranslation PLURAL = new CompanyNotionPlural();

  // Built after the translations so that they are already set when the notion is registered.
  static {
    INSTANCE = Notion.fromWorld(new CompanyNotion());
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
    // Feminine, matching the French word "entreprise".
    return FRGender.FEMININE;
  }

  @Override
  public FRSpecial getFRSpecial() {
    // Returns null, so callers must handle the absence of an FRSpecial value.
    return null;
  }

}
