/*
 * Ways RemovalHandler can remove an entity: unlink, delete or archive.
 */
package net.privoria.chart;

public enum RemovalMode
{

  REMOVE,
  DELETE,
  ARCHIVE;

}
