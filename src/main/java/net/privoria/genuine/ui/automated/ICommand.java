/*
 * One scripted step: a readable text and its execution on a terminal.
 */
package net.privoria.genuine.ui.automated;

public interface ICommand
{

	String getText();
	
	void execute(IAutomatedTerminal terminal);

}
