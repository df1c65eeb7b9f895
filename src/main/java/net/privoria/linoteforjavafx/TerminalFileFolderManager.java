/*
 * Points the folder manager at the settings store of the CommandTerminal it was built with, so
 * folder settings sit with the terminal's other settings.
 */
package net.privoria.linoteforjavafx;

import net.privoria.forjavafx.ui.JavaFXFileFolderManager;
import net.privoria.genuine.setting.SettingManager;

class TerminalFileFolderManager extends JavaFXFileFolderManager {

	final CommandTerminal terminal;
	
	TerminalFileFolderManager(CommandTerminal terminal)
	{
		this.terminal = terminal;
	}
	
	@Override
	protected SettingManager getSettingManager()
	{
		return this.terminal.settingManager;
	}
	
}
