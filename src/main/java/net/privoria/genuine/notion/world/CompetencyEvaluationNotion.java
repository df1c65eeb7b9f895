package net.privoria.genuine.notion.world;

import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

/**
 * Vocabulary unit for a competency evaluation.
 */
public class CompetencyEvaluationNotion implements INotion {

  /**
   * Set only by the static block below, after SINGULAR and PLURAL.
   */
  public final static Notion INSTANCE;

  private final static ITranslation SINGULAR = new CompetencyEvaluationNotionSingular();
  private final static ITranslation PLURAL = new CompetencyEvaluationNotionPlural();

  // Built after the translations so that they are already set when the notion is registered.
  static {
    INSTANCE = Notion.fromWorld(new CompetencyEvaluationNotion());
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
    // Feminine, matching the French word "évaluation".
    return FRGender.FEMININE;
  }

  @Override
  public FRSpecial getFRSpecial() {
    // Returns null, so callers must handle the absence of an FRSpecial value.
    return null;
  }

}
