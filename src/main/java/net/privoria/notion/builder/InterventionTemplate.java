package net.privoria.notion.builder;

import java.util.function.BiFunction;

import net.privoria.genuine.ISession;
import net.privoria.a.restore.Model;

/**
 * The intervention template: interventions with their time, cause, set and nature, and the
 * locations where they take place.
 */
final class InterventionTemplate implements BiFunction<ISession, Model, AbstractBuilder> {

  @Override
  public AbstractBuilder apply(ISession session, Model model) {
    return new InterventionBuilder(this, session, model);
  }

}
