/*
 * Full help topic for a calculation: it links the shared function list, creating it unfiltered on
 * first build, then lets the calculation add its own content.
 */
package net.privoria.a.j;

import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;

class FunctionsTopic extends Topic {

  final Calculation calculation;

  FunctionsTopic(Calculation calculation, ITranslation translation) {
    super(translation);
    this.calculation = calculation;
  }

  @Override
  protected void build() {

    if (calculation.functionsTopic == null) {
      calculation.functionsTopic = calculation.getFunctionsTopic(null);
    }

    link(calculation.functionsTopic);
    calculation.buildTopic(this);

  }
}
