/*
 * Decides which post-purchase message to show, from the days since the first pro run and a
 * persisted counter (newsToRead) of stages already shown. Each stage applies only while the
 * counter is below its number and the current time is inside its window. The thank-you stage calls
 * setNewsRead(2), so it shows only once. The rating stages do not update the counter in this
 * class.
 */
package net.privoria.help2;

import java.util.Date;

import net.privoria.genuine.ISession;
import net.privoria.genuine.date.ForDate;
import net.privoria.genuine.translation.world.KeepBothApplicationsTranslation;
import net.privoria.genuine.translation.world.ThankYouForPurchasingTheLicenseTranslation;
import net.privoria.genuine.translation.world.ThankYouForPurchasingTheProLicenseTranslation;
import net.privoria.genuine.ui.action.Action;

public class ReviewPrompt {
    
    /**
     * Writes the level and the current date only when the level changes, saving each setting at
     * once.
     */
    public static void setNewsRead(ISession session, long level) {
        if(level == session.getSettingManager().getNewsToRead().getLongOrZero()) {
            return;
        }
        session.getSettingManager().getNewsToRead().setLong(level);
        session.getSettingManager().save(session.getSettingManager().getNewsToRead());

        session.getSettingManager().getNewsToReadDate().setDate(session.getDateManager().getCurrentDate());
        session.getSettingManager().save(session.getSettingManager().getNewsToReadDate());
    }
    
    public static void initNewsRead(ISession session) {
        // Zero means unset. It becomes 1, which still lets the thank-you stage (counter below 2)
        // apply.
        if(session.getSettingManager().getNewsToRead().getLongOrZero() == 0) {
            session.getSettingManager().getNewsToRead().setLong(1L);
            session.getSettingManager().save(session.getSettingManager().getNewsToRead());
        }
    }

    // Shows the thank-you message and the rating prompts at fixed intervals after the first pro run.
    public void showReviewPrompt(ISession session, Action backAction) {

        boolean proLicence = session.getSettingManager().getProLicence().getBoolean();
        boolean pro2Licence = session.getSettingManager().getPro2Licence().getBoolean();

        session.getSettingManager().getRunDaysCount().getLongOrZero();
        long newsCount = session.getSettingManager().getNewsToRead().getLongOrZero();

        if(proLicence) {
            Date firstRunDate = session.getSettingManager().getProFirstRunDate().getDate();
            // Nothing is shown before a first pro run date is recorded.
            if(firstRunDate == null) {
                return;
            }
            long currentTime = session.getDateManager().getCurrentDate().getTime();
            // Thank-you stage: within the first day after the first run, for example 20 hours
            // later.
            if(newsCount < 2 && currentTime < firstRunDate.getTime() + ForDate.getDaysTime(1)) {
                session.getConsole().textNormal().help(pro2Licence ? ThankYouForPurchasingTheProLicenseTranslation.INSTANCE : ThankYouForPurchasingTheLicenseTranslation.INSTANCE);
                session.getConsole().textNormal().help(KeepBothApplicationsTranslation.INSTANCE);
                setNewsRead(session, 2);
                return;
            }
            // First rating stage: strictly between day 7 and day 37 after the first run.
            if(newsCount < 3 && currentTime > firstRunDate.getTime() + ForDate.getDaysTime(7) && currentTime < firstRunDate.getTime() + ForDate.getDaysTime(37)) {
                addRatePrompt(session, backAction, 3);
                return;
            }
            // Second rating stage: strictly between day 300 and day 330; outside all three windows
            // nothing is shown.
            if(newsCount < 4 && currentTime > firstRunDate.getTime() + ForDate.getDaysTime(300) && currentTime < firstRunDate.getTime() + ForDate.getDaysTime(330)) {
                addRatePrompt(session, backAction, 4);
                return;
            }
        }

    }

    protected void addRatePrompt(ISession session, Action backAction, long type) {
        // The same backAction serves as both parent and return target.
        session.getConsole().actionOpenableIconDecoration(new RatePromptAction(this, backAction, type, backAction));
    }

}
