/*
 * Screen opened from a review prompt. It shows help texts chosen by the prompt level, then three
 * actions: rate the app, ask for support follow-up, or decline. level is the stage number passed
 * in by ReviewPrompt.addRatePrompt, and it is forwarded to RateAppAction.
 */
package net.privoria.help2;

import net.privoria.genuine.ISession;
import net.privoria.genuine.message.Message;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AnAverageScoreHelpsTranslation;
import net.privoria.genuine.translation.world.GooglePlayMayHaveRemoved;
import net.privoria.genuine.translation.world.OtherwiseTellUsTranslation;
import net.privoria.genuine.translation.world.SupportingDevelopmentTranslation;
import net.privoria.genuine.translation.world.ThankYouToSupportTranslation;
import net.privoria.genuine.translation.world.YouWantABetterAppTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class RatePromptAction extends BackableAction {
    /**
     * Stage number, 3 or 4 as ReviewPrompt uses it; only 4 changes the opening text.
     */
    final long level;
    
    /**
     * Action that the three choices return to; ReviewPrompt passes the same action as parent.
     */
    final Action action;

    final ReviewPrompt owner;

    RatePromptAction(ReviewPrompt owner, Action parent, long level, Action action) {
        super(parent);
        this.owner = owner;
        this.level = level;
        this.action = action;
    }

    @Override
    protected ITranslation getTitle() {
        return SupportingDevelopmentTranslation.INSTANCE;
    }

    @Override
    public Message getButtonMessage(ISession session) {
        // Gives the button that opens this screen warning styling.
        return Message.WARNING;
    }

    @Override
    protected void executeInternal(ISession session) {

        if(level == 4) {
            session.getConsole().textNormal().help(GooglePlayMayHaveRemoved.INSTANCE);
        }
        else {
            session.getConsole().textNormal().help(YouWantABetterAppTranslation.INSTANCE);
        }
        session.getConsole().section().textNormal().help(ThankYouToSupportTranslation.INSTANCE);
        session.getConsole().textNormal().help(AnAverageScoreHelpsTranslation.INSTANCE);
        session.getConsole().textNormal().help(OtherwiseTellUsTranslation.INSTANCE);

        // The choices start a new section after the help texts.
        session.getConsole().section();
        session.getConsole().actionChooseIconDecoration(new RateAppAction(action, level));
        session.getConsole().actionChooseIconDecoration(new SupportFollowUpAction(this, action, session));
        session.getConsole().actionChooseIconDecoration(new DoNotRateAppAction(this, action));
    }
}
