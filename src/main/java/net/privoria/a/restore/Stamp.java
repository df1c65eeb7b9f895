/*
 * Records who did something and when, as a user and a date.
 */
package net.privoria.a.restore;

import java.util.Date;

import net.privoria.genuine.user.IUser;

public interface Stamp {

	public Date getDate();

	public IUser getUser();

}
