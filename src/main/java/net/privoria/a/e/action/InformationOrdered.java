/*
 * Ordered list of entities in which viewing an item prints that entity's information to the
 * console. buildForView casts the edited object to Entity, so only entities may be placed in it.
 * SettingsAction builds it from the model's ordered entities for the sort menu.
 */
package net.privoria.a.e.action;

import net.privoria.model.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.ordered.IOrdered;
import net.privoria.genuine.ordered.Ordered;

class InformationOrdered extends Ordered
{

	InformationOrdered(SettingsAction owner, IOrdered ordered, INotion notion)
	{
		super(ordered, notion);
		this.owner = owner;
	}
	
	final SettingsAction owner;

	protected void showInformation(ISession session, Entity editedObject)
	{
		session.getConsole().information(editedObject);
	}
	
	@Override
	protected void buildForView(ISession session, Object editedObject)
	{
		showInformation(session, (Entity)editedObject);
	}

}
