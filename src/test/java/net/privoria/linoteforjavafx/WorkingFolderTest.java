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

import net.privoria.blockcache.LinoteStore;
import net.privoria.genuine.SetUserSession;

/**
 * A job as a user clicks it, on the picking terminal or on terminals of its own: what the test made
 * in the working folder (binders, files) is deleted after it, and the settings (properties.txt)
 * written back.
 */
public abstract class WorkingFolderTest
{
	protected static final String CONFIRM = "net.privoria.genuine.ui.action.ConfirmableAction$2";

	/** The editor of a record's value, as its page opens it. */
	protected static final String EDIT = "net.privoria.a.j.style.EditAction";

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

	/**
	 * Goes from the binder page through the export menu and the given choices, each an action
	 * class and a text of its button, and exports to the binders' folder.
	 */
	protected static Path exportToFolder(TestTerminal terminal, String fileName, String... choices)
	{
		terminal.click("BinderMenuAction").click("ExportChoicesAction");
		for(int i = 0; i < choices.length; i += 2)
		{
			terminal.click(choices[i], choices[i + 1]);
		}
		if(terminal.names().contains("ChooseClassicFolderAction"))
		{
			terminal.click("ChooseClassicFolderAction");
		}
		terminal.click(CONFIRM);
		return Paths.get(fileName);
	}

	/** Nine days of use: past the seven of the trial. */
	protected static void useUp(TestTerminal session, String fileName)
	{
		LinoteStore store = LinoteStore.open(session.getFolderManager().getLocalFolder().getBlockPersistence(fileName), fileName);
		store.openForEdit(new SetUserSession(session));
		store.getState().setUseDaysCount(9);
		store.closeBinder();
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
		this.terminal.click("AddSolutionAction").type(binder);
		this.terminal.click(CONFIRM, "Add").click("SettingsAction").click("AddAction");
		this.terminal.type("Place");
		this.terminal.click(CONFIRM, "Add");
	}

	/** From the form type's page, the field that the add menu's entry (action, label) makes. */
	protected void addField(String kindAction, String kindLabel, String name)
	{
		this.terminal.click("AddMenuAction").click(kindAction, kindLabel).type(name);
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
