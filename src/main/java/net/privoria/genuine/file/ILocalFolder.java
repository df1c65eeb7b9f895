package net.privoria.genuine.file;

import net.privoria.genuine.blocksystem.IBlockPersistence;

/**
 * A folder of this device, whose files can also be opened as block persistences.
 */
public interface ILocalFolder extends IFolder
{
  public IBlockPersistence getBlockPersistence(String name);

  public void rename(String nameOld, String nameNew);

  /**
   * The free bytes, or null when unknown.
   */
  public Long getAvailableSpace();

  public long getFileSize(String name);

  public String getURL(String name);
}
