/*
 * A back-navigable screen that lists the link fields the owning PreviousPathEditor offers for the
 * notion on top of the node context. Each field appears as a FilterItemField checkbox that edits
 * the owner's excludedFields set, and the action cannot run when that list is empty.
 */
package net.privoria.conditional;

import net.privoria.a.j.choice.LinkField;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class FilterAction extends BackableAction {

	final PreviousPathEditor owner;
	final NodeContext field;
	
	FilterAction(PreviousPathEditor owner, Action parent, NodeContext field){
		super(parent);
		this.owner = owner;
		this.field = field;
	}
	
	@Override
	public boolean canExecute(ISession session) {
		// The same listFields call is repeated in executeInternal, so availability and the shown
		// list come from the same source.
		if(ForIterable.isEmpty(this.owner.listFields(this.field.peekNotion(0))))
			return false;
		return true;
	}
	
	@Override
	protected ITranslation getTitle() {
		return PredefinedNotions.FILTER;
	}

	@Override
	public IIcon getIcon() {
		return Icon.FILTER;
	}

	@Override
	protected void executeInternal(ISession session) {
		// Each checkbox shares this action, through which it reaches the owner's excluded set.
		for(LinkField superiorField : (Iterable<LinkField>) this.owner.listFields(this.field.peekNotion(0)))
		    session.getConsole().field(this, superiorField, new FilterItemField(this, superiorField));
	}
	
	@Override
	public Topic getTopic() {
		return Topic.build(PredefinedSentences.SENTENCE9);
	}
	
}
