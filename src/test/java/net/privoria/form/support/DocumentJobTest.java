package net.privoria.form.support;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

import net.privoria.linoteforjavafx.WorkingFolderTest;

class DocumentJobTest extends WorkingFolderTest
{
	/**
	 * A file picked for a record's document field is copied into the binders' folder under a
	 * document name of its own, which the field holds and shows, the same once the binder is
	 * opened again; the field's page then offers to open it.
	 */
	@Test
	void aPickedFileIsCopiedUnderItsDocumentNameAndKeptAfterTheBinderIsOpenedAgain() throws IOException
	{
		newFormType("Documents");
		addField("SingleNotionAction", "Document", "Leaflet");
		newRecord();
		Path leaflet = Files.write(Paths.get("leaflet.txt"), "opening hours".getBytes());
		this.terminal.chosenFile = leaflet.toFile();
		this.terminal.click("EntityPage", "Leaflet").click("ImportFileAction");

		String name = this.terminal.labels.get(this.terminal.names().indexOf("EntityPage") + 1).split("\n")[1];
		assertTrue(name.matches("document\\w+_leaflet\\.txt"), name);
		assertEquals("opening hours", new String(Files.readAllBytes(Paths.get(name))));

		reopen("Documents");
		assertEquals(name + "\n", this.terminal.labels.get(this.terminal.names().indexOf("ItemAction")));
		assertTrue(this.terminal.click("ItemAction").click("EntityPage", "Leaflet").names().contains("OpenLocalFileAction"));
	}
}
