/*
 * Declares a command that is picked by its verb and run with a sequence of string arguments.
 */
package net.privoria.genuine;

public interface ICommandLine
{
	String getVerb();
	void execute(Iterable<String> arguments);
}
