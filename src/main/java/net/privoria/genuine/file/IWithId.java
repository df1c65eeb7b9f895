package net.privoria.genuine.file;

/**
 * An object that an IdManager can number, so that savers write it as a pointer and loaders find
 * it again.
 */
public interface IWithId
{
}
