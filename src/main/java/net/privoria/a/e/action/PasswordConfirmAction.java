/*
 * Guards the opening of a binder with the user's password. The page shows the solution's
 * description, the user when needed, a password field, error feedback once something was
 * submitted, and the hint. Confirming accepts a matching password or a user without one. Then it
 * sets the session user and returns successAction; otherwise it returns itself, so the page
 * redraws with an error. Going back closes the binder.
 */
package net.privoria.a.e.action;

import net.privoria.binder.AbstractBinder;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.InvalidTranslation;
import net.privoria.genuine.translation.world.OpenTranslation;
import net.privoria.genuine.translation.world.PasswordTranslation;
import net.privoria.genuine.translation.world.RequiredTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableMiddleAction;
import net.privoria.genuine.user.IUser;

public class PasswordConfirmAction extends ConfirmableMiddleAction
{
	private final AbstractBinder solution;
	
	private final IUser user;
	
	/**
	 * Returned once the password is accepted.
	 */
	private final Action successAction;

	/**
	 * Written by UserPasswordField. It stays null until the field is first set.
	 */
	String password;
	
	/**
	 * Set by each edit of the field and by each confirm; it keeps the error messages hidden on a
	 * fresh page.
	 */
	boolean submitted;

	public PasswordConfirmAction(Action backAction,AbstractBinder solution,IUser user,Action successAction)
	{
		super(backAction);

		this.solution = solution;
		this.user = user;
		this.successAction = successAction;
	}

	protected AbstractBinder getSolution()
	{
		return solution;
	}

	protected IUser getUser()
	{
		return user;
	}
	
	@Override
	protected boolean isMaster()
	{
		return true;
	}

	@Override
	protected ITranslation getHeaderCurrentTitle(ISession session)
	{
		return getSolution();
	}

	@Override
	protected ITranslation getTitle()
	{
		return OpenTranslation.INSTANCE;
	}

	@Override
	protected void onBack(ISession session)
	{
		// Leaving without logging in closes the binder.
		getSolution().closeBinder();
	}

	@Override
	public boolean isBackActionIgnorable()
	{
		return true;
	}

	@Override
	protected boolean isConfirmed(ISession session)
	{
		// Either rule opens: the typed password equals the user's, or the user has no password at
		// all.
		if(ForString.equals(getUser().getPassword(),password))
		{
			return true;
		}
		if(ForString.isNullOrEmpty(getUser().getPassword()))
		{
			return true;
		}
		return false;
	}

	@Override
	protected void buildExplanation(ISession session)
	{
		// A closed solution shows nothing.
		if(getSolution().isClosed())
		{
			return;
		}
		getSolution().showDescription(session, this);
		// The user line is shown only when getUniqueItem gives null for the solution's users.
		if((IUser)ForIterable.getUniqueItem(getSolution().getUserContext().getUsers()) == null)
		{
			session.getConsole().sectionField(PredefinedNotions.USER);
			session.getConsole().textNormal().value(user);
		}
		session.getConsole().sectionField(PasswordTranslation.INSTANCE);
		if(submitted)
		{
			// A blank entry is reported as required, a wrong one as invalid, and a correct one
			// gets no message.
			if(ForString.isNullOrEmpty(password))
			{
				session.getConsole().messageDetail(MessageType.ERROR,RequiredTranslation.INSTANCE);
			}
			else if(!ForString.equals(getUser().getPassword(),password))
			{
				session.getConsole().messageDetail(MessageType.ERROR,InvalidTranslation.INSTANCE);
			}
		}
		session.getConsole().fieldPasswordImmediate(new UserPasswordField(this));
		
		// show the hint once something has been typed
		if(!ForString.isNullOrEmpty(password) && user.getPasswordHint() != null)
		{
			session.getConsole().subSectionHelp();
			session.getConsole().textNormal().help(user.getPasswordHint());
		}
		session.getConsole().section();
	}

	@Override
	protected void buildFooter(ISession session)
	{
		BinderPageAction.showBackAction(session,this);
	}

	@Override
	protected Action executeConfirmed(ISession session)
	{
		submitted = true;
		
		boolean logged = false;
		
		// These are the same two rules as in isConfirmed.
		if(ForString.isNullOrEmpty(getUser().getPassword()))
		{
			logged = true;
		}
		if(ForString.equals(getUser().getPassword(), password))
		{
			logged = true;
		}
		
		if(!logged)
		{
			// Returning this action keeps the page, and submitted is now true, so the error shows
			// on the redraw.
			return this;
		}

		// The session user changes only after the password check has passed.
		session.setUser(getUser());
		return successAction;
	}
}
