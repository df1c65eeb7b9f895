package net.privoria.sync;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.ExportTranslation;
import net.privoria.genuine.translation.world.ImportTranslation;
import net.privoria.genuine.translation.world.SynchronizeTranslation;

/**
 * Direction of a synchronization between the local folder and a central folder. SynchronizeAction
 * lists the modes in declaration order, and each mode translates as the verb of its transfers.
 */
public enum SyncMode implements ITranslation {

    BOTH_SIDES(SynchronizeTranslation.INSTANCE),

    LOCAL_TO_CENTRAL(ExportTranslation.INSTANCE),

    CENTRAL_TO_LOCAL(ImportTranslation.INSTANCE);

    private final ITranslation translation;

    private SyncMode(ITranslation translation) {
        this.translation = translation;
    }

    /**
     * Files may go to the central folder.
     */
    public boolean isUpload() {
        return this != CENTRAL_TO_LOCAL;
    }

    /**
     * Files may come from the central folder.
     */
    public boolean isDownload() {
        return this != LOCAL_TO_CENTRAL;
    }

    @Override
    public String translate(Localization localization) {
        return translation.translate(localization);
    }
}
