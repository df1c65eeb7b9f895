/*
 * The single access right a rule has, editing it. It is identified by the serial "edit_type" and
 * labelled in two languages with the rule notion. getIndex is the ordinal, so inserting or
 * reordering constants changes the index of existing ones.
 */
package net.privoria.rule;

import net.privoria.genuine.IAccessRight;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.TranslationFormatted;
import net.privoria.genuine.translation.Translations;

public enum RuleAccessRight implements IAccessRight
{
  EDIT_TYPE(new Serial("edit_type"), new TranslationFormatted("modify $1", "modifier $1", Translations.theXSingular(Rule.RULE_NOTION)));
  
  private final Serial serial;
  private final ITranslation label;
  
  RuleAccessRight(Serial serial, ITranslation label)
  {
    this.serial = serial;
    this.label = label;
  }

  @Override
  public Serial getSerial()
  {
    return this.serial;
  }

  @Override
  public String translate(Localization localization)
  {
    return this.label.translate(localization);
  }

  @Override
  public int getIndex()
  {
    return this.ordinal();
  }
}
