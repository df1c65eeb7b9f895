/*
 * Exports the binder's viewable entities into a new SQLite database file. writeDatabase first
 * stores the localized name of every entity and field in tableNames and columnNames. It then calls
 * writeTable for each entity, which recurses into singular link targets so that a referenced table
 * exists before a foreign key names it. writeTable also records many-to-many links in
 * junctionRelations, and writeDatabase afterwards builds a two-column table for each of them.
 * validFileExecute hands the work to SqliteExportAction, which calls writeDatabase. The maps and
 * sets live on the instance and are filled during that call.
 */
package net.privoria.a.e.action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.privoria.binder.AbstractBinder;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.Item;
import net.privoria.export.ExportAction;
import net.privoria.a.j.AbstractField;
import net.privoria.choice.ItemList;
import net.privoria.model.Entity;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForList;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.SQLDatabase;
import net.privoria.genuine.date.CustomDate;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.file.IFolderManager;
import net.privoria.genuine.map.Place;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.world.ExportTranslation;
import net.privoria.genuine.ui.action.Action;

public class SqliteExport extends ExportAction
{

  private final AbstractBinder model;
  /**
   * Entities in the order listViewable returns them; both passes of writeDatabase follow this
   * order.
   */
  private final List tables;
  /**
   * Entity to localized name, passed through generateSQLName wherever a table is named or
   * referenced.
   */
  private final Map tableNames;
  /**
   * Field to localized name, including the opposite side of every visible link so that junction
   * tables can name both of their columns.
   */
  private final Map columnNames;
  /**
   * An entity is added before its links are followed, so each table is created once and a cycle of
   * singular links stops.
   */
  private final Set visitedTables;
  /**
   * Holds singular LinkFields, not entities, whose target table has been written; a link field
   * gets a foreign-key column only when its link is in this set.
   */
  private final Set referencedTables;
  /**
   * Insertion order fixes the order in which junction tables are created; only one side of each
   * many-to-many pair is stored.
   */
  private final Set junctionRelations;
  /**
   * Built and opened in writeDatabase and closed at its end.
   */
  private SQLDatabase database;

  public SqliteExport(Action backAction, IFolderManager folderManager, AbstractBinder model)
  {
    super(backAction, folderManager, FileType.SQLITE);
    this.model = model;
    this.tables = new ArrayList();
    this.tableNames = new HashMap();
    this.columnNames = new HashMap();
    this.visitedTables = new HashSet();
    this.referencedTables = new HashSet();
    this.junctionRelations = new LinkedHashSet();
  }

  /**
   * The row id comes from the serial store when it holds a value, which is truncated to long
   * (serial 42.0 gives id 42); otherwise the item's own id is used. The same rule applies to the
   * id column, to foreign keys and to junction rows, so they always agree.
   */
  private long readId(ISession session, Item entity)
  {
    // The stored serial number is used as id when there is one, else the item's own id
    Double serial = (Double)this.getModel().getQuery().getSerialStore().getValue(session, entity);
    if (serial == null)
    {
      return entity.getId();
    }
    return serial.longValue();
  }

  protected AbstractBinder getModel()
  {
    return this.model;
  }

  @Override
  public boolean canExecute(ISession session)
  {
    // Builds a database only to test for null; writeDatabase builds its own.
    if (session.buildSQLDatabase() == null)
    {
      return false;
    }
    return true;
  }

  @Override
  public ITranslation getTitle()
  {
    return ExportTranslation.INSTANCE;
  }

  @Override
  protected String computeFileName(ISession session)
  {
    // A model translation wins: its text is used if non-empty, otherwise the name is null. Only a
    // model without a translation falls back to the generic binder notion.
    if (this.getModel().getTranslation() != null)
    {
      String translation = this.getModel().getTranslation().translate(session.getLocalization());
      if (!ForString.isNullOrEmpty(translation))
      {
        return translation;
      }
      else
      {
        return null;
      }
    }
    else
    {
      return AbstractBinder.BINDER_NOTION.translate(session.getLocalization());
    }
  }

  @Override
  protected Action validFileExecute(ISession session)
  {
    // The wait notice appears before the lengthy step that actually writes the file.
    session.getConsole().pleaseWait();
    Action backAction = this.getBackAction();
    return new SqliteExportAction(this, backAction);
  }

