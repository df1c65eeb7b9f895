/*
 * Backs SQLDatabase with an SQLJet file. create opens a new temporary SQLite file and sets its
 * user version. createTable defines a table and keeps it as the target for later inserts.
 * insertRecord adds rows inside a write transaction that it leaves open, and close commits
 * anything pending before closing. Calls must come in that order, because each method uses the db
 * or table field set by an earlier one.
 */
package net.privoria.forjavafx.ui;

import java.io.IOException;

import net.privoria.forjava.ForFile;
import net.privoria.genuine.ForTester;
import net.privoria.genuine.SQLDatabase;
import net.privoria.genuine.file.IFolder;

import org.tmatesoft.sqljet.core.SqlJetException;
import org.tmatesoft.sqljet.core.SqlJetTransactionMode;
import org.tmatesoft.sqljet.core.table.ISqlJetTable;
import org.tmatesoft.sqljet.core.table.SqlJetDb;

public class SQLJetDatabase extends SQLDatabase
{
  private SqlJetDb db;
  private ISqlJetTable table;

  @Override
  public void create(final IFolder temporaryFolder, final String dbName)
  {
    super.create(temporaryFolder, dbName);

    try
    {
      // The database lives in a new temporary file, and dbName is passed only to the superclass.
      this.setDbFile(ForFile.createTemporaryFile("temporary.sqlite").getAbsolutePath());
    }
    catch (final IOException e)
    {
      return;
    }

    try
    {
      this.db = SqlJetDb.open(this.getDbFile(),
                              true);
    }
    catch (final SqlJetException e)
    {
      this.onException(e);
    }

    try
    {
      this.db.beginTransaction(SqlJetTransactionMode.WRITE);
      this.db.getOptions().setUserVersion(1);
      this.db.commit();
    }
    catch (final SqlJetException e)
    {
      this.onException(e);
    }
  }

  @Override
  public void createTable(final String tableName, final String createQuery)
  {
    try
    {
      // A transaction left open by insertRecord is committed first, so its rows are kept before
      // the new write transaction starts.
      if (this.db.isInTransaction())
      {
        this.db.commit();
      }
      this.db.beginTransaction(SqlJetTransactionMode.WRITE);

      final String name = this.db.createTable(createQuery).getName();

      // Only the most recently created table is kept, so later inserts go into it.
      this.table = this.db.getTable(name);

      this.db.commit();
    }
    catch (final SqlJetException e)
    {
      this.onException(e);
    }
  }

  @Override
  public void insertRecord(final Object... v)
  {
    try
    {
      // Successive inserts share one write transaction, which the next createTable or close
      // commits.
      if (!this.db.isInTransaction())
      {
        this.db.beginTransaction(SqlJetTransactionMode.WRITE);
      }

      this.table.insert(v);
    }
    catch (final SqlJetException e)
    {
      this.onException(e);
    }
  }

  @Override
  public void close()
  {
    try
    {
      if (this.db.isInTransaction())
      {
        this.db.commit();
      }

      this.db.close();
    }
    catch (final SqlJetException e)
    {
      this.onException(e);
    }

    super.close();
  }

  /**
   * Protected so that subclasses can handle SQLJet failures differently.
   */
  protected void onException(final SqlJetException e)
  {
    ForTester.onFail();
  }

}
