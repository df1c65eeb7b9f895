package net.privoria.genuine.notion.world;

import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

/**
 * Vocabulary unit for a code, known only in its singular form.
 */
public class CodeNotion implements INotion {

  /**
   * Set only by the static block below.
   */
  public final static Notion INSTANCE;

  private final static ITranslation SINGULAR = new CodeNotionSingular();

  // Built after the translations so that they are already set when the notion is registered.
  static {
    INSTANCE = Notion.fromWorld(new CodeNotion());
  }

  @Override
  public ITranslation singular() {
    return SINGULAR;
  }

  @Override
  public ITranslation plural() {
    // No plural is known, so callers receive null here and must handle it.
    return null;
  }

  @Override
  public FRGender getFRGender() {
    // Masculine, matching the French word "code".
    return FRGender.MASCULINE;
  }

  @Override
  public FRSpecial getFRSpecial() {
    return null;
  }

}