  final void writeDatabase(ISession session)
  {
    this.database = session.buildSQLDatabase();
    // The file is created in the chosen folder under the chosen name before any table is written.
    this.database.create(this.getFolder(), this.getFileName());
    ForList.add(this.tables, net.privoria.a.restore.Model.listViewable(this.getModel().getQuery(), session));
    // All names must be known before any table is written, because foreign keys and junction
    // columns look up the names of other entities and fields.
    for (Entity e : (List<Entity>)this.tables)
    {
      String tableName = e.translate(session.getLocalization());
      this.tableNames.put(e, tableName);
      for (AbstractField f : e.getVisibleFields(session))
      {
        String fieldName = f.translate(session.getLocalization());
        this.columnNames.put(f, fieldName);
        if (f.getLinkField() != null)
        {
          // The opposite field may be missing from its own entity's visible fields, so its name is
          // stored here as well.
          String otherFieldName = f.getLinkField().getOtherField().translate(session.getLocalization());
          this.columnNames.put(f.getLinkField().getOtherField(), otherFieldName);
        }
      }
    }
    // Second pass: writeTable may already have written some of these entities while following
    // links, in which case visitedTables makes the call return at once.
    for (Entity e : (List<Entity>)this.tables)
    {
      this.writeTable(session, e, this.visitedTables, this.referencedTables, this.junctionRelations);
    }
    // Junction tables come after every entity table, so both of their foreign keys point at
    // existing tables.
    for (net.privoria.a.j.choice.LinkField relation : (Set<net.privoria.a.j.choice.LinkField>)this.junctionRelations)
    {
      StringBuilder columns = new StringBuilder();
      StringBuilder constraints = new StringBuilder();
      // First the opposite field's column, then the relation's own column, both INTEGER ids.
      columns.append(ForString.generateSQLName((String)this.columnNames.get(relation.getOtherField())));
      columns.append(' ');
      columns.append("INTEGER");
      // columns
      columns.append(',');
      columns.append(ForString.generateSQLName((String)this.columnNames.get(relation)));
      columns.append(' ');
      columns.append("INTEGER");
      // constraints
      constraints.append(",PRIMARY KEY (" + ForString.generateSQLName((String)this.columnNames.get(relation.getOtherField())) + "," + ForString.generateSQLName((String)this.columnNames.get(relation)) + ")");
      // The first column references the table of the opposite field's definition, matching the
      // items that the row loop below iterates; the second references the relation's own target
      // table.
      constraints.append("," + "FOREIGN KEY (" + ForString.generateSQLName((String)this.columnNames.get(relation.getOtherField())) + ") REFERENCES " + ForString.generateSQLName((String)this.tableNames.get(relation.getOtherField().getAbstractDefinition())) + "(" + "id" + ")");
      constraints.append("," + "FOREIGN KEY (" + ForString.generateSQLName((String)this.columnNames.get(relation)) + ") REFERENCES " + ForString.generateSQLName((String)this.tableNames.get(relation.getAbstractDefinition())) + "(" + "id" + ")");
      // statement
      String tableName = ForString.generateSQLName((String)this.columnNames.get(relation.getOtherField()) + "_" + (String)this.columnNames.get(relation));
      String statement = "CREATE TABLE " + tableName + " (" + columns.toString() + constraints.toString() + ")";
      this.database.createTable(tableName, statement);
      Object[] record = new Object[2];
      for (Item e : (Iterable<Item>)this.getModel().getVisibleEntities(relation.getOtherField().getAbstractDefinition()))
      {
        // Both slots are cleared, although every inserted row overwrites both of them.
        for (int i=0; i<record.length; i++)
        {
          record[i] = null;
        }
        // One row is written per linked item, so an item with no links contributes no row.
        for (Item other : (Iterable<Item>)relation.getCalculatedValues(session, e))
        {
          record[0] = this.readId(session, e);
          record[1] = this.readId(session, other);
          this.database.insertRecord(record);
        }
      }
    }
    // Closed only after the junction tables are written.
    this.database.close();
  }

