package net.privoria.help2;

import net.privoria.help.BinderConstants;
import net.privoria.description.ProductDescription;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.TranslationFormatted;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.InformationsTranslation;
import net.privoria.genuine.translation.world.KeepBothApplicationsTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

/**
 * Show about page, with version, updates and paths to electronic support
 */
public class AboutAction
		extends BackableAction {
	
	/**
	 * Developer menu that VersionAction reaches through owner.owner, for its counter and its
	 * commands.
	 */
	final DeveloperMenu owner;
	
	public AboutAction(Action back,DeveloperMenu owner) {
		super(back);
		this.owner = owner;
	}

	@Override
	protected ITranslation getTitle() {
		return InformationsTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon() {
		return Icon.INFORMATION;
	}

	@Override
	protected void executeInternal(ISession session) {
		// Pages exist only in French or English, so any localization other than French falls back
		// to the English page.
		String language;
		if (session.getLocalization() == Localization.FR) {
			language = "fr";
		} else {
			language = "en";
		}
		session.getConsole().actionOpenableIconDecoration(new WebSitePageAction(this,this.getBackAction(), "https://www.vendor.example/" + language + "/index.html"));

		
		// A private local folder gets a store submenu (update page plus both licence purchases)
		// instead of a direct store page.
		if (session.getFolderManager().isLocalFolderPrivate()) {
			session.getConsole().actionOpenableIconDecoration(new PlayStoreMenuAction(this,this.getBackAction()));
		} else {
			session.getConsole().actionOpenableIconDecoration(new PlayStorePageAction(this,this.getBackAction(), "net.privoria.linoteforandroid"));
		}

		
		String url;
		if (session.getLocalization() == Localization.FR) {
			url = "fr";
		} else {
			url = "en";
		}
		
		session.getConsole().actionOpenableIconDecoration(new TutorialAction(this,this.getBackAction(), "https://www.vendor.example/" + url + "/linote_tutorial.html"));

		// The video link is shown only when the local folder is not private.
		if (!session.getFolderManager().isLocalFolderPrivate()) {
			session.getConsole().actionOpenableIconDecoration(new YouTubeAction(this,this.getBackAction(), ProductDescription.YOUTUBE_URL));
		}
		
		session.getConsole().actionOpenableIconDecoration(new ContactSupportMenuAction(this,this.getBackAction()));

		// The version row opens VersionAction. Its label passes the three BinderConstants texts as
		// the values of the $1.$2.$3 pattern, so they appear dot-separated.
		session.getConsole().section().actionOpenable(new VersionAction(this,this)).keepParagraph().
				information(new TranslationFormatted("$1.$2.$3", "$1.$2.$3", BinderConstants.dateCountText, BinderConstants.maxCodeText, BinderConstants.maxOtherText));

		// The note about keeping both applications appears only when a pro licence is required and
		// at least one of the two pro licences is set.
		if (session.getSettingManager().getProLicenseRequired().getBoolean()) {
			if(session.getSettingManager().getProLicence().getBoolean()||session.getSettingManager().getPro2Licence().getBoolean()) { 
				session.getConsole().textNormal().help(KeepBothApplicationsTranslation.INSTANCE);
			}
		}
		
		session.getConsole().textNormal().decorationDetail(Translations.COPYRIGHT);
	}
	
}
