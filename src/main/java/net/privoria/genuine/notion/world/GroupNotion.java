/*
 * Supplies a notion with one stateless singular translation shared by every call, MASCULINE as its
 * FRGender, and null for both the plural table and FRSpecial.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class GroupNotion implements INotion {

  private static final ITranslation SINGULAR = new GroupSingularTranslation();

  /**
   * Declared after SINGULAR, so static initialization has already set that field before
   * Notion.fromWorld receives the new instance.
   */
  public static final Notion INSTANCE = Notion.fromWorld(new GroupNotion());

  @Override
  public ITranslation singular() {
    return SINGULAR;
  }

  @Override
  public ITranslation plural() {
    return null;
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
