package net.privoria.forfile.pdf;

import java.util.ArrayList;
import java.util.List;

/**
 * The page tree: one flat node whose kids are all the pages, in order.
 */
public class Pages
{
	private final PDFDocument document;
	private final IndirectObject indirectObject;
	private final List pages = new ArrayList();
	private final int pageWidth;
	private final int pageHeight;

	public Pages(PDFDocument document, int pageWidth, int pageHeight)
	{
		this.document = document;
		this.pageWidth = pageWidth;
		this.pageHeight = pageHeight;
		this.indirectObject = document.newIndirectObject();
	}

	public IndirectObject getIndirectObject()
	{
		return this.indirectObject;
	}

	public Page newPage(int width, int height)
	{
		Page page = new Page(this.document, this, width, height);
		this.pages.add(page);
		return page;
	}

	public Page getPageAt(int index)
	{
		return (Page) this.pages.get(index);
	}

	public int getCount()
	{
		return this.pages.size();
	}

	/**
	 * Moves the drawing of every page waiting in memory to its content stream.
	 */
	public void flush()
	{
		for(Object page : this.pages)
		{
			((Page) page).flush();
		}
	}

	/**
	 * Writes the dictionaries of the tree and of each page, from what they hold now.
	 */
	public void render()
	{
		StringBuilder kids = new StringBuilder();
		for(Object page : this.pages)
		{
			kids.append(((Page) page).getIndirectObject().getIndirectReference()).append(' ');
			((Page) page).render();
		}
		this.indirectObject.setDictionaryContent("/Type /Pages\n/Kids [" + kids.toString().trim() + "]\n/Count " + this.pages.size() + "\n/MediaBox [0 0 " + this.pageWidth + " " + this.pageHeight + "]\n");
	}
}
