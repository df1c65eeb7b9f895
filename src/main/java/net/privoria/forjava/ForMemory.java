package net.privoria.forjava;

public class ForMemory
{
  private ForMemory()
  {
    super();
  }

  /**
   * Asks the virtual machine to reclaim unused memory, between the steps of long exports.
   */
  public static void garbageCollect()
  {
    System.gc();
  }

}
