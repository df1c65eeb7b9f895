package net.privoria.help;

import net.privoria.genuine.ui.ITerminalServicesRequirements;
import net.privoria.genuine.ui.TerminalService;

/**
 * The terminal services that this program's features call on: pictures from a camera, folders
 * outside its own, contacts, maps and the calendar; no feature here reaches a cloud drive.
 */
public class TerminalServicesRequirements implements ITerminalServicesRequirements {

	@Override
	public boolean isRequired(TerminalService terminalService) {
		switch (terminalService) {
		case CAMERA:
		case EXTERNAL_FOLDER:
		case CONTACTS:
		case MAP:
		case CALENDAR:
			return true;
		default:
			return false;
		}
	}

}
