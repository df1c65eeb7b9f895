/*
 * Edits the format of a multilingual field. It runs the owner's format editor with a
 * DigitAwareTranslator, so ALL_DIGIT gets no label, then builds the owner's info on this action.
 */
package net.privoria.translation.editor;

import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.a.j.style.FormatAction;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;

class EditTranslationAction extends FormatAction
{

  final MultilingualTextField owner;

  EditTranslationAction(MultilingualTextField owner, Action parent, AbstractPrimitive primitive)
  {
    super(parent, primitive);
    this.owner = owner;
  }

  @Override
  protected void executeBody(ISession session)
  {
    this.owner.format.buildForEdition(session, this, null, new DigitAwareTranslator(this), null, null);
    // Runs after the format editor, so the info is built after the editor's content.
    this.owner.buildInfo(session, this);
  }

}
