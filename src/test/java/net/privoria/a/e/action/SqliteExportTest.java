package net.privoria.a.e.action;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.tmatesoft.sqljet.core.SqlJetException;
import org.tmatesoft.sqljet.core.SqlJetTransactionMode;
import org.tmatesoft.sqljet.core.table.ISqlJetCursor;
import org.tmatesoft.sqljet.core.table.SqlJetDb;

import net.privoria.linoteforjavafx.WorkingFolderTest;

class SqliteExportTest extends WorkingFolderTest
{
	/**
	 * The shops example as an SQLite database: a table a form type, a row a record, a singular
	 * link as the id of the linked row, pictures as JPEG, and a choice as the record's own choice:
	 * the invoices are paid one in two.
	 */
	@Test
	void eachFormTypeIsATableAndEachLinkTheIdOfTheLinkedRow() throws SqlJetException
	{
		this.terminal.click("AddSolutionAction").click("TemplateAction", "Shops").click(CONFIRM, "Add");
		exportToFolder(this.terminal, "Shops.sqlite", "SqliteExport", "");

		SqlJetDb db = SqlJetDb.open(new File("Shops.sqlite"), false);
		try
		{
			db.beginTransaction(SqlJetTransactionMode.READ_ONLY);
			assertEquals(Set.of("shop", "product", "country", "city", "customer", "invoice", "invoice line", "service", "session"), db.getSchema().getTableNames());
			int lines = 0;
			ISqlJetCursor line = db.getTable("invoice line").open();
			ISqlJetCursor product = db.getTable("product").open();
			for(; !line.eof(); line.next(), lines++)
			{
				// the line's total is its quantity at the price of the product that its id names
				assertTrue(product.goTo(line.getInteger("product")));
				assertEquals(line.getFloat("quantity") * product.getFloat("price"), line.getFloat("total"), 0.001);
				assertEquals((byte) 0xFF, product.getBlobAsArray("picture")[0]);
				assertEquals((byte) 0xD8, product.getBlobAsArray("picture")[1]);
			}
			assertEquals(10, lines);
			ISqlJetCursor invoice = db.getTable("invoice").open();
			for(int i = 0; i < 5; i++, invoice.next())
			{
				assertEquals(i % 2 == 0 ? "paid" : null, invoice.getString("paid"));
			}
			assertTrue(invoice.eof());
		}
		finally
		{
			db.close();
		}
	}

	/**
	 * Books linked to many authors, and so authors to many books: both link fields are on their
	 * forms, yet the relation is one junction table.
	 */
	@Test
	void aManyToManyLinkIsOneJunctionTable() throws SqlJetException
	{
		this.terminal.click("AddSolutionAction").type("Library").click(CONFIRM, "Add").click("SettingsAction", "Settings").click("AddAction");
		this.terminal.type("Book", "Books").click(CONFIRM);
		this.terminal.click("AddMenuAction").click("LinkAction", "Linked forms").type("Author", "Authors").click(CONFIRM);
		exportToFolder(this.terminal, "Library.sqlite", "SqliteExport", "");

		SqlJetDb db = SqlJetDb.open(new File("Library.sqlite"), false);
		try
		{
			db.beginTransaction(SqlJetTransactionMode.READ_ONLY);
			assertEquals(Set.of("Book", "Author", "Books_Authors"), db.getSchema().getTableNames());
		}
		finally
		{
			db.close();
		}
	}
}
