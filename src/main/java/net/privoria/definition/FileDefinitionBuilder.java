/*
 * Builder that turns a file definition into model records and fields. populate first makes sure
 * every table has a source entity. Then, for each table in order, it makes that entity the current
 * record and links each field definition into a model field. Finally the first table's entity gets
 * the file definition as its lookup when it has none.
 */
package net.privoria.definition;

import java.util.List;

import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.model.Entity;
import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;

class FileDefinitionBuilder extends AbstractBuilder {

  final ISession ownerSession;

  final FileDefinition fileDefinition;
  
  FileDefinitionBuilder(FileDefinition fileDefinition, ISession session, Model model, ISession ownerSession) {
    super(session, model);
    
    this.fileDefinition = fileDefinition;
    this.ownerSession = ownerSession;
  }

  @Override
  protected void populate() {
    
    // Every source notion must exist before any field is linked, because a grouped field links to
    // another table's notion.
    for (SourceTable definition : (List<SourceTable>)fileDefinition.abstractDefinitions) {
      definition.ensureSourceNotion(ownerSession, this);
    }
    
    for (SourceTable definition : (List<SourceTable>)fileDefinition.abstractDefinitions) {
      
      setCurrentRecord(definition.getSourceNotion());
      
      boolean first = false;
      
      int i = 0;
      for (FieldDefinition field : (Iterable<FieldDefinition>)definition.getFields()) {
        
        // Records whether the field was missing before linking, so only fields created in this
        // pass are affected.
        first = field.getValueField() == null;
        
        field.linkField(ownerSession, this);
        
        if (field.isIgnored()) {
          continue;
        }
        
        // newly created fields beyond the fifth are shown only sometimes
        if (first && field.getValueField() != null && i >= 5) {
          field.getValueField().makeSometimes();
        }
        
        // The counter counts only kept columns, so ignored columns do not push later fields past
        // the threshold.
        i++;
      }
      
    }
    
    if (fileDefinition.abstractDefinitions.isEmpty() == false) {
      Entity entity = ((SourceTable)this.fileDefinition.abstractDefinitions.get(0)).getSourceNotion();
      if (entity != null) {
        if (entity.getLookup() == null) {
          entity.setLookup(fileDefinition);
        }
      }
    }
    
  }

}
