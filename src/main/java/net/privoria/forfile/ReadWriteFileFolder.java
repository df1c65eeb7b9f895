/*
 * Base for folders that report themselves readable, writable and not single-file, leaving binary
 * loaders and savers to subclasses. write gets a saver by name and copies the loader's bytes into
 * it in 64 KiB chunks, then closes both.
 */
package net.privoria.forfile;

import net.privoria.genuine.file.IBinaryLoader;
import net.privoria.genuine.file.IBinarySaver;
import net.privoria.genuine.file.IFolder;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.FolderCantBeWrittenTranslation;
import net.privoria.genuine.translation.world.FolderIsNotAvailableTranslation;

public abstract class ReadWriteFileFolder implements IFolder
{
	public static final int BUFFER_SIZE = 65536;
	
	@Override
	public Iterable getFileNames(String extension)
	{
		return null;
	}

	@Override
	public boolean isReadable() {
		return true;
	}

	@Override
	public ITranslation getNotReadableTranslation() {
		return FolderIsNotAvailableTranslation.INSTANCE;
	}
	
	@Override
	public boolean isWritable()
	{
		return true;
	}
	
	@Override
	public boolean isForSingleFile()
	{
		return false;
	}
	
	@Override
	public ITranslation getNotWritableTranslation()
	{
		return FolderCantBeWrittenTranslation.INSTANCE;
	}

	@Override
	public abstract BinaryLoader getBinaryLoader(String name);
	
	@Override
	public final boolean write(String name, IBinaryLoader loader)
	{
		// A null or already-closed loader returns false without touching any saver, and the loader
		// is not closed on this path.
		if(loader == null)
		{
			return false;
		}

		if(!loader.isOpen())
		{
			return false;
		}
		
		IBinarySaver binarySaver = this.getBinarySaver(name);
		
		// From here on the loader is open, so each failing exit closes it before returning false.
		if(binarySaver == null)
		{
			loader.close();
			
			return false;
		}
		
		if(!binarySaver.isOpen())
		{
			loader.close();
			
			return false;
		}
		
		int nbRead = 0;
		
		byte[] buffer = new byte[BUFFER_SIZE];
		
		while(true)
		{
			nbRead = loader.load(buffer);
			
			if(nbRead <= 0)
			{
				break;
			}

			binarySaver.save(buffer, nbRead);
			
			// A read shorter than the buffer is taken as the last chunk: reads of 65536 then 1200
			// bytes end the copy after the second save.
			if(nbRead < buffer.length)
			{
				break;
			}
		}
		
		loader.close();
		binarySaver.close();
		
		return true;
	}
	
	@Override
	public void close() {
	}
}
