/*
 * Translator that returns the single SeparatedTranslation instance for every summary separation
 * policy. getTranslation first casts its argument to SummarySeparation, so an object of any other
 * type throws ClassCastException.
 */
package net.privoria.a.j;

import net.privoria.option.SummarySeparation;
import net.privoria.genuine.enumeration.Translator;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.SeparatedTranslation;

final class SeparatedTranslator extends Translator {

    public ITranslation translate(SummarySeparation separationPolicy) {
        return SeparatedTranslation.INSTANCE;
    }

    @Override
    public ITranslation getTranslation(Object object) {
        return translate((SummarySeparation)object);
    }
}
