/*
 * Callback run after an Enumeration edit control sets a new value.
 */
package net.privoria.genuine.enumeration;

public interface IModificationListener {

    public void onModified();
}
