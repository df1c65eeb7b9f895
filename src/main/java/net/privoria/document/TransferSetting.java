/*
 * Setting object that stores and loads the time of the last document import or export for a
 * folder. The folder and importing fields are set just before each load or save, because getKey
 * reads them to build a key such as "documentsLastExport_7" for a folder whose id is 7. getValue
 * always gives the current time, so a save records the moment it runs, while setValue turns a
 * loaded millisecond string back into a Date.
 */
package net.privoria.document;

import java.util.Date;

import net.privoria.genuine.file.IFolder;
import net.privoria.genuine.setting.ISetting;
import net.privoria.genuine.setting.ISettingManager;

public class TransferSetting implements ISetting
{

	private final ISettingManager settingManager;

	private IFolder folder;

	/**
	 * Selects Import or Export in the key; it is overwritten by each loadDate and saveDate call.
	 */
	private boolean importing;

	private Date date;

	/**
	 * Flags that limit each instance to one saved import date and one saved export date, however
	 * many tasks share it.
	 */
	private boolean exported, imported;

	public TransferSetting(ISettingManager settingManager)
	{
		this.settingManager = settingManager;
	}

	public Date getLastExportDate(IFolder folder)
	{
		return this.loadDate(folder, false);
	}

	public Date getLastImportDate(IFolder folder)
	{
		return this.loadDate(folder, true);
	}

	protected Date loadDate(IFolder folder, boolean importing)
	{
		this.folder = folder;
		this.importing = importing;

		this.settingManager.load(this);
		// A key with no stored value yields null through setValue, which the date getters pass on
		// to their callers.
		return this.date;
	}

	protected void saveImportDate(IFolder folder)
	{
		if (this.imported)
			return;

		this.saveDate(folder, true);
		this.imported = true;
	}

	protected void saveExportDate(IFolder folder)
	{
		if (this.exported)
			return;

		this.saveDate(folder, false);
		this.exported = true;
	}

	protected void saveDate(IFolder folder, boolean importing)
	{
		this.folder = folder;
		this.importing = importing;
		this.settingManager.save(this);
	}

	@Override
	public String getKey()
	{
		return "documentsLast" + (this.importing ? "Import" : "Export") + '_' + this.folder.getId();
	}

	@Override
	public String getValue()
	{
		return String.valueOf(new Date().getTime());
	}

	@Override
	public void setValue(String value)
	{
		this.date = null;
		if (value == null)
			return;

		// The stored text is read as epoch milliseconds, the same form that getValue writes.
		this.date = new Date(Long.valueOf(value));
	}

}
