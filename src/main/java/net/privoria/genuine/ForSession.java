/*
 * Decides whether the publication is visible. It is hidden during the first hour after the stored
 * first run date and visible otherwise, including when no first run date is stored.
 */
package net.privoria.genuine;

import java.util.Date;

import net.privoria.genuine.date.ForDate;

public class ForSession
{
	public static boolean isGooglePublicationVisible(ISession session)
    {
        Date date = session.getDateManager().getCurrentDate();

        Date firstRunDate = session.getSettingManager().getFirstRunDate().getDate();
        if(firstRunDate == null)
            return true;

        if(date.getTime() < firstRunDate.getTime() + ForDate.getHoursTime(1))
            return false;

        return true;
    }
}
