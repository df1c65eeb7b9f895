/*
 * Holds how an imported file is read: its file type, a free-form specific options string that may
 * carry the ANSI word, a source model, and an ordered list of source tables that can also be
 * looked up by their registered names. buildEdition prunes each field's roles with filterTypes
 * before showing one table's fields or a list of tables. runChecks passes everything to a
 * FileDefinitionBuilder to create model records and fields. saveNode and loadNode persist the
 * type, options and tables, and loading re-registers each table under its saved name.
 */
package net.privoria.definition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.privoria.model.Entity;
import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

public class FileDefinition {

  public FileType getFileType() {
    return fileType;
  }
  
  public void setFileType(FileType fileType) {
    this.fileType = fileType;
  }
  
  public String getSpecific() {
    return specific;
  }
  
  public void setSpecific(String sourceOptions) {
    this.specific = sourceOptions;
  }
  
  /**
   * True when the word ANSI stands in the space-separated specific string.
   */
  public boolean isAnsi() {
    // (?s) lets . span line breaks, so ANSI must be bounded by whitespace or the string's ends;
    // XANSI or ANSI2 does not count.
    return specific != null && specific.matches("(?s)(.*\\s)?ANSI(\\s.*)?");
  }
  
  protected Model getSource() {
    return source;
  }
  
  public void setSource(Model source) {
    this.source = source;
  }
  
  public Iterable getAbstractDefinitions() {
    return abstractDefinitions;
  }
  
  /**
   * The new table is listed, but it cannot be found by name until registerAbstractDefinition is
   * called.
   */
  public SourceTable addAbstractDefinition() {
    SourceTable source = new SourceTable(this);
    abstractDefinitions.add(source);
    return source;
  }

  public SourceTable getAbstractDefinitionByName(String line) {
    return (SourceTable)definitionsByName.get(line);
  }
  
  /**
   * Compares each table's source notion by identity and returns the first match, or null.
   */
  public SourceTable findAbstractDefinition(Entity notion) {
    for (SourceTable definition : (List<SourceTable>)abstractDefinitions) {
      if (definition.getSourceNotion() == notion) {
        return definition;
      }
    }
    return null;
  }
  
  /**
   * Names the table and indexes it. A duplicate name replaces the earlier map entry, while both
   * tables stay in the list.
   */
  public void registerAbstractDefinition(SourceTable definition, String uniqueName) {
    definition.setName(uniqueName);
    definitionsByName.put(uniqueName, definition);
  }

  private Map definitionsByName = new HashMap<>();
  
  /**
   * Package-visible so FileDefinitionBuilder can walk the tables in order.
   */
  final List abstractDefinitions = new ArrayList<>();
  
  private FileType fileType;
  
  private String specific;
  
  private Model source;
  
  /**
   * Each table is saved as a child node named abstract_definition, in list order.
   */
  public void saveNode(INodeSaver node, boolean editOnly) {
    if (fileType != null) {
      node.setString("file_type", fileType.name());
    }
    node.setString("specific", specific);
    for (SourceTable definition : (List<SourceTable>)abstractDefinitions) {
      definition.save(node.addNode("abstract_definition"), editOnly);
    }
  }
  
  public void loadNode(INodeLoader node) {
    String fileTypeLine = node.getString("file_type");
    if (fileTypeLine != null) {
      fileType = FileType.valueOf(fileTypeLine);
    }
    specific = node.getString("specific");
    for (INodeLoader definition : (Iterable<INodeLoader>) node.getNodes("abstract_definition")) {
      // The table is loaded before it is registered, because its name comes from the loaded node.
      SourceTable aDefinition = new SourceTable(this);
      abstractDefinitions.add(aDefinition);
      aDefinition.load(definition);
      registerAbstractDefinition(aDefinition, aDefinition.getName());
    }
  }
  

  public boolean hasNoDefinitions() {
    return abstractDefinitions.isEmpty();
  }

  /**
   * Valid only when every table reports complete, so an empty list counts as valid.
   */
  public boolean isValid(ISession session) {
    for (SourceTable definition : (List<SourceTable>)abstractDefinitions) {
      if (definition.isComplete(session) == false) {
        return false;
      }
    }
    return true;
  }
  
  public void buildEdition(ISession session, Action backAction, boolean showAnsi) {
    
    // The ANSI toggle appears only for CSV files, and only when the caller asks for it.
    if (showAnsi && this.getFileType() == FileType.CSV) {
      session.getConsole().field(backAction, Translations.USE_ANSI, new AnsiField(this));
    }
    
    for (SourceTable definition : (List<SourceTable>)this.abstractDefinitions) {
      for (FieldDefinition field : (Iterable<FieldDefinition>)definition.getFields()) {
        field.filterTypes(session);
      }
    }
    
    // With exactly one table its fields are shown directly. Otherwise each table becomes an
    // openable entry followed by its summary.
    if (this.abstractDefinitions.size() == 1) {
      ((SourceTable)this.abstractDefinitions.get(0)).showFields(session, backAction);
    }
    else {
      session.getConsole().subSection(Translations.quantityX(abstractDefinitions, Entity.displayNotion));
      boolean any = false;
      for (SourceTable definition : (List<SourceTable>)this.abstractDefinitions) {
        any = true;
        session.getConsole().actionOpenable(new SourceTableFieldsAction(this, backAction, definition));
        definition.describe(session);
      }
      // any stays false only for an empty list, so this error appears when there are zero tables.
      if (any == false) {
        session.getConsole().textError(Translations.quantity0X(Entity.displayNotion));
      }
    }
  }

  public void runChecks(ISession session) {
    // The same session serves as the builder's session and as the owner session used for field
    // linking.
    FileDefinitionBuilder builder = new FileDefinitionBuilder(this, session, this.source, session);
    builder.build();
  }
  
}
