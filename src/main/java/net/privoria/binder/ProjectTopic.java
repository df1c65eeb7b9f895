/*
 * Help topic with a given title whose content is the links that MainTopics adds.
 */
package net.privoria.binder;

import net.privoria.help.MainTopics;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;

final class ProjectTopic extends Topic
{
  ProjectTopic(ITranslation title)
  {
  	super(title);
  }
	
	@Override
	protected void build()
	{
		MainTopics.addLinks(this);
	}
}
