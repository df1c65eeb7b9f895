/*
 * Base of every UI action. Its default hooks return null, false or true, and subclasses override
 * them to supply the icon, title, logo, back action, header titles and flags. Actions link upward
 * through getBackAction into a chain that getMaster and isBackActionOf walk. The public final
 * button getters and process methods only forward to the protected hooks.
 */
package net.privoria.genuine.ui.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.message.Message;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.IIcon;

public abstract class Action {

	public static EditedObject defineEditedObject() {
		return new EditedObject();
	}

	public boolean canExecute(ISession session) {
		return true;
	}

	protected IIcon getIcon() {
		return null;
	}
	public final IIcon getButtonIcon() {
		return this.getIcon();
	}

	protected ITranslation getTitle() {
		return null;
	}
	
	public final ITranslation getButtonTitle() {
		return this.getTitle();
	}

	protected Picture getLogo(ISession session) {
		return null;
	}

	public Action getBackAction() {
		return null;
	}

	public final void processBack(ISession session) {
		this.onBack(session);
	}
	
	protected void onBack(ISession session) {
	}
	
	public boolean isBackActionIgnorable() {
		return false;
	}
	
	public final void processPause(ISession session) {
		this.onPause(session);
	}
	
	protected void onPause(ISession session) {
	}

	public abstract void execute(ISession session);
	
	public boolean isDisabled() {
		return false;
	}
	
	public boolean isLengthy() {
		return false;
	}
	
	public Object getEditedObject() {
		return null;
	}
	
	protected boolean isMaster() {
		return false;
	}
	
	/**
	 * Walks from this action up the back chain and returns the first action flagged as master,
	 * this one included, or null if none is. The loop ends only at a null back action.
	 */
	public final Action getMaster() {
		
		Action action = this;
		
		while(action != null) {
			
			if(action.isMaster()) {
				return action;
			}
			
			action = action.getBackAction();
		}
		
		return null;
	}
	
	protected ITranslation getHeaderParentTitle(ISession session) {
		return null;
	}
	
	protected ITranslation getHeaderCurrentTitle(ISession session) {
		return null;
	}
	
	/**
	 * True only if this action is a strict ancestor of the given one. The given action itself is
	 * not compared, and null yields false.
	 */
	public final boolean isBackActionOf(Action action) {
		if(action == null) {
			return false;
		}
		
		Action backAction = action.getBackAction();
		while(backAction != null) {
			if(backAction == this) {
				return true;
			}
			
			backAction = backAction.getBackAction();
		}
		
		return false;
	}
	
	public Message getButtonMessage(ISession session) {
		return null;
	}
	
	public boolean isOpenable() {
		return true;
	}
	
	protected boolean needConsistentLocalization() {
		return false;
	}
	
	public ITranslation getPostWaitMessage() {
		return null;
	}
	
	public boolean isTitleImportant() {
		return false;
	}
	

}
