/*
 * Builds the main page that lists the binder files of the local folder, with status blocks above
 * the list and a bar of actions below it. Before delegating to FolderListAction it writes to the
 * session console, in this order: protection state, a testing state that ends the page early,
 * licence problems, a review prompt and folder access problems. The inherited list is then built.
 * An unlocked page or a non-null result ends processing there; otherwise help for an empty list
 * and the action bar follow. Each listed binder opens through SelectUserAction.
 */
package net.privoria.a.e.action;

import net.privoria.help.BinderConstants;
import net.privoria.binder.AbstractBinder;
import net.privoria.sync.SyncMode;
import net.privoria.a.m.license.LicenceUtils;
import net.privoria.help2.DeveloperMenu;
import net.privoria.help2.ReviewPrompt;
import net.privoria.help2.SettingsAction;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.world.ErrorsTranslation;
import net.privoria.genuine.translation.world.FolderCantBeWrittenTranslation;
import net.privoria.genuine.translation.world.FolderIsNotAvailableTranslation;
import net.privoria.genuine.translation.world.FolderTranslation;
import net.privoria.genuine.translation.world.InvalidTranslation;
import net.privoria.genuine.translation.world.LicenseTranslation;
import net.privoria.genuine.translation.world.PressMenuButtonTranslation;
import net.privoria.genuine.translation.world.RequiredTranslation;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.EditedObject;

public class BinderListPageAction extends FolderListAction {

	////////////////////////////////////////////////////////////////
	// INSTANCE
	////////////////////////////////////////////////////////////////

	public static final Topic topic = new BinderListTopic();

	public static final EditedObject editedObject = defineEditedObject();
	
	////////////////////////////////////////////////////////////////
	// CONSTRUCTOR
	////////////////////////////////////////////////////////////////

	public BinderListPageAction(final Action backAction, final boolean selector) {
		super(backAction, false, false, false, selector, false);
	}

	////////////////////////////////////////////////////////////////
	// STATUS CHECKER
	////////////////////////////////////////////////////////////////

	private final ReviewPrompt statusChecker = new ReviewPrompt();

	////////////////////////////////////////////////////////////////
	// EXECUTE
	////////////////////////////////////////////////////////////////

final DeveloperMenu shortcutState = new DeveloperMenu();
	
	@Override
	public Action executeNext(final ISession session) {
		
		// When the protection flag is set, a private local folder gets the restricted-device
		// action and any other folder gets the protection-error action. In both cases the error
		// symbol is shown, but the page still goes on.
		if (this.protectedFlag.getValue(session)) {
			if (session.getFolderManager().isLocalFolderPrivate()) {
				session.getConsole().actionOpenableIconDecoration(new RestrictedDeviceAction(this, this, "com.example.app"));				
			} else {
				session.getConsole().actionOpenableIconDecoration(new ProtectionErrorAction(this, this, session));
			}
			session.getConsole().symbolError();
		}
		// When a viewer manager exists and reports the testing state for this app identifier, the
		// page shows only the binders title, the build date and the current date at minute
		// precision, a store action and an error. It then closes itself and returns null, so
		// nothing below runs.
		if (session.getViewerManager() != null && session.getViewerManager().isGoogleTesting("com.example.app", session)) {
					session.getConsole().textChapterCaption().chapterTitle(BinderConstants.bindersTranslation).line().information(session.getDateManager().convert(session.getLocaleTag(), DatePrecision.MINUTE, session.getSettingManager().getBuildDate().getDate(), false, false, null, null, null)).line().information(session.getDateManager().convert(session.getLocaleTag(), DatePrecision.MINUTE, session.getDateManager().getCurrentDate(), false, false, null, null, null));
					session.getConsole().actionOpenableIconDecoration(new PlayStoreAction(this, this)).line().error(ErrorsTranslation.INSTANCE).symbolError();
					this.markClosed();
					return null;
		}
		
		// License
		if (session.getSettingManager().getProFirstRunDate().getDate() != null) {
			if (!session.getSettingManager().getProLicence().getBoolean()) {
				session.getConsole().subSection(LicenseTranslation.INSTANCE);
				session.getConsole().messageDetail(MessageType.ERROR, RequiredTranslation.INSTANCE);
						session.getConsole().action(LicenceUtils.proLicenceAction(this));
						session.getConsole().action(LicenceUtils.pro2LicenceAction(this));
			} else if (session.getSettingManager().getLicenceNeedUpdate().getBoolean()) {
				session.getConsole().subSection(LicenseTranslation.INSTANCE);
				session.getConsole().messageDetail(MessageType.ERROR, InvalidTranslation.INSTANCE);
				session.getConsole().action(LicenceUtils.updateAction(this));
			}
		}

		// Runs after the licence blocks and before the folder checks, so any prompt it shows sits
		// between them on the page.
		this.statusChecker.showReviewPrompt(session, this);
		
		// Folder availability
		if (!session.getFolderManager().isLocalFolderPrivate()) {
			if (!session.getFolderManager().getLocalFolder().isReadable()) {
				session.getConsole().sectionField(FolderTranslation.INSTANCE);
				session.getConsole().textNormal();
				session.getFolderManager().getLocalFolder().information(session);
				session.getConsole().textError(FolderIsNotAvailableTranslation.INSTANCE);
				session.getConsole().section();
			} else if (!session.getFolderManager().getLocalFolder().isWritable()) {
				session.getConsole().sectionField(FolderTranslation.INSTANCE);
				session.getConsole().textNormal();
				session.getFolderManager().getLocalFolder().information(session);
				session.getConsole().textWarning(FolderCantBeWrittenTranslation.INSTANCE);
				session.getConsole().section();
			}
		}

		// The inherited step builds the folder list. If the page is unlocked afterwards, null is
		// returned whatever that result was. A non-null result is returned before any help or
		// action-bar output.
		final Action result = super.executeNext(session);
		if (this.isUnlocked(session)) {
			return null;
		}
		
		if (result != null) {
			return result;
		}
		
		// Help
		if (!session.getSettingManager().getDemoMode().getBoolean()) {
			if (ForIterable.isEmpty(this.getContents())) {
				session.getConsole().subSectionHelp();
				final String text = ForString.capitalizeFirst(PressMenuButtonTranslation.INSTANCE.translate(session.getLocalization()));
				final int index = text.indexOf('>');
				session.getConsole()
					.textNormal()
					.help(text.substring(0, index).trim()).icon(Icon.MORE).help(text.substring(index + 1).trim());				
			}
		}
		
		// The action bar gets, in this order: adding a binder, resynchronising both sides,
		// settings, and the folder menu for the shared edited object.
		session.getConsole().actionBar(new AddSolutionAction(this, this.getContents()));
		session.getConsole().actionBar(new ResynchronizeAction(this, session.getFolderManager(), false, SyncMode.BOTH_SIDES));
		session.getConsole().actionBar(new SettingsAction(this));
		session.getConsole().actionBar(new FolderMenuAction(this, this, editedObject));
		return null;
	}
	
	/**
	 * Each binder in the list opens through a user selection step rather than directly.
	 */
	@Override
	protected Action createFolderAction(final Action backAction, final AbstractBinder folder) {
		return new SelectUserAction(backAction, folder);
	}

}
