/*
 * Builds a bracket-enclosed array of space-separated items.
 */
package net.privoria.forfile.pdf;

public class Array extends EnclosedContent 
{
	public Array()
	{
		this.setBeginKeyword("[", false);
		this.setEndKeyword("]", false);
	}
	
	public void addItem(String item)
	{
		// Spaces go only between items, so none leads or trails.
		if(this.hasContent())
		{
			this.addSpace();
		}
		
		this.addContent(item);
	}
	
	public void addItems(String[] items)
	{
		for(String item : items)
		{
			this.addItem(item);
		}
	}
}
