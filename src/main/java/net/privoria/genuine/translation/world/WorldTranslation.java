/*
 * Base for world-related translations: translate sends each lookup to the subclass's
 * translateInternal, first swapping in the global forceLocalization when one is set.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

public abstract class WorldTranslation implements ITranslation {

    public static Localization forceLocalization;

    protected WorldTranslation() {
    }

    @Override
    public final String translate(Localization localization) {

        // A non-null override beats the caller's argument for every subclass at once, because the
        // field is static.
        if (WorldTranslation.forceLocalization != null) {
            return this.translateInternal(WorldTranslation.forceLocalization);
        }

        return this.translateInternal(localization);
    }

    public abstract String translateInternal(Localization localization);

}