  private void writeTable(ISession session, Entity entity, Set visitedTables, Set referencedTables, Set junctionRelations)
  {
    // The visited check comes first, so recursion through mutually linked entities always
    // terminates.
    if (visitedTables.contains(entity))
    {
      return;
    }
    visitedTables.add(entity);
    for (AbstractField field : entity.getVisibleFields(session))
    {
      net.privoria.a.j.choice.LinkField linkField = field.getLinkField();
      if (linkField == null)
      {
        continue;
      }
      // For a singular link, the target table is written first so the REFERENCES clause names a
      // table that already exists; then the link is marked as usable for a foreign-key column.
      if (linkField.isSingular())
      {
        this.writeTable(session, linkField.getAbstractDefinition(), visitedTables, referencedTables, junctionRelations);
        referencedTables.add(linkField);
      }
      else if (!linkField.getOtherField().isSingular() && !junctionRelations.contains(linkField.getOtherField()))
      {
        // A link that is plural on both sides becomes a junction relation unless its reverse is
        // already recorded, so a many-to-many pair yields one table. A plural link whose reverse
        // is singular adds nothing here.
        junctionRelations.add(linkField);
      }
    }
    StringBuilder columns = new StringBuilder();
    StringBuilder constraints = new StringBuilder();
    // The id is always column 0 and record slot 0.
    columns.append("id INTEGER PRIMARY KEY");
    // Counts data columns after the id and sizes the row array; a GPS field counts twice.
    int columnCount = 0;
    // Only singular fields get columns. The row loop below walks the same fields with the same
    // branches and skips, so column positions and record slots line up. Types outside this chain
    // get no column in either loop.
    for (AbstractField field : entity.getVisibleFields(session))
    {
      if (!field.isSingular())
      {
        continue;
      }
      if (field.getPrimitive() != null)
      {
        // Number and duration map to REAL; text, multilingual text, enumeration and date map to
        // TEXT; picture maps to BLOB; GPS maps to two REAL columns.
        if (field.getPrimitive().getType() == this.getModel().getQuery().getNumberModule())
        {
          // columns
          columns.append(',');
          columns.append(ForString.generateSQLName((String)this.columnNames.get(field)));
          columns.append(' ');
          columns.append("REAL");
          // count
          columnCount++;
        }
        else if (field.getPrimitive().getType() == this.getModel().getQuery().getTextModule())
        {
          // columns
          columns.append(',');
          columns.append(ForString.generateSQLName((String)this.columnNames.get(field)));
          columns.append(' ');
          columns.append("TEXT");
          // count
          columnCount++;
        }
        else if (field.getPrimitive().getType() == this.getModel().getQuery().getMultilingualTextModule())
        {
          // columns
          columns.append(',');
          columns.append(ForString.generateSQLName((String)this.columnNames.get(field)));
          columns.append(' ');
          columns.append("TEXT");
          // count
          columnCount++;
        }
        else if (field.getPrimitive().getType() == this.getModel().getQuery().getPictureModule())
        {
          // columns
          columns.append(',');
          columns.append(ForString.generateSQLName((String)this.columnNames.get(field)));
          columns.append(' ');
          columns.append("BLOB");
          // count
          columnCount++;
        }
        else if (field.getPrimitive().getType() == this.getModel().getQuery().getEnumerationModule())
        {
          // columns
          columns.append(',');
          columns.append(ForString.generateSQLName((String)this.columnNames.get(field)));
          columns.append(' ');
          columns.append("TEXT");
          // count
          columnCount++;
        }
        else if (field.getPrimitive().getType() == this.getModel().getQuery().getDateModule())
        {
          // columns
          columns.append(',');
          columns.append(ForString.generateSQLName((String)this.columnNames.get(field)));
          columns.append(' ');
          columns.append("TEXT");
          // count
          columnCount++;
        }
        else if (field.getPrimitive().getType() == this.getModel().getQuery().getDurationModule())
        {
          // columns
          columns.append(',');
          columns.append(ForString.generateSQLName((String)this.columnNames.get(field)));
          columns.append(' ');
          columns.append("REAL");
          // count
          columnCount++;
        }
        else if (field.getPrimitive().getType() == this.getModel().getQuery().getGpsPositionModule())
        {
          // columns
          columns.append(',');
          // GPS fields split into "<name>_<latitude word>" and "<name>_<longitude word>", using
          // the session's localized words.
          columns.append(ForString.generateSQLName((String)this.columnNames.get(field) + "_" + PredefinedNotions.LATITUDE.translate(session.getLocalization())));
          columns.append(' ');
          columns.append("REAL");
          // count
          columnCount++;
          // columns
          columns.append(',');
          columns.append(ForString.generateSQLName((String)this.columnNames.get(field) + "_" + PredefinedNotions.LONGITUDE.translate(session.getLocalization())));
          columns.append(' ');
          columns.append("REAL");
          // count
          columnCount++;
        }
      }
      else if (field.getLinkField() != null)
      {
        // A link field gets an INTEGER foreign-key column only if its link was recorded as a
        // singular, already-written reference; the set is shared by all entities.
        if (referencedTables.contains(field.getLinkField()))
        {
          // columns
          columns.append(',');
          columns.append(ForString.generateSQLName((String)this.columnNames.get(field)));
          columns.append(' ');
          columns.append("INTEGER");
          // count
          columnCount++;
          // constraints
          constraints.append(",");
          constraints.append("FOREIGN KEY (" + ForString.generateSQLName((String)this.columnNames.get(field)) + ") REFERENCES " + ForString.generateSQLName((String)this.tableNames.get(field.getLinkField().getAbstractDefinition())) + "(" + "id" + ")");
        }
      }
    }
    // statement
    String tableName = ForString.generateSQLName((String)this.tableNames.get(entity));
    String statement = "CREATE TABLE " + tableName + " (" + columns.toString() + constraints.toString() + ")";
    this.database.createTable(tableName, statement);
    // One slot for the id plus one per counted column.
    Object[] record = new Object[1 + columnCount];
    for (Item e : (Iterable<Item>)this.getModel().getVisibleEntities(entity))
    {
      // The array is reused for every item, and several branches write only non-null values, so
      // without this reset the previous row's values would carry over.
      for (int i=0; i<record.length; i++)
      {
        record[i] = null;
      }
      // The index advances once per column even when the value is null, which keeps later values
      // in their own slots.
      int i = 0;
      record[i++] = this.readId(session, e);
      for (AbstractField field : entity.getVisibleFields(session))
      {
        if (!field.isSingular())
        {
          continue;
        }
        if (field.getPrimitive() != null)
        {
          if (field.getPrimitive().getType() == this.getModel().getQuery().getNumberModule())
          {
            Double value = (Double)field.getPrimitive().getValue(session, e);
            record[i++] = value;
          }
          else if (field.getPrimitive().getType() == this.getModel().getQuery().getTextModule())
          {
            String value = (String)field.getPrimitive().getValue(session, e);
            record[i++] = value;
          }
          else if (field.getPrimitive().getType() == this.getModel().getQuery().getMultilingualTextModule())
          {
            // Multilingual text is stored in the session's language only; a missing translation
            // leaves the slot null.
            Translation value = (Translation)field.getPrimitive().getValue(session, e);
            if (value != null)
            {
              String text = value.translate(session.getLocalization());
              if (text != null)
              {
                record[i] = text;
              }
            }
            i++;
          }
          else if (field.getPrimitive().getType() == this.getModel().getQuery().getPictureModule())
          {
            Picture value = (Picture)field.getPrimitive().getValue(session, e);
            if (value != null)
            {
              // Pictures are stored as JPEG-encoded bytes in the BLOB column.
              record[i] = session.getPictureManager().encodeJPEG(value, false, false);
            }
            i++;
          }
          else if (field.getPrimitive().getType() == this.getModel().getQuery().getEnumerationModule())
          {
            ItemList value = (ItemList)field.getPrimitive().getValue(session, e);
            if (value != null)
            {
              // The translated item texts are joined with commas and empty texts are skipped:
              // items "Red", "" and "Blue" give "Red,Blue". If every text is empty the slot stays
              // null.
              StringBuilder sb = new StringBuilder();
              for (net.privoria.choice.ChoiceItem item : (Iterable<net.privoria.choice.ChoiceItem>)((net.privoria.choice.ChoiceFormField)field.getPrimitive()).getItemsOf(session, value))
              {
                String text = item.translate(session.getLocalization());
                if (!ForString.isNullOrEmpty(text))
                {
                  if (sb.length() > 0)
                  {
                    sb.append(',');
                  }
                  sb.append(text);
                }
              }
              if (sb.length() > 0)
              {
                record[i] = sb.toString();
              }
            }
            i++;
          }
          else if (field.getPrimitive().getType() == this.getModel().getQuery().getDateModule())
          {
            PreciseDate value = (PreciseDate)field.getPrimitive().getValue(session, e);
            if (value != null)
            {
              // Dates are converted using the ISO locale's language and the value's own precision.
              record[i] = session.getDateManager().convert(CustomDate.ISO.getLocale().getLanguage(), value.getPrecisionOrMilliseconds(), value, false, false, null, null, null);
            }
            i++;
          }
          else if (field.getPrimitive().getType() == this.getModel().getQuery().getDurationModule())
          {
            Double value = (Double)field.getPrimitive().getValue(session, e);
            if (value != null)
            {
              record[i] = value;
            }
            i++;
          }
          else if (field.getPrimitive().getType() == this.getModel().getQuery().getGpsPositionModule())
          {
            Place value = (Place)field.getPrimitive().getValue(session, e);
            if (value != null)
            {
              // Latitude fills the first GPS slot and longitude the second; both slots are skipped
              // together when the place is null.
              record[i] = value.getLatitude();
            }
            i++;
            if (value != null)
            {
              record[i] = value.getLongitude();
            }
            i++;
          }
        }
        else if (field.getLinkField() != null)
        {
          if (referencedTables.contains(field.getLinkField()))
          {
            // Only the first linked item is stored. readId makes the stored value equal the id
            // written for that item in its own table.
            Item value = (Item)ForIterable.getFirst(field.getLinkField().getCalculatedValues(session, e));
            if (value != null)
            {
              record[i] = this.readId(session, value);
            }
            i++;
          }
        }
        // Runs after each singular field of each item is read, including fields that produced no
        // column.
        AbstractForm.invalidateField(e, field);
      }
      // Exactly one row is inserted per visible item of the entity.
      this.database.insertRecord(record);
    }
  }

}
