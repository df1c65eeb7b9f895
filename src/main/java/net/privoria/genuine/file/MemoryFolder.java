/*
 * Acts as an in-memory folder whose only real content is a map from names to
 * MemoryBlockPersistence objects. getBlockPersistence creates an entry the first time a name is
 * asked for and returns that same instance after that. delete, rename and removeBlockPersistence
 * edit the map, and getFileNames lists its keys. The binary and file-size methods answer with
 * empty or fixed values instead of stored data.
 */
package net.privoria.genuine.file;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import net.privoria.genuine.ISession;
import net.privoria.genuine.blocksystem.IBlockPersistence;
import net.privoria.genuine.blocksystem.MemoryBlockPersistence;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;

public class MemoryFolder implements ILocalFolder
{
  public MemoryFolder()
  {
    super();
  }

  @Override
  public String getId()
  {
    // A fixed id, since this folder does not stand for any path on disk.
    return "memory";
  }

  @Override
  public void information(ISession session)
  {
    session.getConsole().information(PredefinedNotions.MEMORY);
  }
  
  @Override
  public boolean isReadable()
  {
    return true;
  }

  @Override
  public ITranslation getNotReadableTranslation()
  {
    return null;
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
    return null;
  }

  @Override
  public Iterable getFileNames()
  {
    // The keys are the names passed to getBlockPersistence; the live key set of the map is
    // returned.
    return blockPersistences.keySet();
  }
  
  @Override
  public Iterable getFileNames(String extension)
  {
    // Filtering by extension is not done here and null is returned.
    return null;
  }

  @Override
  public void delete(String extension, boolean allowException, boolean showTrace)
  {
    // Removes the block persistence stored under that name; an unknown name changes nothing.
    blockPersistences.remove(extension);
  }

  @Override
  public IBinaryLoader getBinaryLoader(String extension)
  {
    // The returned loader reports itself as not open, loads 0 bytes and parses nothing, so readers
    // get no binary content from this folder.
    return new IBinaryLoader()
    {
      @Override
      public boolean isOpen()
      {
        return false;
      }
      
      @Override
      public int load(byte buffer[])
      {
        return 0;
      }
      
      @Override
      public boolean parse(IXMLParser parser)
      {
        return false;
      }

      @Override
      public ITextLoader buildTextLoader(boolean useANSI)
      {
        return null;
      }
      
      @Override
      public void close()
      {
      }
    };
  }

  @Override
  public IBinarySaver getBinarySaver(String extension)
  {
    return null;
  }

  @Override
  public boolean write(String extension, IBinaryLoader binaryLoader)
  {
    return false;
  }

  @Override
  public IBlockPersistence getBlockPersistence(String extension)
  {
    // The map is raw, so the cast relies on this method being the only place entries are put,
    // apart from rename moving an existing one.
    MemoryBlockPersistence result = (MemoryBlockPersistence)blockPersistences.get(extension);
    if(result == null)
    {
      result = new MemoryBlockPersistence(this, extension);
      blockPersistences.put(extension, result);
    }
    return result;
  }
  
  public void removeBlockPersistence(MemoryBlockPersistence memoryBlockPersistence)
  {
    // entries are keyed by name, so remove by value
    blockPersistences.values().remove(memoryBlockPersistence);
  }

  @Override
  public Date getLastModificationDate(String extension)
  {
    // Nothing tracks change times, so every call returns the current time.
    return new Date();
  }

  @Override
  public void rename(String extensionOld, String extensionNew)
  {
    MemoryBlockPersistence result = (MemoryBlockPersistence)blockPersistences.remove(extensionOld);
    if(result == null)
    {
      return;
    }
    // If a persistence is already stored under the new name, the moved one replaces it.
    blockPersistences.put(extensionNew, result);
  }

  @Override
  public Long getAvailableSpace()
  {
    return null;
  }

  @Override
  public long getFileSize(String extension)
  {
    return 0;
  }

  @Override
  public String getURL(String extension)
  {
    // The name itself serves as the URL.
    return extension;
  }

  @Override
  public void uploadWebFile(String resourceName, String remoteName)
  {
  }

  @Override
  public void close()
  {
  }

  /**
   * Maps each name to its MemoryBlockPersistence.
   */
  private final Map blockPersistences = new HashMap();
}
