/*
 * Builds a note record with its table, an upper-case title field from the NAME definition, and a
 * ten-line form-only text field with markup enabled.
 */
package net.privoria.notion.builder;

import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.notion.world.NoteNotion;
import net.privoria.genuine.notion.world.TitleNotion;
import net.privoria.option.TextCase;
import net.privoria.form.support.TextKind;
import net.privoria.form.support.TextFormField;
import net.privoria.a.restore.Model;

class NoteTitleBuilder extends AbstractBuilder {
  
  final NoteTemplate owner;

  NoteTitleBuilder(NoteTemplate owner, ISession session, Model context) {
    super(session, context);
    this.owner = owner;
  }

  @Override
  protected void populate() {
    // Makes the note record current and gives it a table before any field is created.
    createRecordWithoutTable(NoteNotion.INSTANCE);
    ((TextFormField)createItemFrom(TextKind.NAME, TitleNotion.INSTANCE))
      .setFormat(TextCase.ALL_UPPER);
    ((TextFormField)createTextField(PredefinedNotions.TEXT, TextCase.NONE)
      .setLinesCount(10)
      .setFormOnly()).setMarkup(true);
  }

}
