/*
 * Produces the closing text of the PDF file from four numbers that the setters must fill first:
 * the trailer dictionary, the startxref offset and the end-of-file mark.
 */
package net.privoria.forfile.pdf;

/**
 * The trailer dictionary, then the offset of the cross-reference table and the end-of-file mark.
 */
public class Trailer extends Base
{
	private int objectsCount;
	private int catalogObjNumber;
	private int infoObjNumber;
	private int crossReferenceTableByteOffset;

	public void setObjectsCount(int objectsCount)
	{
		this.objectsCount = objectsCount;
	}

	public void setCatalogObjNumber(int catalogObjNumber)
	{
		this.catalogObjNumber = catalogObjNumber;
	}

	public void setInfoObjNumber(int infoObjNumber)
	{
		this.infoObjNumber = infoObjNumber;
	}

	public void setCrossReferenceTableByteOffset(int crossReferenceTableByteOffset)
	{
		this.crossReferenceTableByteOffset = crossReferenceTableByteOffset;
	}

	@Override
	public String toPDFString()
	{
		StringBuilder result = new StringBuilder("trailer\n<<\n");
		// Size counts the free entry 0 too
		result.append("/Size ").append(this.objectsCount + 1).append('\n');
		// The root and info references always carry generation 0.
		result.append("/Root ").append(this.catalogObjNumber).append(" 0 R\n");
		// The info number stays 0 until it is set, and 0 leaves /Info out.
		if(this.infoObjNumber > 0)
		{
			result.append("/Info ").append(this.infoObjNumber).append(" 0 R\n");
		}
		// The offset must be the byte position where the cross-reference table starts, since
		// readers seek there.
		result.append(">>\nstartxref\n").append(this.crossReferenceTableByteOffset).append("\n%%EOF\n");
		return result.toString();
	}
}
