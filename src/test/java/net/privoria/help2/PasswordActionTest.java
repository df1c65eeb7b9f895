/*
 * PasswordAction is subclassed anonymously so that the stored password lives in the stored field.
 * Each password field is built on the action and sets a value on it. isConfirmable checks those
 * values, and executeConfirmed saves the result.
 */
package net.privoria.help2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.privoria.genuine.ISession;

class PasswordActionTest
{
	/**
	 * Starts as "old", which the current-password field must match.
	 */
	private String stored = "old";

	/**
	 * Reading and saving are overridden to use the stored field, so null can stand for every
	 * session argument.
	 */
	private final PasswordAction action = new PasswordAction(null, true)
	{
		@Override
		protected String getStoredPassword()
		{
			return stored;
		}

		@Override
		protected void saveStoredPassword(ISession session, String newPassword)
		{
			stored = newPassword;
		}
	};

	/** A new password needs the current one and the same text twice. */
	@Test
	void aPasswordChangesOnlyWithTheCurrentOneAndAConfirmedNewOne()
	{
		new NewPasswordField(action, true).setValue("new");
		new ConfirmPasswordField(action, true).setValue("new");
		// A wrong current password blocks confirmation even though the new and confirmed texts
		// match.
		new CurrentPasswordField(action, true).setValue("wrong");
		assertFalse(action.isConfirmable(null));

		new CurrentPasswordField(action, true).setValue("old");
		new ConfirmPasswordField(action, true).setValue("other");
		assertFalse(action.isConfirmable(null));

		new ConfirmPasswordField(action, true).setValue("new");
		assertTrue(action.isConfirmable(null));
		action.executeConfirmed(null);
		assertEquals("new", stored);
	}

	/** With the current password given, "no password" removes it. */
	@Test
	void noPasswordRemovesTheCurrentOne()
	{
		new CurrentPasswordField(action, true).setValue("old");
		new NoPasswordField(action).setValue(true);
		assertTrue(action.isConfirmable(null));
		action.executeConfirmed(null);
		// Removing the password saves null.
		assertNull(stored);
	}
}
