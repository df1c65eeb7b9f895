/*
 * Enumerates two kinds of change: an addition and a removal.
 */
package net.privoria.a.j.choice;

enum ChangeType {

  ADD,
  REMOVE

}
