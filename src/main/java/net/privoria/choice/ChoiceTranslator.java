/*
 * Supplies the labels for the Cardinality options of a choice field: SINGLE becomes an
 * only-one-choice text and MULTIPLE a many-choices text.
 */
package net.privoria.choice;

import net.privoria.option.Cardinality;
import net.privoria.genuine.enumeration.Translator;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;

class ChoiceTranslator extends Translator {

  final ChoiceFormField owner;
  
  ChoiceTranslator(ChoiceFormField owner) {
    this.owner = owner;
  }
  
  public ITranslation getChoiceTranslation(Cardinality cardinality) {
    switch (cardinality) {
      case SINGLE:
        return Translations.onlyOneX(PredefinedNotions.CHOICE);
      case MULTIPLE:
        return Translations.manyX(PredefinedNotions.CHOICE);
      default:
        return null;
    }
  }
    
  @Override
  public ITranslation getTranslation(Object enumeration) {
    return getChoiceTranslation((Cardinality)enumeration);
  }
  
}
