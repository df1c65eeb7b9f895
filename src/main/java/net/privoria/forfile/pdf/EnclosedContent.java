package net.privoria.forfile.pdf;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Content written between a begin and an end keyword, such as "<<" and ">>" or "obj" and
 * "endobj". A keyword set with the line flag stands on a line of its own.
 */
public class EnclosedContent extends Base implements IWritable
{
	private final StringBuilder content = new StringBuilder();
	private String beginKeyword = "";
	private String endKeyword = "";
	private boolean beginOnLine;
	private boolean endOnLine;

	public void setBeginKeyword(String keyword, boolean onLine)
	{
		this.beginKeyword = keyword;
		this.beginOnLine = onLine;
	}

	public void setEndKeyword(String keyword, boolean onLine)
	{
		this.endKeyword = keyword;
		this.endOnLine = onLine;
	}

	public boolean hasContent()
	{
		return this.content.length() > 0;
	}

	public String getContent()
	{
		return this.content.toString();
	}

	public void setContent(String content)
	{
		this.content.setLength(0);
		this.addContent(content);
	}

	public void addContent(String content)
	{
		if(content != null)
		{
			this.content.append(content);
		}
	}

	public void addSpace()
	{
		this.content.append(' ');
	}

	@Override
	public String toPDFString()
	{
		StringBuilder result = new StringBuilder(this.beginKeyword);
		if(this.beginOnLine)
		{
			result.append('\n');
		}
		result.append(this.content);
		// the end keyword starts a new line unless the content already ended one
		if(this.endOnLine && this.hasContent() && this.content.charAt(this.content.length() - 1) != '\n')
		{
			result.append('\n');
		}
		result.append(this.endKeyword);
		if(this.endOnLine)
		{
			result.append('\n');
		}
		return result.toString();
	}

	@Override
	public void write(PrintWriter out, DataOutputStream raf) throws IOException
	{
		out.print(this.toPDFString());
	}
}
