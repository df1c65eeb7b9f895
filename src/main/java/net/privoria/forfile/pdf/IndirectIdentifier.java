package net.privoria.forfile.pdf;

/**
 * The object number and generation that name an indirect object, written "12 0".
 */
public class IndirectIdentifier extends Base
{
	private int number;
	private int generation;

	public int getNumber()
	{
		return this.number;
	}

	public void setNumber(int number)
	{
		this.number = number;
	}

	public int getGeneration()
	{
		return this.generation;
	}

	public void setGeneration(int generation)
	{
		this.generation = generation;
	}

	@Override
	public String toPDFString()
	{
		return this.number + " " + this.generation;
	}
}
