/*
 * Lists the three sort criteria of the folder browser, name, modification date and file size, each
 * with the icon and label used by SortAction.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.DateTranslation;
import net.privoria.genuine.translation.world.NameTranslation;
import net.privoria.genuine.translation.world.SizeTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;

/**
 * The constants are compared by identity against the current view setting.
 */
enum SortOrder
{
	ALPHA(Icon.SORT_ALPHA, NameTranslation.INSTANCE),
	MODIFICATION_DATE(Icon.CALENDAR, DateTranslation.INSTANCE),
	FILE_SIZE(Icon.DRIVE, SizeTranslation.INSTANCE);
	
	private final IIcon icon;
	private final ITranslation translation;
	
	SortOrder(IIcon icon, ITranslation translation)
	{
		this.icon = icon;
		this.translation = translation;
	}
	
	IIcon getIcon()
	{
		return icon;
	}
	
	ITranslation getTranslation()
	{
		return translation;
	}
}
