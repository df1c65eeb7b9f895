/*
 * Screen listing an entity's visible fields as dependencies, each with a delete checkbox.
 * canExecute snapshots every field's empty policy into states, which DependencyDeleteField reads
 * to undo a delete. executeInternal then draws the checkboxes in that map's order, flags deleting
 * fields that are calculated, and ends with the owner's rule options.
 */
package net.privoria.a.a.period;

import java.util.LinkedHashMap;
import java.util.Map;

import net.privoria.help.MainTopics;
import net.privoria.model.Entity;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.option.CalculationTiming;
import net.privoria.option.ConflictPolicy;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.genuine.ISession;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.CalculatedTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

public class DependencyListAction extends BackableAction
{
	private final Entity owner;
	
	// policy each dependency had before editing, restored when deletion is unchecked
	final Map<AbstractField, ConflictPolicy> states;
	
	public DependencyListAction(Action backAction, Entity owner)
	{
		super(backAction);
		this.owner = owner;
		// LinkedHashMap keeps the fields in the order getVisibleFields returned them, which is the
		// order executeInternal shows them in.
		states = new LinkedHashMap<AbstractField, ConflictPolicy>();
	}
	
	@Override
	public boolean canExecute(ISession session)
	{
		// The old map is copied before clearing so a field seen on an earlier call keeps its first
		// recorded policy; re-reading getEmptyPolicy would record DELETE once the user had checked
		// the box, and unchecking would then fall back to IGNORE instead of the earlier policy.
		Map<AbstractField, ConflictPolicy> previous = new LinkedHashMap<AbstractField, ConflictPolicy>(states);
		states.clear();
		for (AbstractField dependency : this.getOwner().getVisibleFields(session))
		{
			dependency.asLinkField();
			states.put(dependency, previous.containsKey(dependency) ? previous.get(dependency) : dependency.getEmptyPolicy());
		}
		// With no visible fields the map stays empty and the action reports itself not executable.
		if(states.isEmpty())
			return(false);
		return(true);			
	}
	
	protected Entity getOwner()
	{
		return(owner);
	}
	
	@Override
	public ITranslation getTitle()
	{
		return(PredefinedNotions.DEPENDENCY.plural());
	}
	
	@Override
	public IIcon getIcon()
	{
		return(Icon.DEPENDENCY);
	}

	@Override
	public Object getEditedObject()
	{
		return(PredefinedNotions.DEPENDENCY);
	}

	@Override
	public Topic getTopic()
	{
		return MainTopics.dependencyTopic;
	}

	@Override
	protected void executeInternal(ISession session)
	{
		session.getConsole().subSection(Translations.quantityX(this.getOwner().getFieldsWithFilter(session), AbstractField.FIELD_NOTION));
		for (AbstractField dependency : states.keySet())
		{
			session.getConsole().field(this, dependency, new DependencyDeleteField(this, dependency));
			// Only fields now marked deleting are checked; the error shows once per such field
			// when it is a primitive with a visible ALWAYS or AT_FILLED calculation, or a link
			// field calculated always.
			if (dependency.isDeleting())
			{
				boolean showError = false;
				AbstractPrimitive primitive = dependency.asPrimitive();
				if (primitive != null)
				{
					if (!primitive.isCalculationHidden())
					{
						if (primitive.getComputationPolicy() == CalculationTiming.ALWAYS || primitive.getComputationPolicy() == CalculationTiming.AT_FILLED)
							showError = true;
					}
				}
				LinkField linkField = dependency.asLinkField();
				if (linkField != null)
				{
					if (linkField.isCalculatedAlways())
						showError = true;
				}
				if (showError)
					session.getConsole().messageDetail(MessageType.ERROR, CalculatedTranslation.INSTANCE);
			}
		}
		session.getConsole().section();
		this.getOwner().buildRuleOption(session, this);
	}

}
