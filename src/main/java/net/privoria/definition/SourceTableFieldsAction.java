/*
 * Openable action for one source table when a file definition has several. Running it shows that
 * table's fields and passes this action to the field screens. The table is reported as the edited
 * object, and the title is the entity display notion.
 */
package net.privoria.definition;

import net.privoria.model.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class SourceTableFieldsAction extends BackableAction {
  
  final SourceTable abstractDefinition;
  
  final FileDefinition fileDefinition;

  SourceTableFieldsAction(FileDefinition fileDefinition, Action backAction, SourceTable abstractDefinition) {
    super(backAction);
    
    this.fileDefinition = fileDefinition;
    this.abstractDefinition = abstractDefinition;
  }
  
  @Override
  public ITranslation getTitle() {
    return Entity.displayNotion.singular();
  }

  @Override
  public Object getEditedObject() {
    return abstractDefinition;
  }

  @Override
  protected void executeInternal(ISession session) {
    this.abstractDefinition.showFields(session, this);
  }

}
