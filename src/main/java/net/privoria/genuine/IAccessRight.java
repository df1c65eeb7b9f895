/*
 * Declares an access right that carries a serial, a translatable name and an integer index.
 */
package net.privoria.genuine;

import net.privoria.genuine.translation.ITranslation;

public interface IAccessRight
    extends IWithSerial, ITranslation
{
    int getIndex();
}
