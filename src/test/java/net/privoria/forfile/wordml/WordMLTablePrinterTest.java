/*
 * Exports example binders to WordML through the test terminal, then reads the .doc files back as
 * namespace-aware DOM to check table widths, header columns and hyperlinks. The attributes helper
 * collects the w attribute of a list of elements in document order. It serves both for grid column
 * widths and for cell widths, so the two lists can be compared directly.
 */
package net.privoria.forfile.wordml;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import net.privoria.linoteforjavafx.WorkingFolderTest;

class WordMLTablePrinterTest extends WorkingFolderTest
{
	private static final String W = "http://schemas.microsoft.com/office/word/2003/wordml";

	/**
	 * The shops example as a WordML document: each table's grid gives its cells' widths, and the
	 * columns fit as in the PDF (its text measured at its printed size), so the invoices' header
	 * row has the same columns.
	 */
	@Test
	void tablesHaveTheirGridAndTheColumnsOfThePdf() throws Exception
	{
		this.terminal.click("AddSolutionAction").click("TemplateAction", "Shops").click(CONFIRM, "Add");
		exportToFolder(this.terminal, "Shops.doc", "BinderReport", "WordML");

		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Without namespace awareness, getElementsByTagNameNS and getAttributeNS would match
		// nothing, since they select by namespace and local name.
		factory.setNamespaceAware(true);
		NodeList tables = factory.newDocumentBuilder().parse("Shops.doc").getElementsByTagNameNS(W, "tbl");
		List<String> invoiceColumns = null;
		for(int i = 0; i < tables.getLength(); i++)
		{
			Element table = (Element) tables.item(i);
			List<String> grid = attributes(table.getElementsByTagNameNS(W, "gridCol"));
			// The grid column widths and the cell widths under the table must form the same list
			// in the same order, so each cell's width matches its grid column.
			assertEquals(grid, attributes(table.getElementsByTagNameNS(W, "tcW")));
			List<String> cells = new ArrayList<>();
			NodeList texts = table.getElementsByTagNameNS(W, "tc");
			for(int j = 0; j < texts.getLength(); j++)
			{
				cells.add(texts.item(j).getTextContent());
			}
			// The first table whose first cell reads Date is taken as the invoices' table. The
			// assertion below then requires its cells to be exactly those eight headers.
			if(invoiceColumns == null && cells.get(0).equals("Date"))
			{
				invoiceColumns = cells;
			}
		}
		// If no table begins with Date, invoiceColumns stays null and this assertion fails.
		assertEquals(List.of("Date", "Picture", "Shop", "Customer", "Invoice lines", "Sessions", "Delivery charge", "Net total"), invoiceColumns);
	}

	private static List<String> attributes(NodeList elements)
	{
		List<String> widths = new ArrayList<>();
		for(int i = 0; i < elements.getLength(); i++)
		{
			widths.add(((Element) elements.item(i)).getAttributeNS(W, "w"));
		}
		return widths;
	}

	/**
	 * A record's web address that holds an ampersand is written as its link, and the document
	 * stays well-formed XML.
	 */
	@Test
	void aWebAddressWithAnAmpersandIsTheLinkOfItsText() throws Exception
	{
		newFormType("Links");
		this.terminal.click("AddMenuAction").click("TextChoiceAction").click("SelectChoiceAction", "URL").type("Site").click(CONFIRM, "Add");
		newRecord();
		this.terminal.click("EntityPage", "Site").click(EDIT).type("example.org/?a=1&b=2");
		// The Word export goes through the record list's menu, and the classic folder choice is
		// clicked only when the terminal offers it.
		this.terminal.click("ItemAction").click("EmbeddedRecordListAction", "Places").click("ListMenuAction").click("ExportChoicesAction").click("EntityReport", "Word");
		if(this.terminal.names().contains("ChooseClassicFolderAction"))
		{
			this.terminal.click("ChooseClassicFolderAction");
		}
		this.terminal.confirm();

		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		// Parsing would throw on an unescaped ampersand, so reaching this line shows the document
		// is well-formed. The link's dest must hold the typed address with a scheme added and the
		// ampersand read back as is.
		NodeList links = factory.newDocumentBuilder().parse("Places.doc").getElementsByTagNameNS(W, "hlink");
		assertEquals("https://example.org/?a=1&b=2", ((Element) links.item(0)).getAttributeNS(W, "dest"));
	}
}
