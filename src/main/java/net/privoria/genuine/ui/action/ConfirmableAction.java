/*
 * Confirmation page. Unless the action is already confirmed, it shows an explanation, an optional
 * refresh button, messages, a confirm button and a footer; the confirm button later runs the
 * confirmed step. After confirmation the page moves to whatever executeConfirmedInternal returns,
 * or else to the next action, which defaults to the back action.
 */
package net.privoria.genuine.ui.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.RefreshTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;

abstract class ConfirmableAction extends MiddleBackableAction {

	protected ConfirmableAction(Action backAction, Action nextAction) {
		super(backAction);
		
		this.nextAction = nextAction;
	}

	protected ConfirmableAction(Action backAction) {
		// The next action equals the back action, so a confirmed step returning null goes back.
		this(backAction, backAction);
	}
	
	private Action nextAction;
	
	private Action getNextAction() {
		return this.nextAction;
	}
	
	protected boolean isConfirmed(ISession session) {
		return false;
	}
	
	protected boolean isDisabledConfirmationHidden() {
		return false;
	}
	
	protected boolean isConfirmable(ISession session) {
		return true;
	}
	
	protected boolean canRefresh() {
		return false;
	}
	
	@Override
	protected final Action executeNext(ISession session) {

		// Already confirmed: the page is skipped and the confirmed step runs at once.
		if(this.isConfirmed(session)) {
			return this.getConfirmedAction(session);
		}
		
		this.buildExplanation(session);
		
		boolean confirmable = this.isConfirmable(session);
		if(!confirmable) {
			// When the action is not confirmable, a refresh button can reopen this same action to
			// check again.
			if(this.canRefresh()) {
				session.getConsole().actionNotOpenable(new MiddleAction(this) {
					@Override
					public ITranslation getTitle() {
						return RefreshTranslation.INSTANCE;
					}
					@Override
					public IIcon getIcon() {
						return Icon.REFRESH;
					}
					@Override
					protected Action executeInternal(ISession session) {
						return ConfirmableAction.this;
					}
				});
			}
		}
		
		// The confirm area is shown when the action is confirmable, or when a disabled confirm
		// button is not to be hidden. Messages appear only in the confirmable case.
		if(confirmable || !this.isDisabledConfirmationHidden()) {
			
			session.getConsole().section();

			if(confirmable) {
				MessageCollector collector = new MessageCollector();
				this.fillConfirmationMessages(session, collector);
				if(!collector.isEmpty()) {
					for(ITranslation iterator : (Iterable<ITranslation>) collector) {
						session.getConsole().textCenter().decoration(iterator);
					}
					
				}
			}
			
			// The confirm button keeps this action's back action and master flag and is disabled
			// when the check failed. When pressed, it checks isConfirmable again and returns null
			// if that now fails.
			MiddleBackableAction confirmAction = new MiddleBackableAction(this.getBackAction()) {
				@Override
				public ITranslation getTitle() {
					return ConfirmableAction.this.getTitle();
				}
				@Override
				public IIcon getIcon() {
					return Icon.CONFIRM;
				}
				@Override
				public boolean isDisabled() {
					return !confirmable;
				}
				@Override
				public boolean isMaster() {
					return ConfirmableAction.this.isMaster();
				}
				@Override
				protected Action executeNext(ISession session) {
					if(!ConfirmableAction.this.isConfirmable(session)) {
						return null;
					}
					return ConfirmableAction.this.getConfirmedAction(session);
				}
				
			};
			
			session.getConsole().actionConfirm(confirmAction);
			session.getConsole().actionBarConfirm(confirmAction);

		}
		
		this.buildFooter(session);
		
		return null;
	}
	
	protected void buildExplanation(ISession session) {
	}

	protected void buildFooter(ISession session) {
	}

	protected void fillConfirmationMessages(ISession session, MessageCollector collector) {
	}

	/**
	 * Example: a ConfirmableShortAction built with only a back action gets null from its hook
	 * here, so the back action is returned.
	 */
	final Action getConfirmedAction(ISession session) {
		Action action = this.executeConfirmedInternal(session);
		if(action != null) {
			return action;
		}
		
		return this.getNextAction();
	}

	protected abstract Action executeConfirmedInternal(ISession session);

}
