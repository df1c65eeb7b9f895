/*
 * Gives each enum value a translation and optional detail, and renders a value to the session
 * console based on two flags.
 */
package net.privoria.genuine.enumeration;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;

public interface ITranslator {

    public ITranslation getTranslation(Object value);

    public ITranslation getDetail(Object value);

    public void buildForView(ISession session, boolean value, boolean noCapital, Object enumeration, ITranslation translation);
}
