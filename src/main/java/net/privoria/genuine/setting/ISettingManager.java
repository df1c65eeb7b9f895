/*
 * Declares a store that loads and saves settings and hands out one setting object per named
 * application setting: modes, run dates and counts, licence flags, news tracking, memory state and
 * build date.
 */
package net.privoria.genuine.setting;

public interface ISettingManager
{

	public void load(ISetting setting);

	public void save(ISetting setting);

	public BooleanSetting getDeveloperMode();

	public BooleanSetting getTesterMode();

	public BooleanSetting getDemoMode();

	public DateSetting getFirstRunDate();

	public DateSetting getLastRunDate();

	public LongSetting getRunCount();

	public LongSetting getRunDaysCount();

	public BooleanSetting getProLicence();
	
	public BooleanSetting getPro2Licence();

	public BooleanSetting getTrialExtension();
	
	public BooleanSetting getLicenceNeedUpdate();

	public DateSetting getProFirstRunDate();

	public LongSetting getNewsToRead();

	public DateSetting getNewsToReadDate();

	public BooleanSetting getLowMemory();

	public DateSetting getBuildDate();

	public BooleanSetting getProLicenseRequired();
	
	/**
	 * Derives the low memory setting; what it computes is up to the implementation.
	 */
	public void computeLowMemory();
	
}
