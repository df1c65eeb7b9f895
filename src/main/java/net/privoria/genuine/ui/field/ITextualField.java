/*
 * Lets a field take its value from text, with the session at hand for locale-dependent parsing.
 */
package net.privoria.genuine.ui.field;

import net.privoria.genuine.ISession;

public interface ITextualField {

    void setTextualValue(ISession session, String text);

}
