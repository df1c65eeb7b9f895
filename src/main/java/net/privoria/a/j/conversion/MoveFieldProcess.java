/*
 * Builder step run by MoveFieldAction: with the owner as current record, it copies the chosen
 * field, hands the copy back as the target field, renames it, and removes the original from the
 * linked table.
 */
package net.privoria.a.j.conversion;

import net.privoria.a.j.AbstractField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.a.restore.Model;

class MoveFieldProcess extends AbstractBuilder {

  final MoveFieldAction parent;

  MoveFieldProcess(MoveFieldAction parent, ISession session, Model formModel) {
    super(session, formModel);
    this.parent = parent;
  }

  @Override
  protected void populate() {
    setCurrentRecord(parent.getOwner());

    AbstractField field = copyItem(parent.getField(), false);
    // If copying yields nothing, nothing is renamed or removed and the target field stays unset.
    if (field == null) {
      return;
    }
    parent.setTargetField(field);
    // The moved field is named after the link followed by its former name
    Notion notion = new Notion();
    notion.setValue(new ConcatenateTranslation(parent.getTable(), parent.getField()));
    field.setNotion(notion);

    removeItem(parent.getTable().getAbstractDefinition(), parent.getField(), null);
  }

}
