package net.privoria.forfile.pdf;

/**
 * An item placed in a table row at a position relative to the row, drawn once the row lands on
 * its page.
 */
public abstract class Renderable
{
	private int positionX;
	private int positionY;

	public void setPosition(int x, int y)
	{
		this.positionX = x;
		this.positionY = y;
	}

	public int getPositionX()
	{
		return this.positionX;
	}

	public int getPositionY()
	{
		return this.positionY;
	}

	public abstract void render(PDFTablePrinter printer, int x, int y);
}
