/*
 * Declares everything a product exposes to describe itself: identity and localizations, translated
 * names and descriptions, news, changes, reviews, screenshots, downloadables, comparisons, project
 * and class paths, an icon, a symbol and a topic.
 */
package net.privoria.genuine.product;

import net.privoria.genuine.Localization;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.ITerminalServicesRequirements;

public interface IProductDescription
{

	public String getId();

	public Localization[] getLocalizations();

	public ITranslation getName();

	public ITranslation getSubTitle();

	public ITranslation getVersion();

	public ITranslation[] getShortDescription();

	public ITranslation[] getLongDescriptionHeader();

	/**
	 * The technical argument selects which chapters come back; how it relates to each chapter's
	 * technical flag is up to the implementation.
	 */
	public DescriptionChapter[] getLongDescriptionChapters(boolean technical);

	public ITranslation[] getKeywords();

	public ITerminalServicesRequirements getRequirements();

	public News[] getNews();

	public Change[] getChanges();

	public Review[] getReviews();

	public String getBackgroundFileName();

	public IDrawable getIcon();
	
	public char getSymbol();
	
	public String getJavaProjectName();

	public String getSwingProjectPath();

	public String getJavaFXProjectPath();

	/**
	 * Screenshots are requested per screen format, so each format can have its own list.
	 */
	public ScreenShot[] getScreenshot(ScreenFormat format);

	public String getClassPath();

	public String getLicenseClassPath();

	public Downloadable[] getDownloadables();

	public Comparative[] getComparatives();
	
	public Topic getTopic();

	public String getYoutubeURL();
	
}
