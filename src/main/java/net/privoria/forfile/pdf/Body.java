package net.privoria.forfile.pdf;

import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.privoria.forjava.ForFile;

/**
 * The indirect objects of a document. Numbers are given in creation order; only included objects
 * are written, in the order they were included. Stream data kept outside memory goes to one
 * shared temporary file.
 */
public class Body
{
	private final Map objectsByNumber = new HashMap();
	private final List includedObjects = new ArrayList();
	private int byteOffsetStart;
	private int objectNumberStart;
	private int objectsCount;
	private File randomAccessFile;
	private RandomAccessFile raf;

	public static File createTemporaryFile()
	{
		try
		{
			return ForFile.createTemporaryFile("pdf.tmp");
		}
		catch(IOException e)
		{
			displayException(e);
			return null;
		}
	}

	public static void displayException(Throwable throwable)
	{
		throwable.printStackTrace();
	}

	public void setByteOffsetStart(int byteOffsetStart)
	{
		this.byteOffsetStart = byteOffsetStart;
	}

	public int getObjectNumberStart()
	{
		return this.objectNumberStart;
	}

	public void setObjectNumberStart(int objectNumberStart)
	{
		this.objectNumberStart = objectNumberStart;
	}

	public int getObjectsCount()
	{
		return this.objectsCount;
	}

	public IndirectObject getNewIndirectObject()
	{
		IndirectObject object = new IndirectObject();
		object.setNumberID(this.objectNumberStart + ++this.objectsCount);
		this.objectsByNumber.put(object.getNumberID(), object);
		return object;
	}

	public IndirectObject getObjectByNumberID(int number)
	{
		return (IndirectObject) this.objectsByNumber.get(number);
	}

	public void includeIndirectObject(IndirectObject object)
	{
		if(!object.getInUse())
		{
			object.setInUse(true);
			this.includedObjects.add(object);
		}
	}

	/**
	 * The shared file for stream data, positioned at its end for the next writer.
	 */
	public RandomAccessFile getRandomAccessFile()
	{
		try
		{
			if(this.raf == null)
			{
				this.randomAccessFile = createTemporaryFile();
				this.raf = new RandomAccessFile(this.randomAccessFile, "rw");
			}
			this.raf.seek(this.raf.length());
		}
		catch(IOException e)
		{
			displayException(e);
		}
		return this.raf;
	}

	/**
	 * Each object's byte offset is taken just before it is written, counted from the start of the
	 * body plus byteOffsetStart, the size of what precedes the body.
	 */
	public void write(PrintWriter outputStreamWriter, DataOutputStream outputStream) throws IOException
	{
		outputStreamWriter.flush();
		int start = outputStream.size();
		for(Object object : this.includedObjects)
		{
			IndirectObject indirectObject = (IndirectObject) object;
			outputStreamWriter.flush();
			indirectObject.setByteOffset(this.byteOffsetStart + outputStream.size() - start);
			indirectObject.write(outputStreamWriter, outputStream, this.raf);
		}
		outputStreamWriter.flush();
	}

	public void close()
	{
		for(Object object : this.includedObjects)
		{
			((IndirectObject) object).close();
		}
		if(this.raf != null)
		{
			try
			{
				this.raf.close();
			}
			catch(IOException e)
			{
				displayException(e);
			}
			this.randomAccessFile.delete();
			this.raf = null;
		}
	}
}
