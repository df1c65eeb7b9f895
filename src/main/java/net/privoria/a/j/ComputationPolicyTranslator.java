/*
 * Display texts for CalculationTiming choices in the timing edit action. The label is the enum
 * value itself, which is a translation, and the detail is its replacement translation. The Object
 * overrides cast their argument, so any other type fails with ClassCastException.
 */
package net.privoria.a.j;

import net.privoria.option.CalculationTiming;
import net.privoria.genuine.enumeration.Translator;
import net.privoria.genuine.translation.ITranslation;

class ComputationPolicyTranslator extends Translator {

  final EditionBuilder editor;

  ComputationPolicyTranslator(EditionBuilder editor) {
    super();
    this.editor = editor;
  }

  public ITranslation translationFor(CalculationTiming value) {
    return value;
  }

  public ITranslation detailFor(CalculationTiming value) {
    return value.getReplacementTranslation();
  }

  @Override
  public ITranslation getDetail(Object value) {
    return detailFor((CalculationTiming) value);
  }

  @Override
  public ITranslation getTranslation(Object value) {
    return translationFor((CalculationTiming) value);
  }

}
