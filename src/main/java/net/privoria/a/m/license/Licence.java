package net.privoria.a.m.license;

/**
 * A licence that a denial refers to. It carries no key and grants nothing by itself.
 */
public interface Licence
{
}
