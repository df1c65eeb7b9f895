/*
 * Validable object that also reports its notion type.
 */
package net.privoria.genuine.ui.action;

import net.privoria.genuine.IValidable;
import net.privoria.genuine.notion.INotion;

public interface ITypedValidable extends IValidable {

	INotion getType();

}
