package net.privoria.genuine.file;

import java.util.Date;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;

/**
 * A place where files are read and written by name.
 */
public interface IFolder
{
  public String getId();

  /**
   * Shows on the session's console what this folder is.
   */
  public void information(ISession session);

  public boolean isReadable();

  public ITranslation getNotReadableTranslation();

  public boolean isWritable();

  public ITranslation getNotWritableTranslation();

  /**
   * True when the folder holds a single file, whatever name it is given.
   */
  public boolean isForSingleFile();

  public Iterable<String> getFileNames();

  /**
   * The names with that extension, or null when the folder can't filter them.
   */
  public Iterable<String> getFileNames(String extension);

  public void delete(String name, boolean allowException, boolean showTrace);

  public IBinaryLoader getBinaryLoader(String name);

  public IBinarySaver getBinarySaver(String name);

  /**
   * Copies all that loader gives into the named file, and tells whether it did.
   */
  public boolean write(String name, IBinaryLoader loader);

  public Date getLastModificationDate(String name);

  /**
   * Downloads the resource at that URL into the named file.
   */
  public void uploadWebFile(String resourceName, String remoteName);

  public void close();
}
