/*
 * Help topic titled with a calculation's type; its content comes from that calculation's
 * buildTopic hook when the topic is built.
 */
package net.privoria.a.j;

import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;

class CalculationTopic extends Topic {

  final Calculation calculation;

  CalculationTopic(Calculation calculation, ITranslation translation) {
    super(translation);
    this.calculation = calculation;
  }

  @Override
  protected void build() {

    calculation.buildTopic(this);

  }
}
