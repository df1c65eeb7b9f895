package net.privoria.forfile.pdf;

/**
 * The xref section: one 20-byte line per object, in object number order, after the head of the
 * free list at number 0.
 */
public class CrossReferenceTable extends Base
{
	private final StringBuilder entries = new StringBuilder();
	private int objectNumberStart;
	private int count;

	public void setObjectNumberStart(int objectNumberStart)
	{
		this.objectNumberStart = objectNumberStart;
	}

	public void addObjectXRefInfo(int byteOffset, int generation, boolean inUse)
	{
		this.entries.append(String.format("%010d %05d %c \n", byteOffset, generation, inUse ? 'n' : 'f'));
		this.count++;
	}

	@Override
	public String toPDFString()
	{
		return "xref\n" + this.objectNumberStart + " " + (this.count + 1) + "\n0000000000 65535 f \n" + this.entries;
	}
}
