/*
 * Root type for anything that produces its own PDF text.
 */
package net.privoria.forfile.pdf;

public abstract class Base 
{
	public abstract String toPDFString();
}
