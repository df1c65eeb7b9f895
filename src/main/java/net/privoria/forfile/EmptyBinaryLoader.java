/*
 * Null-object loader behind BinaryLoader.EMPTY: it reports closed, loads zero bytes and closes as
 * a no-op.
 */
package net.privoria.forfile;

final class EmptyBinaryLoader extends BinaryLoader {

  protected EmptyBinaryLoader() {
    super();
  }

  @Override
  public boolean isOpen() {
    return false;
  }

  @Override
  public int load(final byte[] bytes) {
    return 0;
  }

  @Override
  public void close() {
  }

}
