/*
 * Help page for a topic. Its title is rendered inverted as important, and its content is the
 * topic's optional title as a subsection followed by whatever the topic builds. Each rendering
 * hands the topic this action, the additional topic and a fresh empty stack. The topic must not be
 * null, since it is dereferenced directly.
 */
package net.privoria.genuine.ui.action;

import java.util.Stack;

import net.privoria.genuine.ISession;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.HelpTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;

public class HelpAction extends BackableAction {

	private final Topic topic;
	private final Topic additionalTopic;

	public HelpAction(Action backAction, Topic topic, Topic additionalTopic) {
		super(backAction);
		
		this.topic = topic;
		this.additionalTopic = additionalTopic;
	}

	@Override
	protected ITranslation getTitle() {
		return HelpTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon() {
		return Icon.HELP;
	}

	@Override
	public boolean isTitleImportant() {
		return true;
	}

	@Override
	protected void executeInternal(ISession session) {
		
		if(this.topic.getTitle() != null) {
			session.getConsole().subSection(this.topic.getTitle());
		}
		
		Stack<Topic> topics = new Stack();
		
		this.topic.build(session, this, topics, this.additionalTopic);
		
	}

}
