/*
 * Holds one setting object per application key and returns the same instance from each getter, so
 * every caller shares its value. Loading and saving are left to subclasses, which implement
 * ISettingManager's load and save. Two static helpers tie a string setting to an enumeration: one
 * loads the stored value and then hands it to the enumeration, the other builds an editor whose
 * changes are written back and saved.
 */
package net.privoria.genuine.setting;

import net.torrerio.ProtectedBooleanSetting;
import net.privoria.genuine.ISession;
import net.privoria.genuine.enumeration.Enumeration;
import net.privoria.genuine.enumeration.IModificationListener;
import net.privoria.genuine.ui.action.Action;

public abstract class SettingManager implements ISettingManager
{

	/**
	 * The two licence flags use ProtectedBooleanSetting instead of a plain BooleanSetting.
	 */
	private final BooleanSetting proLicence;
	
	private final BooleanSetting pro2Licence;
	
	/**
	 * These three are built in field initializers, before the constructor body runs; the other
	 * settings are built in the constructor.
	 */
	private final BooleanSetting developerMode = new BooleanSetting("developerMode");

	private final BooleanSetting testerMode = new BooleanSetting("testerMode");

	private final BooleanSetting demoMode = new BooleanSetting("demoMode");

	private final BooleanSetting licenceNeedUpdate;

	private final BooleanSetting trialExtension;

	private final DateSetting firstRunDate;

	private final DateSetting lastRunDate;

	private final DateSetting proFirstRunDate;

	private final LongSetting newsToRead;

	private final DateSetting newsToReadDate;

	private final LongSetting runCount;

	private final BooleanSetting lowMemory;

	private final DateSetting buildDate;

	private final LongSetting runDaysCount;

	/**
	 * Its key is "proRequired", which differs from the getter name getProLicenseRequired.
	 */
	private final BooleanSetting proRequired;
	
	protected SettingManager()
	{
		this.proLicence = new ProtectedBooleanSetting("proLicence");
		
		this.pro2Licence = new ProtectedBooleanSetting("pro2Licence");
		
		this.licenceNeedUpdate = new BooleanSetting("licenceNeedUpdate");
		
		this.firstRunDate = new DateSetting("firstRunDate");
		
		this.trialExtension = new BooleanSetting("trialExtension");
		
		this.lastRunDate = new DateSetting("lastRunDate");
		
		this.proFirstRunDate = new DateSetting("proFirstRunDate");
		
		this.newsToRead = new LongSetting("newsToRead");
		
		this.newsToReadDate = new DateSetting("newsToReadDate");
		
		this.runCount = new LongSetting("runCount");
		
		this.lowMemory = new BooleanSetting("lowMemory");
		
		this.buildDate = new DateSetting("buildDate");
		
		this.runDaysCount = new LongSetting("runDaysCount");
		
		this.proRequired = new BooleanSetting("proRequired");
	}

	/**
	 * The setting has to be loaded before enumeration.load reads it, which is why the calls come
	 * in this order.
	 */
	public static final void load(ISettingManager settingManager, StringSetting setting, Enumeration enumeration)
	{
		settingManager.load(setting);

		enumeration.load(setting);

	}

	public static final void edit(ISettingManager settingManager, ISession session, Action name, StringSetting setting, Enumeration enumeration)
	{
		enumeration.buildForEdition(session, name, null, null, null, new IModificationListener()
		{

			@Override
			public void onModified()
			{
				// On each modification the enumeration's serial code becomes the setting value and
				// is saved at once, through session.getSettingManager() rather than the
				// settingManager argument.
				setting.setValue(enumeration.getSerial().getCode());

				session.getSettingManager().save(setting);
			}

		});
	}

	@Override
	public BooleanSetting getDeveloperMode()
	{
		return this.developerMode;
	}

	@Override
	public BooleanSetting getTesterMode()
	{
		return this.testerMode;
	}

	@Override
	public BooleanSetting getDemoMode()
	{
		return this.demoMode;
	}

	@Override
	public BooleanSetting getProLicence()
	{
		return this.proLicence;
	}
	
	@Override
	public BooleanSetting getPro2Licence()
	{
		return this.pro2Licence;
	}

	@Override
	public BooleanSetting getLicenceNeedUpdate()
	{
		return this.licenceNeedUpdate;
	}

	@Override
	public BooleanSetting getTrialExtension()
	{
		return this.trialExtension;
	}

	@Override
	public DateSetting getFirstRunDate()
	{
		return this.firstRunDate;
	}

	@Override
	public DateSetting getLastRunDate()
	{
		return this.lastRunDate;
	}

	@Override
	public LongSetting getRunDaysCount()
	{
		return this.runDaysCount;
	}

	@Override
	public LongSetting getRunCount()
	{
		return this.runCount;
	}

	@Override
	public DateSetting getProFirstRunDate()
	{
		return this.proFirstRunDate;
	}

	@Override
	public LongSetting getNewsToRead()
	{
		return this.newsToRead;
	}

	@Override
	public DateSetting getNewsToReadDate()
	{
		return this.newsToReadDate;
	}

	@Override
	public BooleanSetting getLowMemory()
	{
		return this.lowMemory;
	}

	@Override
	public DateSetting getBuildDate()
	{
		return this.buildDate;
	}

	@Override
	public BooleanSetting getProLicenseRequired()
	{
		return this.proRequired;
	}

	/**
	 * Does nothing here, so lowMemory keeps whatever value it was loaded or set with unless a
	 * subclass overrides this.
	 */
	@Override
	public void computeLowMemory()
	{
	}
	
}
