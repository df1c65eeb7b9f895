/*
 * Declares a single factory hook that builds an Action for a given Entity.
 */
package net.privoria.a.e.action;

import net.privoria.model.Entity;
import net.privoria.genuine.ui.action.Action;

public interface ActionProvider
{
	
	Action createAction(Entity entity);
	
}
