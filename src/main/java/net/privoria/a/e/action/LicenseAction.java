/*
 * Shows the licence state of a binder and the ways to unlock it. checkLicence returns a
 * MessageTally whose type and counts decide whether the action is offered, what the button message
 * says and which status line the page shows. The page then lists, in this order, help texts, the
 * pro licence actions, a trial action while days are pending, data export, general conditions and
 * support.
 */
package net.privoria.a.e.action;

import net.privoria.binder.AbstractBinder;
import net.privoria.binder.MessageTally;
import net.privoria.genuine.ISession;
import net.privoria.genuine.message.Message;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.world.AndroidDeletesUninstalledApplicationDataTranslation;
import net.privoria.genuine.translation.world.DaysOfUseTranslation;
import net.privoria.genuine.translation.world.DaysTranslation;
import net.privoria.genuine.translation.world.DirectPaidAppAllowTranslation;
import net.privoria.genuine.translation.world.LicenseTranslation;
import net.privoria.genuine.translation.world.RequiredTranslation;
import net.privoria.genuine.translation.world.TheLicenseWorksForTranslation;
import net.privoria.genuine.translation.world.TrialDaysTranslation;
import net.privoria.genuine.translation.world.WeWorkForYouEveryDayTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.a.m.license.LicenceUtils;
import net.privoria.help2.ContactSupportAction;
import net.privoria.help2.ReviewPrompt;

public class LicenseAction extends BackableAction {

	private final AbstractBinder target;

	public LicenseAction(Action backAction, AbstractBinder target) {
		super(backAction);

		this.target = target;
	}

	protected AbstractBinder getTarget() {
		return this.target;
	}

	@Override
	protected ITranslation getTitle() {
		return LicenseTranslation.INSTANCE;
	}

	@Override
	protected IIcon getIcon() {
		return Icon.UNLOCK;
	}

	@Override
	public boolean canExecute(ISession session) {
		// Offered only when a pro licence is required, none is held and the licence check reports
		// something; all three conditions must hold.
		if (!session.getSettingManager().getProLicenseRequired().getBoolean()) {
			return false;
		}
		if (session.getSettingManager().getProLicence().getBoolean()) {
			return false;
		}
		// Compared by identity with the shared MessageTally.EMPTY instance.
		if (this.getTarget().checkLicence(session, false) == MessageTally.EMPTY) {
			return false;
		}

		return true;
	}

	@Override
	public Message getButtonMessage(ISession session) {
		MessageTally messageTally = this.getTarget().checkLicence(session, false);
		// An error shows the required text. Any other type shows total and completed as a fraction
		// followed by the days text, so a total of 5 and a completed count of 30 give 5/30, and
		// the message keeps the tally's type.
		switch (messageTally.getMessageType()) {
		case ERROR:
			return Message.newMessage(RequiredTranslation.INSTANCE, MessageType.ERROR);
		default:
			return Message.newMessage(new ConcatenateTranslation(new LiteralTranslation(messageTally.getTotal() + "/" + messageTally.getCompleted()), DaysTranslation.INSTANCE), messageTally.getMessageType());
		}
	}

	@Override
	protected void executeInternal(ISession session) {
		// The tally is fetched once here and reused for every line below.
		MessageTally messageTally = this.getTarget().checkLicence(session, false);
		ConcatenateTranslation daysText = new ConcatenateTranslation(new LiteralTranslation(messageTally.getTotal()), DaysOfUseTranslation.INSTANCE, new LiteralTranslation("/"), new LiteralTranslation(messageTally.getCompleted()), TrialDaysTranslation.INSTANCE);

		// Only ERROR, WARNING and INFORMATION print a status line; any other type prints none.
		if (messageTally.getMessageType() == MessageType.ERROR) {
			session.getConsole().textError(RequiredTranslation.INSTANCE).chooseErrorDetail(daysText);
		} else if (messageTally.getMessageType() == MessageType.WARNING) {
			session.getConsole().textWarning(daysText);
		} else if (messageTally.getMessageType() == MessageType.INFORMATION) {
			session.getConsole().textInformation(daysText);
		}

		session.getConsole().subSectionHelp();

		session.getConsole().textNormal().help(DirectPaidAppAllowTranslation.INSTANCE);

		session.getConsole().textNormal().help(TheLicenseWorksForTranslation.INSTANCE);

		session.getConsole().section();
		
		session.getConsole().section();

		this.addActionDecoration(session, LicenceUtils.proLicenceAction(this.getBackAction()));

		this.addActionDecoration(session, LicenceUtils.pro2LicenceAction(this.getBackAction()));

		// The trial action is listed only while getPending is above zero.
		if (messageTally.getPending() > 0) {
			this.addActionDecoration(session, LicenceUtils.trialAction(this.getBackAction(), messageTally));
		}

		session.getConsole().subSectionHelp();

		session.getConsole().textNormal().help(AndroidDeletesUninstalledApplicationDataTranslation.INSTANCE);

		session.getConsole().section();

		// Data export is placed after the help about uninstalled application data.
		this.addActionDecoration(session, new ExportDataAction(this.getBackAction(), this.getTarget(), false));

		session.getConsole().subSectionHelp();

		session.getConsole().textNormal().help(WeWorkForYouEveryDayTranslation.INSTANCE);

		session.getConsole().section();
		
		session.getConsole().section();

		session.getConsole().actionOpenableIconDecoration(new GeneralConditionsAction(this, this.getBackAction(), "com.example.app"));

		session.getConsole().actionOpenableIconDecoration(new ContactSupportAction(this.getBackAction()));

		// Called last, after every row of the page has been added.
		ReviewPrompt.initNewsRead(session);
	}

	protected void addActionDecoration(ISession session, Action action) {
		session.getConsole().actionChooseIconDecoration(action);
	}

}
