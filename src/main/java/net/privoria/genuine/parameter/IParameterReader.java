/*
 * Declares a source that returns the raw text for a named argument.
 */
package net.privoria.genuine.parameter;

public interface IParameterReader
{
  public String read(String argument);
}
