/*
 * Abstract hook that converts a given enumeration object into another object.
 */
package net.privoria.genuine.enumeration;

public abstract class Convertor {

    public abstract Object convert(Object enumeration);
}
