/*
 * Empty marker type whose instances differ only by identity.
 */
package net.privoria.genuine.ui.action;

public class EditedObject {
	
}
