/*
 * Supplies the "intake" concept: singular and plural words come from shared translation objects
 * indexed by Localization ordinal, and French grammar is fixed as feminine with no special form.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class IntakeNotion implements INotion {

  private static final ITranslation SINGULAR = new IntakeSingularTranslation();
  private static final ITranslation PLURAL = new IntakePluralTranslation();

  /**
   * Kept after SINGULAR and PLURAL so fromWorld never sees those static fields unset during class
   * initialization.
   */
  public static final Notion INSTANCE = Notion.fromWorld(new IntakeNotion());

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
