/*
 * Declares an empty class with no fields or methods of its own.
 */
package net.privoria.genuine.translation.world;

public class TasksToDo {
}
