/*
 * Holds two actions and an integer mode, starting as null, null and zero.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ui.action.Action;

class ChoiceState
{
	Action firstAction = null;
	
	Action secondAction = null;
	
	int mode = 0;
}
