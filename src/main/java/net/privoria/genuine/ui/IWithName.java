/*
 * Exposes a String name for whatever implements it.
 */
package net.privoria.genuine.ui;

public interface IWithName {

	String getName();
	
}
