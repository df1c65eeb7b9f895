/*
 * Two kinds of value, PRIMITIVE and ENTITY.
 */
package net.privoria.a.j;

public enum ValueKind {
    
    PRIMITIVE, ENTITY;
}
