/*
 * Labels TextCase items for the format editor: ALL_DIGIT gets no translation (null) and every
 * other case is its own translation. EditTranslationAction passes it to buildForEdition.
 */
package net.privoria.translation.editor;

import net.privoria.option.TextCase;
import net.privoria.genuine.enumeration.Translator;
import net.privoria.genuine.translation.ITranslation;

class DigitAwareTranslator extends Translator
{
  final EditTranslationAction owner;

  DigitAwareTranslator(EditTranslationAction owner)
  {
    super();
    this.owner = owner;
  }

  public ITranslation filterTranslation(TextCase textCase)
  {
    if (textCase == TextCase.ALL_DIGIT)
      return null;
    return textCase;
  }

  @Override
  public ITranslation getTranslation(Object item)
  {
    // Items must be TextCase values; anything else fails the cast.
    return filterTranslation((TextCase) item);
  }

}
