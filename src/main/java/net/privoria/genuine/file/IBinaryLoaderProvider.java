package net.privoria.genuine.file;

/**
 * Gives a new loader on the same file at each call.
 */
public interface IBinaryLoaderProvider
{
  public IBinaryLoader getBinaryLoader();
}
