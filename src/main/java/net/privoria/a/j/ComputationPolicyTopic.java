/*
 * Help topic that, when built, adds one entry per CalculationTiming value in declaration order.
 * Each entry is the value wrapped in TranslationTwoDots followed by the value's replacement
 * translation.
 */
package net.privoria.a.j;

import net.privoria.option.CalculationTiming;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.TranslationTwoDots;

final class ComputationPolicyTopic extends Topic {

  ComputationPolicyTopic(ITranslation translation) {
    super(translation);
  }

  @Override
  protected void build() {

    CalculationTiming[] values = CalculationTiming.values();

    for (CalculationTiming value : values) {
      addComputationPolicy(value);
    }

  }

  protected void addComputationPolicy(CalculationTiming value) {

    textWithPea(new ConcatenateTranslation(new TranslationTwoDots(value), value.getReplacementTranslation()));

  }

}
