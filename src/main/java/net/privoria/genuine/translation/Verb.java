/*
 * Verb declares no fields or methods, so its instances carry no state.
 */
package net.privoria.genuine.translation;

public class Verb
{
}
