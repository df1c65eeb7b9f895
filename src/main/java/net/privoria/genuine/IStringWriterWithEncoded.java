/*
 * Adds a second write method for encoded text alongside the plain write it inherits.
 */
package net.privoria.genuine;

public interface IStringWriterWithEncoded
    extends IStringWriter
{
    void writeEncoded(String string);
}
