/*
 * Abstract password-change screen. Subclasses supply and save the stored password and, optionally,
 * a hint, while the field classes write user input into this class's package-visible fields.
 * buildExplanation shows the current-password step until it matches, then the new password,
 * confirmation, hint and no-password switch. isConfirmable gates confirmation, and
 * executeConfirmed saves either the new password and hint or clears both.
 */
package net.privoria.help2;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.InvalidTranslation;
import net.privoria.genuine.translation.world.PasswordTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableShortAction;

public abstract class PasswordAction
extends ConfirmableShortAction {

	/** option to disable hint */
	private final boolean hintDisabled;

	/** user input to build confirmation */
	String currentPassword;
	/**
	 * Each edited flag records whether the user has written the matching field; error messages and
	 * confirmation wait for these flags.
	 */
	boolean currentEdited;
	String newPassword;
	boolean newEdited;
	String confirmPassword;
	boolean confirmEdited;
	/**
	 * Set by NoPasswordField. When true, confirming saves null for the password and the hint.
	 */
	boolean noPassword;
	String hint;
	/**
	 * Makes the hint load only once, so later rebuilds of the screen keep the user's edits.
	 */
	private boolean hintLoaded;

	/**
	 * Builds a password screen.
	 * 
	 * @param previous
	 *            previous action.
	 * @param hintDisabled
	 *            when true, hint is neither loaded nor editable, and is not
	 *            saved along with a new password.
	 */
	protected PasswordAction(Action previous,
			boolean hintDisabled) {
		super(previous);
		this.hintDisabled = hintDisabled;
	}

	protected abstract String getStoredPassword();

	protected abstract void saveStoredPassword(ISession session, String newPassword);

	/**
	 * Default is no hint; subclasses override this together with saveHint to store one.
	 */
	protected String getHint() {
		return null;
	}

	protected void saveHint(ISession session, String newHint) {
		// do nothing
	}

	@Override
	public ITranslation getTitle() {
		return PasswordTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon() {
		return Icon.KEY;
	}

	@Override
	protected void buildExplanation(ISession session) {
		if (!hintDisabled && !hintLoaded) {
			// load hint only once
			hint = this.getHint();
			hintLoaded = true;
		}

		// Example: the stored password is "abc" and currentPassword is still null. The
		// current-password field is shown with no error, because currentEdited is false. After the
		// user types "xy" the error appears; after "abc" this block is skipped.
		if (this.hasStoredPassword() && !this.isCurrentPasswordValid()) {
			session.getConsole().sectionField(Translations.currentX(PredefinedNotions.PASSWORD).singular());
			if (currentEdited
					&& !this.isCurrentPasswordValid()) {
				session.getConsole().messageDetail(MessageType.ERROR,
						InvalidTranslation.INSTANCE);
			}
			session.getConsole().field(new CurrentPasswordField(this, true));
		}

		// New-password fields stay hidden until the current password matches the stored one.
		if (!this.isCurrentPasswordValid()) {
			return;
		}

		session.getConsole().sectionField(Translations.newX(PredefinedNotions.PASSWORD).singular());
		// Choosing no password hides the new, confirm and hint fields.
		if (!noPassword) {
			session.getConsole().field(new NewPasswordField(this, true));
			session.getConsole().sectionField(Translations.confirmX(Translations.newX(PredefinedNotions.PASSWORD).singular()));
			// The mismatch error is shown only once both inputs have been written, so an untouched
			// confirm field shows no error.
			if (newEdited && confirmEdited && !this.isNewPasswordConfirmed()) {
				session.getConsole().messageDetail(MessageType.ERROR,
						InvalidTranslation.INSTANCE);
			}
			session.getConsole().field(new ConfirmPasswordField(this, true));
			if (!hintDisabled) {
				session.getConsole().sectionField(PredefinedNotions.HINT);
				session.getConsole().field(new HintField(this));
			}
		}
		// The no-password switch is offered only when a password is stored.
		if (!ForString.isNullOrEmpty(getStoredPassword())) {
			session.getConsole()
					.section()
					.field(this,
							Translations.noXSingular(PredefinedNotions.PASSWORD),
							new NoPasswordField(this));
		}
		session.getConsole().section();
	}

	@Override
	protected Topic getTopic() {
		return Topic.buildHint(PredefinedSentences.SENTENCE2);
	}

	@Override
	protected boolean isDisabledConfirmationHidden() {
		// Hides the greyed-out confirm button while the current password is still unverified.
		if (this.hasStoredPassword() && !this.isCurrentPasswordValid()) {
			return true;
		}
		return false;
	}

	@Override
	protected boolean isConfirmable(ISession session) {
		if (!this.isNewPasswordConfirmed()) {
			return false;
		}
		if (!this.isCurrentPasswordValid()) {
			return false;
		}
		return true;
	}

	protected boolean hasStoredPassword() {
		return !ForString.isNullOrEmpty(getStoredPassword());
	}

	/**
	 * Drives every stage of the screen: which fields are visible, whether confirmation is hidden,
	 * and isConfirmable.
	 */
	protected boolean isCurrentPasswordValid() {
		return ForString.equals(currentPassword, this.getStoredPassword());
	}

	/**
	 * Example: newPassword "p1" and confirmPassword "p1" with both flags set gives true; "p1" and
	 * "p2" gives false; noPassword gives true without checking either value.
	 */
	protected boolean isNewPasswordConfirmed() {
		if (noPassword) {
			return true;
		}

		if (!newEdited) {
			return false;
		}
		if (!confirmEdited) {
			return false;
		}

		return ForString.equals(newPassword, confirmPassword);
	}

	@Override
	protected void executeConfirmed(ISession session) {
		// Clearing saves null for both the password and the hint; saveHint is called even when
		// hintDisabled is set.
		if (noPassword) {
			this.saveStoredPassword(session, null);
			this.saveHint(session, null);
		} else {
			this.saveStoredPassword(session, newPassword);
			if (!hintDisabled) {
				this.saveHint(session, hint);
			}
		}
	}

}
