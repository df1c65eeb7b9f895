/*
 * Page for one non-basic settings type, opened from SettingsAction, where each settings group of
 * that type builds its controls. The type also drives the icon, title, header, button message and
 * help topic, and the page is executable only when the session has settings of that type.
 */
package net.privoria.help2;

import java.util.ArrayList;
import java.util.List;

import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ISettings;
import net.privoria.genuine.blocksystem.ForAES;
import net.privoria.genuine.message.Message;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

public final class SettingsTypeAction extends BackableAction
{
	private ISettings.Type type;
	
	public SettingsTypeAction(Action backAction, ISettings.Type type)
	{
		super(backAction);
		this.type = type;
	}

	protected ISettings.Type getType()
	{
		return(type);
	}	
	
	@Override
	public boolean canExecute(ISession session)
	{
		if(ForIterable.isEmpty(session.getSettings(this.getType())))
			return(false);
		return(true);
	}
	
	@Override
	protected IIcon getIcon()
	{
		return(this.getType().getIcon());
	}
	
	@Override
	protected ITranslation getTitle()
	{
		return(this.getType().getName());
	}
	
	@Override
	public boolean needConsistentLocalization()
	{
		return(true);
	}
	
	@Override
	public Message getButtonMessage(ISession session)
	{
		switch(this.getType())
		{
		case STORAGE:
			// Only STORAGE can flag its button, with an error when the local folder cannot be
			// read; every other type, and a readable folder, gives no message.
			if(!session.getFolderManager().getLocalFolder().isReadable())
				return(Message.ERROR);
			break;
			
		default:
			break;
		}
		return(null);
	}
	
	@Override
	protected ITranslation getHeaderCurrentTitle(ISession session)
	{
		return this.getType().getName();
	}

	@Override
	protected void executeInternal(ISession session)
	{
		for(ISettings settings : session.getSettings(this.getType()))
			settings.buildSettings(session, this);
		// activeTypes ends up with each non-BASIC type that has at least one settings group, once
		// each and in enum order; the inner loop stops after its first entry.
		List<ISettings.Type> activeTypes = new ArrayList<ISettings.Type>();
		for(ISettings.Type type : ISettings.Type.values())
		{
			if(type == ISettings.Type.BASIC)
				continue;
			for(ISettings settings : session.getSettings(type))
			{
				if(!activeTypes.contains(type))
				{
					activeTypes.add(type);
					break;
				}
			}
		}
	}

	@Override
	public Topic getTopic()
	{
		switch(this.getType())
		{
		case SECURITY:
			// The security topic is given only when ForAES has an instance; otherwise this falls
			// through to null, like the types without a topic.
			if(ForAES.getInstance() != null)
				return(Topic.build(PredefinedSentences.SENTENCE218));
			break;
			
		case SYNCHRONIZATION:
			return(Topic.build(PredefinedSentences.SENTENCE229));
			
		default:
			break;
		}
		return(null);
	}
	
}
