/*
 * Enclosed content delimited by the << and >> keywords.
 */
package net.privoria.forfile.pdf;

public class Dictionary extends EnclosedContent 
{
	public Dictionary()
	{
		this.setBeginKeyword("<<", true);
		this.setEndKeyword(">>", true);
	}
}
