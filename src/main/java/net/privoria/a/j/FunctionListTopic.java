/*
 * Topic whose build links each item's precomputed topic in item-list order; both collections come
 * from Calculation.getFunctionsTopic and are not rebuilt here.
 */
package net.privoria.a.j;

import java.util.List;
import java.util.Map;

import net.privoria.conditional.AbstractOperator;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;

class FunctionListTopic extends Topic {

  final List items;
  final Map topicsByItem;
  final Calculation calculation;

  FunctionListTopic(Calculation calculation, ITranslation translation, List items, Map topicsByItem) {
    super(translation);
    this.calculation = calculation;
    this.items = items;
    this.topicsByItem = topicsByItem;
  }

  @Override
  protected void build() {

    for (AbstractOperator item : (List<AbstractOperator>) items) {
      link((Topic) topicsByItem.get(item));
    }

  }
}
