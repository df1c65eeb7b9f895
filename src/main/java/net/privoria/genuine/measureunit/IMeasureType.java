/*
 * Contract for a translatable kind of measure that lists its predefined symbols for a session.
 */
package net.privoria.genuine.measureunit;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;

public interface IMeasureType extends ITranslation
{
	Iterable getPredefinedSymbols(ISession session);
}
