package net.privoria.help2;

import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.OpenURLAction;

/**
 * Définition de l'action ouvrant le site internet de l'application.
 */
public class WebSiteAction extends OpenURLAction
{
	/**
	 * Constructeur.
	 * @param backAction l'action de retour.
	 * @param session la session.
	 */
	public WebSiteAction(Action backAction, ISession session)
	{
		// buildUrl is static because the constructor has to compute the address before super is
		// called, when no instance method can run yet.
		super(backAction, buildUrl(session));
	}
	
	
	/**
	 * Retourne l'URL du site
	 */
	static String buildUrl(ISession session)
	{
		String language;
		// French localization gets the "fr" pages. Every other localization falls back to "en".
		if(session.getLocalization() == Localization.FR)
			language = "fr";
		else
			language = "en";
		return("https://www.appmaker.example/" + language + "/index.html");
	}

		
	@Override
	protected IIcon getIcon()
	{
		return(Icon.GLOBE);
	}
	
	@Override
	protected ITranslation getTitle()
	{
		return(PredefinedNotions.WEB_SITE);
	}


}
