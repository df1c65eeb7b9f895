/*
 * A named sort of an entity: the column handling of its parent plus a translation holding the
 * name, which is persisted alongside the columns. The name drives display and validation. An empty
 * name is shown as the predefined sort notion and gets a warning that a name is required. A name
 * matching another of the owner's sorts in the session locale gets a duplicate warning. Unlike its
 * parent, it can be deleted.
 */
package net.privoria.ranking;

import java.util.List;

import net.privoria.model.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.message.Message;
import net.privoria.genuine.message.MessageCollector;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.world.AlreadyUsedTranslation;
import net.privoria.genuine.translation.world.NameTranslation;
import net.privoria.genuine.translation.world.RequiredTranslation;
import net.privoria.genuine.ui.action.Action;

public class IndexNotion extends IndexColumns {
	
	private final Translation translation;
	
	public IndexNotion(Entity owner) {
		super(owner);
		translation = new Translation();
	}

	public Translation getTranslation() {
		return translation;
	}
	
	@Override
	public void save(INodeSaver saver, boolean withRisk) {
		super.save(saver, withRisk);
		translation.save(saver, withRisk);
	}
	
	@Override
	public void load(INodeLoader loader) {
		super.load(loader);
		
		// The parent has already cleared the columns; with no loader the name is left as it was.
		if(loader == null) {
			return;
		}
		
		if(translation != null) {
			translation.load(loader);
		}
	}
	
	public void describe(ISession session) {
		if(getTranslation().isEmpty()) {
			session.getConsole().decoration(PredefinedNotions.SORT);
		}
		else {
			session.getConsole().value(getTranslation());
			// A named sort also asks the model to warn when it is not listed.
			getContext().warnIfNotListed(this, session);
		}
	}

	public boolean isRemovable(ISession session) {
		return true;
	}
	
	@Override
	public void validate(ISession session, MessageCollector collector) {
		super.validate(session, collector);
		
		if(getTranslation().isEmpty()) {
			collector.addMessage(Message.newMessage(RequiredTranslation.INSTANCE, MessageType.WARNING));
			return;
		}
		// Compares translated names with the session's string manager for the locale and stops at
		// the first match, so at most one warning is added.
		for(IndexNotion sort : (List<IndexNotion>) getOwner().getSorts()) {
			if(sort == this) {
				continue;
			}
			
			if(session.getStringManager().equals(session.getLocaleTag(),
					sort.getTranslation().translate(session.getLocalization()),
					getTranslation().translate(session.getLocalization()))) {
					
				collector.addMessage(Message.newMessage(AlreadyUsedTranslation.INSTANCE, MessageType.WARNING));
				return;
			}
		}
	}
	
	@Override
	public void buildEdition(ISession session, Action action) {
		session.getConsole().sectionField(NameTranslation.INSTANCE);
		
		MessageCollector collector = MessageCollector.newInstance();
		// Validation messages appear above the name editor.
		validate(session, collector);
		collector.buildForView(session);
		
		getTranslation().buildForEdition(session, action, getOwner().getContext().getEnvironment().getState().isTranslating(), true);

		session.getConsole().section();
	}
	
	@Override
	public boolean isDeletable() {
		return true;
	}
}
