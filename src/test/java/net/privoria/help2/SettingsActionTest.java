/*
 * Types a temporary folder on the storage settings page of the running terminal. It then starts a
 * second terminal and checks that the storage field and the local folder manager both show that
 * folder.
 */
package net.privoria.help2;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.ArrayList;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.privoria.genuine.ISettings;
import net.privoria.genuine.ui.action.Action;
import net.privoria.linoteforjavafx.TestTerminal;
import net.privoria.linoteforjavafx.WorkingFolderTest;

class SettingsActionTest extends WorkingFolderTest
{
	/**
	 * The binders' folder typed on the storage settings page is still there, and in use, when the
	 * program starts again.
	 */
	@Test
	void aFolderSetInTheSettingsIsKeptAfterARestart(@TempDir Path folder) throws Exception
	{
		openStorage(this.terminal).type(folder.toString());

		TestTerminal terminal = openStorage(new TestTerminal().start());
		// The first string field on the storage page holds the folder.
		assertEquals(folder.toString(), terminal.stringFields.get(0).getStringField().getValue());
		assertEquals(folder.toString(), terminal.getFolderManager().getLocalFolder().getId());
	}

	private static TestTerminal openStorage(TestTerminal terminal)
	{
		terminal.click("SettingsAction");
		// The storage page is found by its settings type, STORAGE, rather than by its label. The
		// loop walks a copy because the click redisplays the actions.
		for(Action action : new ArrayList<>(terminal.actions))
		{
			if(action instanceof SettingsTypeAction && ((SettingsTypeAction) action).getType() == ISettings.Type.STORAGE)
			{
				terminal.setUserClick(action);
			}
		}
		return terminal;
	}
}
