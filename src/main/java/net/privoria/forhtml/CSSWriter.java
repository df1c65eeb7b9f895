/*
 * Writes CSS text through a PrintWriter wrapped around the given stream: a rule opens with
 * beginStyle or beginIdStyle, takes doAttribute declarations, and closes with endStyle or
 * endIdStyle. The PrintWriter buffers, so nothing is sure to reach the stream until end flushes
 * it.
 */
package net.privoria.forhtml;

import java.io.OutputStream;
import java.io.PrintWriter;

public class CSSWriter
{
	public CSSWriter(OutputStream outputStream)
	{
		super();
		this.printWriter = new PrintWriter(outputStream);
	}

	private final PrintWriter printWriter;

	public void begin()
	{
		
	}
	
	/**
	 * Starts each rule on a new line and joins selectors with single spaces: ("div", "p") writes
	 * "div p{".
	 */
	public void beginStyle(String ... styleList)
	{
		this.printWriter.println();
		boolean needSpace = false;
		for(String style : styleList)
		{
			if(needSpace)
			{
				this.printWriter.print(" ");
			}
			needSpace = true;
			this.printWriter.print(style);
		}
		this.printWriter.print("{");
	}
	
	public void endStyle()
	{
		this.printWriter.print("}");
	}

	public void beginIdStyle(String id, String ... styleList)
	{
		this.printWriter.println();
		this.printWriter.print("#" + id);
		for(String style : styleList)
		{
			this.printWriter.print(" " + style);
		}
		this.printWriter.print("{");
	}
	
	public void doAttribute(String name, String value)
	{
		this.printWriter.print(name + ":" + value + ";");
	}
	
	public void endIdStyle()
	{
		this.printWriter.print("}");
	}
	
	public void doImport(String link)
	{
		this.printWriter.print("@import " + link + ";");
	}
	
	public void end()
	{
		this.printWriter.flush();
	}
	
}
