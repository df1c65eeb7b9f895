/*
 * Adapts any ITranslation into a WorldTranslation by handing each lookup to the wrapped object.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

public class ForcedTranslation extends WorldTranslation {

    /**
     * The constructor stores this without a check, so a null shows up only when translateInternal
     * runs.
     */
    private final ITranslation translation;

    public ForcedTranslation(ITranslation translation) {
        this.translation = translation;
    }

    @Override
    public String translateInternal(Localization language) {
        return this.translation.translate(language);
    }
}
