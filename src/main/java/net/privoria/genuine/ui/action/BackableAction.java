/*
 * Renders an action page in a fixed order: ancestors, chapter, back button, caption, logo, title,
 * breadcrumb, the subclass content from executeInternal, then a help bar when a topic is given.
 * execute is final, so subclasses only supply the content and optional hooks. The console's
 * edited-object value is pushed around nested ancestor rendering and gates the breadcrumb and
 * forth-object steps.
 */
package net.privoria.genuine.ui.action;

import java.util.ArrayList;
import java.util.List;

import net.privoria.genuine.ISession;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;

public abstract class BackableAction extends Action {

	private final static boolean DISPLAY_DURATION = false;
	/**
	 * Shared marker pushed in place of a null edited object, so ancestor rendering always pushes
	 * something.
	 */
	private final static EditedObject DEFAULT_EDITED_OBJECT = defineEditedObject();
	
	private final Action backAction;
	
	protected BackableAction(Action backAction) {
		this.backAction = backAction;
	}

	@Override
	public Action getBackAction() {
		return this.backAction;
	}

	@Override
	protected boolean isMaster() {
		return false;
	}

	/**
	 * Defaults to the icon, so an action without an icon falls back to the shared marker in
	 * execute.
	 */
	@Override
	public Object getEditedObject() {
		return this.getIcon();
	}
	
	public Object getForthEditedObject() { 
		return null;
	}

	@Override
	public final void execute(ISession session) {
		
		// Ancestors are rendered first, inside a push and pop of this action's edited object. This
		// is skipped when there is no back action, when this action is master, or when the console
		// shows a single page. The recursion repeats up the chain.
		if(this.getBackAction() != null) {
			if(!this.isMaster()) {
				if(!session.getConsole().isSinglePage()) {
					Object editedObject = this.getEditedObject();
					if(editedObject == null) {
						editedObject = DEFAULT_EDITED_OBJECT;
					}
					
					session.getConsole().pushEditedObject(editedObject);
					this.getBackAction().execute(session);
					session.getConsole().popEditedObject();
				}
			}
		}

		session.getConsole().chapter(session.getMainTint());
		
		if(this.getBackAction() != null) {
			session.getConsole().backAction(this.getBackAction());
		}
		
		session.getConsole().section().textChapterCaption();
		
		Picture logo = this.getLogo(session);
		if(logo != null) {
			session.getConsole().pictureSmall(logo);
		}
		
		ITranslation title = this.getTitle();
		if(title != null) {
			if(this.isTitleImportant()) {
				session.getConsole().chapterTitleInvert(title);
			}
			else {
				session.getConsole().chapterTitle(title);
			}
		}

		if(this.needConsistentLocalization()) {
			session.getConsole().forceConsistentLocalization();
		}
		
		// Breadcrumb: the chain is listed root first, e.g. Main, List, Detail for a Detail action.
		// Ancestors give their current header title, else their parent header title, else their
		// plain title. This action gives only its parent header title. If the list is still empty
		// after the root, the application name is added.
		if(session.getConsole().getEditedObject() == null) {
			
			List actions = new ArrayList();
			Action action = this;
			while(action != null) {
				actions.add(0, action);
				action = action.getBackAction();
			}
			
			TitleBuilder builder = new TitleBuilder();
			boolean first = true;
			for(Action iterator : (List<Action>) actions) {

				builder.setCurrentAction(iterator);
				
				if(iterator == this) {
					builder.add(iterator.getHeaderParentTitle(session));
				}
				else {
					ITranslation currentTitle = iterator.getHeaderCurrentTitle(session);
					if(currentTitle == null) {
						currentTitle = iterator.getHeaderParentTitle(session);
					}
					if(currentTitle == null) {
						currentTitle = iterator.getTitle();
					}
					
					builder.add(currentTitle);
				}
				
				if(first && builder.getList().isEmpty()) {
					builder.add(session.getConsole().getApplicationName());
				}
				
				builder.setCurrentAction(null);
				
				first = false;
			}
			builder.clean(session);
			
			if(!builder.getList().isEmpty()) {
				session.getConsole().bookTitle(builder);
			}
		}

		// The forth edited object is pushed only around executeInternal, and only when the console
		// holds no edited object.
		Object forthEditedObject = null;
		if(session.getConsole().getEditedObject() == null) {
			forthEditedObject = this.getForthEditedObject();
		}

		if(forthEditedObject != null) {
			session.getConsole().pushEditedObject(forthEditedObject);
		}

		this.executeInternal(session);
		
		if(forthEditedObject != null) {
			session.getConsole().popEditedObject();
		}
		
		Topic topic = this.getTopic();
		if(topic != null) {
			// Topic menus attach help to the back action; otherwise help attaches to this action.
			Action currentOrBackAction = null;
			if(this.isTopicMenu()) {
				currentOrBackAction = this.getBackAction();
			}
			else {
				currentOrBackAction = this;
			}
			Topic additionalTopic = this.getAdditionalTopic();
			HelpAction action = new HelpAction(currentOrBackAction, topic, additionalTopic);
			session.getConsole().actionBarBottom(action);
		}
	}
	
	protected abstract void executeInternal(ISession session);
	
	/**
	 * Compares by reference, so equal but distinct title objects do not count.
	 */
	protected final boolean isSameTitleExecuted() {
		Action backAction = this.getBackAction();
		while(backAction != null) {
			if(backAction.getButtonTitle() == this.getTitle()) {
				return true;
			}
			
			backAction = backAction.getBackAction();
		}
		
		return false;
	}
	
	protected Topic getTopic() {
		return null;
	}
	
	protected boolean isTopicMenu() {
		return false;
	}
	
	protected Topic getAdditionalTopic() {
		return null;
	}

}
