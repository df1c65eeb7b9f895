/*
 * Version screen opened from the about page. In order, it notifies the developer menu, shows the
 * build date, the first release changes, the licence fields and the developer commands.
 */
package net.privoria.help2;

import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

import net.privoria.help.ReleaseChanges;
import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DateManager;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.product.Change;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.DateTranslation;
import net.privoria.genuine.translation.world.VersionTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class VersionAction
		extends BackableAction {
	
	final AboutAction owner;

	VersionAction(AboutAction owner,Action back) {
		super(back);
		this.owner = owner;
	}
	
	@Override
	public ITranslation getTitle() {
		return VersionTranslation.INSTANCE;
	}
	
	@Override
	public Object getEditedObject() {
		return VersionTranslation.INSTANCE;
	}
	
	@Override
	protected void executeInternal(ISession session) {
		
		// Each opening calls increment on the DeveloperMenu behind the about page; showCommands,
		// called last, uses the same menu.
		owner.owner.increment();

		Date date = session.getSettingManager().getBuildDate().getDate();
		// The date section is left out when no build date is stored.
		if (date != null) {
			session.getConsole().sectionField(DateTranslation.INSTANCE);
			session.getConsole().textNormal().information(DateManager.convert(session.getDateManager(), session.getLocaleTag(), DatePrecision.MINUTE, date));
		}
		
		session.getConsole().section();
		{
			int count = 0;
			Iterator<Change> iterator = Arrays.asList(ReleaseChanges.CHANGES).iterator();
			while (iterator.hasNext()) {

				// At most ten changes are shown: with fifteen entries in ReleaseChanges.CHANGES,
				// the first ten are built and the loop stops.
				if (count >= 10) {
					break;
				}

				Change change = iterator.next();
				change.buildView(session);

				count++;

			}
		}
		
		new LicenseManager(session.getSettingManager()).addLicenseFields(session, this);

		owner.owner.showCommands(session, this);

	}
	

}
