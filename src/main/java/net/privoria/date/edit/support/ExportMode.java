/*
 * Lists the calendar export operations. Each one is a translation that delegates to a predefined
 * label: WRITE to the update label, and DELETE and DELETE_ALL to their delete labels.
 * CalendarExportAction switches on these values and lists them as choices in declaration order, so
 * reordering the constants changes what users see.
 */
package net.privoria.date.edit.support;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.DeleteAllTranslation;
import net.privoria.genuine.translation.world.DeleteTranslation;
import net.privoria.genuine.translation.world.UpdateTranslation;

public enum ExportMode implements ITranslation {

    WRITE(UpdateTranslation.INSTANCE),

    DELETE(DeleteTranslation.INSTANCE),

    DELETE_ALL(DeleteAllTranslation.INSTANCE);

    private final ITranslation translation;

    private ExportMode(ITranslation translation) {
        this.translation = translation;
    }

    @Override
    public String translate(Localization localization) {
        return translation.translate(localization);
    }
}
