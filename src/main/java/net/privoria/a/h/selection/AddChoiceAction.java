/*
 * Shows a menu of edit choices for one item: each entry of the choices map is offered as an
 * action, followed by the linked type's small picture when the field is a link field and then by
 * the field's decoration. The map comes from ItemAction.addChoices, whose LinkedHashMap keeps the
 * fields in the order they were collected, and executeNext returns the stored return action once
 * the list is printed.
 */
package net.privoria.a.h.selection;

import java.util.Map;
import java.util.Set;

import net.privoria.a.j.AbstractField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleBackableAction;

final class AddChoiceAction extends MiddleBackableAction
{

	final AbstractField field;
	final Map choices;
	final Action returnAction;
	
	AddChoiceAction(Action backAction, AbstractField field, Map choices, Action returnAction)
	{
		super(backAction);
		
		this.field = field;
		this.choices = choices;
		this.returnAction = returnAction;
	}
	
	@Override
	protected ITranslation getTitle()
	{
		if(this.field != null)
		{
			// With a field set, the title reads as the add translation followed by that field.
			return new ConcatenateTranslation(AddTranslation.INSTANCE, this.field);
		}
		
		return AddTranslation.INSTANCE;
	}
	
	@Override
	public IIcon getIcon()
	{
		return Icon.ADD;
	}
	
	@Override
	protected Action executeNext(ISession session)
	{
		// choices
		
		for(AbstractField field : (Set<AbstractField>)this.choices.keySet())
		{
			// The map is raw, so keys and values are cast on each read.
			Action action = (Action)this.choices.get(field);
			
			session.getConsole().actionChoose(action);
			
			if(field.asLinkField() != null)
			{
				session.getConsole().pictureSmall(field.asLinkField().getAbstractDefinition().getPicture(session));
			}
			
			session.getConsole().decoration(field);
		}
		
		return this.returnAction;
	}

}
