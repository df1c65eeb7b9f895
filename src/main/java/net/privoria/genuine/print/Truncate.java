/*
 * Truncation choices passed to doTextItem as its hole argument.
 */
package net.privoria.genuine.print;

public enum Truncate
{
  None,
  Begin;
}
