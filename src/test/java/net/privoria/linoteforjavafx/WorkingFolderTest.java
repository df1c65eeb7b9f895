package net.privoria.linoteforjavafx;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * A job as a user clicks it, on the picking terminal or on terminals of its own: what the test made
 * in the working folder (binders, files) is deleted after it, and the settings (properties.txt)
 * written back.
 */
public abstract class WorkingFolderTest
{
	protected static final String CONFIRM = "net.privoria.genuine.ui.action.ConfirmableAction$2";

	private static final Path PROPERTIES = Paths.get("properties.txt");

	private final List<String> before = Arrays.asList(new File(".").list());

	private byte[] properties;

	protected final PickingTerminal terminal = new PickingTerminal();

	@BeforeEach
	void keepSettings() throws IOException
	{
		this.properties = Files.exists(PROPERTIES) ? Files.readAllBytes(PROPERTIES) : null;
		this.terminal.start();
	}

	@AfterEach
	void deleteWhatTheTestMade() throws IOException
	{
		for(File file : new File(".").listFiles())
		{
			if(!this.before.contains(file.getName()))
			{
				file.delete();
			}
		}
		if(this.properties != null)
		{
			Files.write(PROPERTIES, this.properties);
		}
	}

	/** The files this test made, less the settings. */
	protected List<String> made()
	{
		List<String> names = new ArrayList<>(Arrays.asList(new File(".").list()));
		names.removeAll(this.before);
		names.remove("properties.txt");
		return names;
	}

	/** The binder files this test made, in the order they are numbered. */
	protected List<String> binders()
	{
		List<String> names = made();
		names.removeIf(name -> !name.endsWith(".gnbp"));
		names.sort(Comparator.comparing(String::length).thenComparing(Comparator.naturalOrder()));
		return names;
	}

	/** A new binder with one form type, Place; on the form type's page. */
	protected void newFormType(String binder)
	{
		this.terminal.click("AddSolutionAction").stringFields.get(0).getStringField().setValue(binder);
		this.terminal.click(CONFIRM, "Add").click("SettingsAction").click("AddAction");
		this.terminal.stringFields.get(0).getStringField().setValue("Place");
		this.terminal.click(CONFIRM, "Add");
	}

	/** From the form type's page, the field that the add menu's entry (action, label) makes. */
	protected void addField(String kindAction, String kindLabel, String name)
	{
		this.terminal.click("AddMenuAction").click(kindAction, kindLabel).stringFields.get(0).getStringField().setValue(name);
		this.terminal.click(CONFIRM, "Add");
	}

	/** From the binder's pages, a new place; on its page. */
	protected void newRecord()
	{
		this.terminal.click("EmbeddedRecordListAction", "Places").click("ChooseEmbeddedEntityAction");
	}

	/** Back home, then the binder opened again; on its list of places. */
	protected void reopen(String binder)
	{
		this.terminal.click("BackMiddleAction", "Binders").click("SelectSolutionAction", binder).click("EmbeddedRecordListAction", "Places");
	}
}
