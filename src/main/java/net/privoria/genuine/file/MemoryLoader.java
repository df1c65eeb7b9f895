/*
 * Loader that reads its ints from an array, stopping when the position reaches the array length.
 */
package net.privoria.genuine.file;

public class MemoryLoader extends Loader
{
  public MemoryLoader(int[] source)
  {
    this.source = source;
  }
  
  @Override
  protected boolean hasNext()
  {
    if(integerPosition >= source.length)
    {
      return false;
    }
    return true;
  }  
  
  @Override
  protected int getValue()
  {
    // Loader.next calls this before it increments integerPosition, so the first read takes index
    // 0.
    return source[integerPosition];
  }

  private final int[] source;

}
