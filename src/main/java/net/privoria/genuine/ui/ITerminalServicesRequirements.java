/*
 * Answers whether a given TerminalService is required.
 */
package net.privoria.genuine.ui;

public interface ITerminalServicesRequirements {

	boolean isRequired(TerminalService terminalService);
	
}
