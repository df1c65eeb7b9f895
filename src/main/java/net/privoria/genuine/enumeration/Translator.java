package net.privoria.genuine.enumeration;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;

/**
 * Base ITranslator where subclasses supply only getTranslation; the detail defaults to null.
 * Rendering chooses one of four console calls from the two flags. A true value flag picks value or
 * valueNoCapital and a false one picks information or informationNoCapital, with noCapital
 * selecting the NoCapital form. Enumeration passes true when the value shown is the chosen or
 * changed one.
 */
public abstract class Translator implements ITranslator {

    @Override
    public abstract ITranslation getTranslation(Object value);

    @Override
    public ITranslation getDetail(Object value) {
        return null;
    }

    @Override
    public void buildForView(ISession session, boolean value, boolean noCapital, Object enumeration, ITranslation translation) {
        if (value) {
            if (noCapital) {
                session.getConsole().valueNoCapital(translation);
            } else {
                session.getConsole().value(translation);
            }
        } else {
            if (noCapital) {
                session.getConsole().informationNoCapital(translation);
            } else {
                session.getConsole().information(translation);
            }
        }
    }
}
