package net.privoria.forjava;

import java.io.File;
import java.io.IOException;

/**
 * Static helpers on the file system.
 */
public class ForFile
{
  private ForFile()
  {
    super();
  }

  public interface IFileVisitor
  {
    public void submit(File file);
  }

  /**
   * Hands every file under folder, at any depth, to visitor. Folders themselves are not handed on.
   */
  public static void browse(File folder, IFileVisitor visitor)
  {
    File[] files = folder.listFiles();
    if (files == null)
    {
      return;
    }
    for (File file : files)
    {
      if (file.isDirectory())
      {
        browse(file, visitor);
      }
      else
      {
        visitor.submit(file);
      }
    }
  }

  /**
   * A new empty file in the system's temporary folder, named after name, deleted when the program
   * ends.
   */
  public static File createTemporaryFile(String name) throws IOException
  {
    int dot = name.lastIndexOf('.');
    String prefix = dot < 0 ? name : name.substring(0, dot);
    String suffix = dot < 0 ? null : name.substring(dot);
    File result = File.createTempFile(prefix.length() < 3 ? (prefix + "___").substring(0, 3) : prefix, suffix);
    result.deleteOnExit();
    return result;
  }

}
