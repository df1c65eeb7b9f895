package net.privoria.a.e.action;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.privoria.a.j.AbstractField;
import net.privoria.blockcache.LinoteStore;
import net.privoria.chart.Entity;
import net.privoria.forfile.FileFolder;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.SetUserSession;
import net.privoria.genuine.setting.StringSetting;
import net.privoria.genuine.user.IUser;
import net.privoria.linoteforjavafx.TestTerminal;
import net.privoria.linoteforjavafx.WorkingFolderTest;

/**
 * Binders synchronised with an external folder, a temporary one that another computer is taken to
 * keep in sync too. The binders' folder is a temporary one as well.
 */
class ResynchronizeActionTest extends WorkingFolderTest
{
	@TempDir
	Path folder;

	@AfterEach
	void putSettingsBack()
	{
		// The stored folder is kept in a static setting too.
		ResynchronizeAction.saveFolderId(new TestTerminal().getSettingManager(), null);
	}

	/**
	 * A binder synchronised from its own menu goes to the external folder; resynchronising from
	 * the home page then brings a binder new there, merges a binder changed on both sides, and
	 * deletes here a binder deleted there.
	 */
	@Test
	void resynchronisingCopiesBindersBothWaysMergesAndDeletes() throws IOException
	{
		Path local = Files.createDirectory(this.folder.resolve("local"));
		Path central = Files.createDirectory(this.folder.resolve("central"));
		// What the folder settings, the external folder's chooser and the sync options save.
		TestTerminal settings = new TestTerminal();
		save(settings, "localPath", local.toString());
		save(settings, "externalPath", central.toString());
		save(settings, "skipDesktopApplication", "true");
		save(settings, "merge", "true");

		TestTerminal terminal = new TestTerminal().start();
		assertFalse(terminal.names().contains("ResynchronizeAction"));
		terminal.click("AddSolutionAction").click("TemplateAction", "Tasks").click(CONFIRM);
		terminal.click("BinderMenuAction").click("SynchronizeFoldersAction").click("SynchronizeAction").click(CONFIRM);
		assertTrue(Files.exists(central.resolve("binder1.gnbp")));

		Files.copy(central.resolve("binder1.gnbp"), central.resolve("other.gnbp"));
		rename(terminal, central, "task 1", "central");
		rename(terminal, local, "task 2", "local");
		terminal.click("ResynchronizeAction");
		assertTrue(Files.exists(local.resolve("other.gnbp")));
		List<String> merged = rename(terminal, local, null, null);
		assertTrue(merged.contains("central") && merged.contains("local"), merged.toString());
		assertEquals(merged, rename(terminal, central, null, null));

		Files.delete(central.resolve("other.gnbp"));
		terminal.click("ResynchronizeAction");
		assertFalse(Files.exists(local.resolve("other.gnbp")));
	}

	/**
	 * Renames a record of binder1 in that folder, as its first user, a minute later than now; with
	 * no name, only reads. Gives the binder's text values, sorted.
	 */
	static List<String> rename(TestTerminal session, Path folder, String name, String newName)
	{
		LinoteStore store = LinoteStore.open(new FileFolder(folder.toString()).getBlockPersistence("binder1.gnbp"), "binder1.gnbp");
		SetUserSession user = new SetUserSession(session);
		store.openForEdit(user);
		user.setUser((IUser) ForIterable.getFirst(store.getUserContext().getUsers()));
		List<String> texts = new ArrayList<>();
		for(net.privoria.model.Entity type : (Iterable<net.privoria.model.Entity>) store.getQuery().getModelEntities())
		{
			for(Entity record : (Iterable<Entity>) store.getAllEntities(type))
			{
				for(AbstractField field : type.getFieldList())
				{
					Object value = field.getPrimitive() == null ? null : field.getPrimitive().getValue(user, record);
					if(name != null && name.equals(value))
					{
						field.getPrimitive().storeValue(user, record, value = newName);
					}
					if(value instanceof String)
					{
						texts.add((String) value);
					}
				}
			}
		}
		store.closeBinder();
		if(name != null)
		{
			folder.resolve("binder1.gnbp").toFile().setLastModified(System.currentTimeMillis() + 60000);
		}
		Collections.sort(texts);
		return texts;
	}

	static void save(TestTerminal settings, String key, String value)
	{
		StringSetting setting = new StringSetting(key);
		setting.setValue(value);
		settings.getSettingManager().save(setting);
	}

}
