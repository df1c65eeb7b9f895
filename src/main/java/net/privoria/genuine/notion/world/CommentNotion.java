package net.privoria.genuine.notion.world;

import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

/**
 * Vocabulary unit for a comment.
 */
public class CommentNotion implements INotion {

  /**
   * Set only by the static block below, once per class initialization.
   */
  public final static Notion INSTANCE;

  private final static ITranslation SINGULAR = new CommentNotionSingular();
  private final static ITranslation PLURAL = new CommentNotionPlural();

  // Built after the translations so that they are already set when the notion is registered.
  static {
    INSTANCE = Notion.fromWorld(new CommentNotion());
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
    // Masculine, matching the French word "commentaire".
    return FRGender.MASCULINE;
  }

  @Override
  public FRSpecial getFRSpecial() {
    // Returns null, so callers must handle the absence of an FRSpecial value.
    return null;
  }

}
