/*
 * Mutable Stamp holding a user and a date, with two storage forms. The sequential ILoader/ISaver
 * form writes the user id and then the date. The node form uses the keys user and date and maps
 * user ids through a UserIdMap. Static helpers format a date to minute precision in the session's
 * locale. The read order in load must match the write order in save.
 */
package net.privoria.a.restore;

import java.util.Date;

import net.privoria.binder.UserIdMap;
import net.privoria.genuine.ForTester;
import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DateManager;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.file.ILoader;
import net.privoria.genuine.file.ISaver;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.user.IUser;
import net.privoria.genuine.user.IUserManager;

public class UserDateStamp implements Stamp {

	public static final ITranslation stampTranslation(ISession session, Stamp stamp) {
		return dateTranslation(session, stamp.getDate());
	}

	public static final ITranslation dateTranslation(ISession session, Date date) {
		if(date == null) {
			// A null date yields a null translation rather than an empty text.
			return null;
		}
		return new LiteralTranslation(DateManager.convert(session.getDateManager(), session.getLocaleTag(), DatePrecision.MINUTE, date));
	}

	private final IUserManager userManager;

	private IUser user;
	private Date date;

	public UserDateStamp(IUserManager userManager) {
		super();
		this.userManager = userManager;
	}

	public UserDateStamp(IUserManager userManager, Stamp stamp) {
		super();
		this.userManager = userManager;
		this.user = stamp.getUser();
		this.date = stamp.getDate();
	}

	protected IUserManager getUserManager() {
		return userManager;
	}

	@Override
	public IUser getUser() {
		return user;
	}

	public void setUser(IUser user) {
		this.user = user;
	}

	@Override
	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		// In test mode a null date is reported as a failure, but it is still stored.
		if(ForTester.tester) {
			if(date == null) {
				ForTester.onFail();
			}
		}
		this.date = date;
	}

	public void load(ILoader loader) {
		// Reads the user id first and then the date, the same order save writes them.
		this.user = getUserManager().getUserById(loader.getLong());
		this.date = loader.getDate();
		if(ForTester.tester) {
			if(this.user == null || this.date == null) {
				ForTester.onFail();
			}
		}
	}

	public void save(ISaver saver) {
		// Needs a user; a null user throws NullPointerException here.
		saver.doValue(this.user.getId());
		saver.doValue(this.date);
	}

	public void loadFromNode(INodeLoader loader, UserIdMap userIdMap, ISession session) {
		{
			Long userId = loader.getLong("user");
			if(userId != null) {
				// Stored ids go through userIdMap, and an id with no mapping leaves the user
				// unset.
				userId = userIdMap.getMapped(userId);
				if(userId != null) {
					this.user = getUserManager().getUserById(userId);
				}
			}
		}
		// Fallbacks run in order: the mapped stored user, then the session's user, then the system
		// user. A missing date becomes the current date.
		if(this.user == null) {
			this.user = session.getUser();
		}
		if(this.user == null) {
			this.user = getUserManager().getSystemUser();
		}
		this.date = loader.getDate("date");
		if(this.date == null) {
			this.date = session.getDateManager().getCurrentDate();
		}
	}

	public void saveToNode(INodeSaver saver, UserIdMap userIdMap) {
		// Maps the user id through userIdMap before writing, the same map loadFromNode uses when
		// reading.
		saver.setLong("user", userIdMap.getMapped(this.user.getId()));
		saver.setDate("date", this.date);
	}

}
