/*
 * Turns a background fill policy into console output. getTranslation always returns the CASE
 * notion, whatever the policy. buildForView casts its object to BackgroundFillPolicy and hands it
 * to buildPolicy. buildPolicy writes the NONE translation for the NONE policy and otherwise writes
 * the policy's tint as a background, using the value channel when isValue is true and the
 * information channel when it is false.
 */
package net.privoria.a.j;

import net.privoria.genuine.ISession;
import net.privoria.genuine.enumeration.Translator;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.BackgroundFillPolicy;

class BackgroundFillTranslator extends Translator {

    final AbstractField owner;
    
    BackgroundFillTranslator(AbstractField owner) {
        super();
        this.owner = owner;
    }
    
    public ITranslation caseNotion(BackgroundFillPolicy backgroundFillPolicy) {
        return PredefinedNotions.CASE;
    }
    
    public void buildPolicy(ISession session, boolean isValue, boolean isBusy, BackgroundFillPolicy backgroundFillPolicy, ITranslation inside) {
        if(backgroundFillPolicy == BackgroundFillPolicy.NONE) {
            if(isValue) {
                session.getConsole().value(Translations.NONE);
            }
            else {
                session.getConsole().information(Translations.NONE);
            }
        }
        else {
            if(isValue) {
                session.getConsole().valueBackground(backgroundFillPolicy.getTint());
            }
            else {
                session.getConsole().informationBackground(backgroundFillPolicy.getTint());
            }
        }
    }
    
    @Override
    public void buildForView(ISession session, boolean isValue, boolean isBusy, Object object, ITranslation inside) {
        // The cast throws ClassCastException for any object that is not a BackgroundFillPolicy, so
        // callers must pass only values of that enumeration.
        buildPolicy(session, isValue, isBusy, (BackgroundFillPolicy)object, inside);
    }

    @Override
    public ITranslation getTranslation(Object object) {
        return caseNotion((BackgroundFillPolicy)object);
    }
}
