package net.privoria.genuine.file;

import net.privoria.genuine.blocksystem.BlockLoader;
import net.privoria.genuine.blocksystem.BlockSaver;

/**
 * Stores value sequences at addresses.
 */
public interface IStorage
{
  public boolean isValid(long address);

  public BlockLoader getLoader(long address);

  /**
   * Writes after the values already at address.
   */
  public BlockSaver getSaverAppend(long address);

  public BlockSaver getSaver(long address);

  public long allocate();

  public void release(long address);
}
