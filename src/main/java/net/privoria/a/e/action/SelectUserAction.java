/*
 * Step between the binder list and an opened binder. It shows the binder's description and its
 * users, each leading to a password confirmation that continues to a BinderPageAction for the same
 * binder. When getUniqueItem returns a user, the list is skipped and that user's confirmation is
 * returned at once.
 */
package net.privoria.a.e.action;

import net.privoria.binder.AbstractBinder;
import net.privoria.user.UserManager;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.OpenTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleBackableAction;
import net.privoria.genuine.user.IUser;
import net.privoria.genuine.user.User;

public class SelectUserAction extends MiddleBackableAction {
	
	private final AbstractBinder item;
	
	private final UserManager data;
	
	public SelectUserAction(final Action backAction, final AbstractBinder item) {
		super(backAction);
		this.item = item;
		// The user context is read once from the binder when the action is built and reused for
		// every listing.
		this.data = item.getUserContext();
	}
	
	protected AbstractBinder getItem() {
		return this.item;
	}
	
	protected UserManager getData() {
		return this.data;
	}

	@Override
	protected boolean isMaster() {
		return true;
	}
	
	/**
	 * The binder itself serves as the header title, so AbstractBinder is used here as a
	 * translation.
	 */
	@Override
	protected ITranslation getHeaderCurrentTitle(final ISession session) {
		return this.getItem();
	}

	@Override
	protected ITranslation getTitle() {
		return OpenTranslation.INSTANCE;
	}
	
	@Override
	protected Action executeNext(final ISession session) {
		final Action backAction = this.getBackAction();
		// Every password confirmation created below shares this one BinderPageAction instance.
		// Each of them returns to this step's back action, not to this step.
		final Action action = this.createChooseAction();
		this.getItem().showDescription(session, this);
		session.getConsole().subSection(User.USER.plural());
		
		final IUser unique = ForIterable.getUniqueItem(this.getData().getUserList());
		if (unique != null) {
			return new PasswordConfirmAction(backAction, this.getItem(), unique, action);
		}
		
		for (final IUser user : (Iterable<IUser>) this.getData().getUserList()) {
			session.getConsole().actionChoose(new PasswordConfirmAction(backAction, this.getItem(), user, action), user);
		}
		
		BinderPageAction.showBackAction(session, this);
		return null;
	}
	
	/**
	 * Overridable point that decides where a confirmed user lands.
	 */
	protected Action createChooseAction() {
		return new BinderPageAction(this.getBackAction(), this.getItem());
	}

}
