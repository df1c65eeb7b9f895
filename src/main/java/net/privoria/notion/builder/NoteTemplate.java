package net.privoria.notion.builder;

import java.util.function.BiFunction;

import net.privoria.genuine.ISession;
import net.privoria.a.restore.Model;

/**
 * The note template: a note record with a title in capitals and a long marked-up text.
 */
final class NoteTemplate implements BiFunction<ISession, Model, AbstractBuilder> {

  @Override
  public AbstractBuilder apply(ISession session, Model model) {
    return new NoteTitleBuilder(this, session, model);
  }

}
