package net.privoria.export;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.privoria.linoteforjavafx.WorkingFolderTest;

/** The binder's exports to JSON, XMI and vCard files, through its export menu. */
class FileExportTest extends WorkingFolderTest
{
	/**
	 * The shops example in JSON: an array of records a form type, each record an object under its
	 * form type's name; the invoices nested in their shop, and each invoice's customer an idref to
	 * the id of a customer.
	 */
	@Test
	void jsonFormTypesAreArraysAndLinksNestOrReferToIds() throws IOException
	{
		JsonObject shops;
		try(Reader reader = Files.newBufferedReader(export("Shops", "EntityTreeExport", "JSON", "Shops.json"), UTF_8))
		{
			shops = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("shops");
		}
		Map<String, String> customers = new HashMap<>();
		for(JsonElement customer : shops.getAsJsonArray("customers"))
		{
			JsonObject values = customer.getAsJsonObject().getAsJsonObject("customer");
			customers.put(values.get("id").getAsString(), values.get("last_name").getAsString());
		}
		JsonObject shop = shops.getAsJsonArray("shops").get(0).getAsJsonObject().getAsJsonObject("shop");
		assertEquals("demo shop", shop.get("name").getAsString());
		JsonArray invoices = shop.getAsJsonArray("invoices");
		List<String> invoiceCustomers = new ArrayList<>();
		for(JsonElement invoice : invoices)
		{
			invoiceCustomers.add(customers.get(invoice.getAsJsonObject().getAsJsonObject("invoice").getAsJsonObject("customer").get("idref").getAsString()));
		}
		assertEquals(List.of("ALTON", "SPECK", "GUINN", "RANGE", "DOE"), invoiceCustomers);
	}

	/** The tasks example in XMI: a schema type a form type, an element a typed field. */
	@Test
	void xmiFormTypesAreSchemaTypesWithAnElementAField() throws Exception
	{
		Path xmi = export("Tasks", "XmiExport", "XMI", "Tasks.xmi");
		Element task = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xmi.toFile()).getElementsByTagName("xsd:complexType").item(0);
		assertEquals("task", task.getAttribute("name"));
		NodeList elements = task.getElementsByTagName("xsd:element");
		assertEquals("due_date xsd:date", ((Element) elements.item(0)).getAttribute("name") + " " + ((Element) elements.item(0)).getAttribute("type"));
		assertEquals("name xsd:string", ((Element) elements.item(1)).getAttribute("name") + " " + ((Element) elements.item(1)).getAttribute("type"));
	}

	/** A task given an e-mail field and value is a contact, named by its values. */
	@Test
	void vcardHasACardForEachRecordWithAContactValue() throws IOException
	{
		this.terminal.click("AddSolutionAction").click("TemplateAction", "Tasks").click(CONFIRM, "Add");
		this.terminal.click("SettingsAction").click("net.privoria.a.e.action.ItemAction", "Task").click("AddMenuAction").click("TextChoiceAction", "Text");
		this.terminal.click("SelectChoiceAction", "Email").click(CONFIRM, "Add");
		this.terminal.click("EmbeddedRecordListAction", "Tasks").click("ItemAction", "task 2").click("EntityPage", "Email").click("EditAction", "Email");
		this.terminal.type("ann@example.org");

		List<String> lines = Files.readAllLines(export(null, "VcfExportAction", "VCard", "Tasks.vcf"), UTF_8);
		assertEquals(List.of("\uFEFFBEGIN:VCARD", "VERSION:4.0"), lines.subList(0, 2));
		assertEquals(List.of("EMAIL;Email:ann@example.org", "END:VCARD"), lines.subList(3, 5));
		assertEquals(5, lines.size());
	}

	/** A new binder from the example, unless null: the export to the working folder. */
	private Path export(String example, String action, String label, String file)
	{
		if(example != null)
		{
			this.terminal.click("AddSolutionAction").click("TemplateAction", example).click(CONFIRM, "Add");
		}
		return exportToFolder(this.terminal, file, action, label);
	}
}
