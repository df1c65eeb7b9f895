/*
 * Base class for code that may change the two licence settings. updateSettings unlocks both
 * settings obtained from the SettingManager, runs the subclass's updateSettingsInternal, then
 * locks both again.
 */
package net.torrerio;

import net.privoria.genuine.setting.SettingManager;

public abstract class Protector {

    // -----------------
    // constructor
    // -----------------

    private final SettingManager settingManager;

    protected Protector(SettingManager settingManager) {
        this.settingManager = settingManager;
    }

    // -----------------
    // settingManager
    // -----------------

    protected final SettingManager getSettingManager() {
        return settingManager;
    }

    // -----------------
    // updateSettings
    // -----------------

    public final void updateSettings() {
        ((ProtectedBooleanSetting)getSettingManager().getProLicence()).unlock();
        ((ProtectedBooleanSetting)getSettingManager().getPro2Licence()).unlock();
        // The casts above require both getters to return ProtectedBooleanSetting instances;
        // otherwise they throw ClassCastException.
        updateSettingsInternal();
        ((ProtectedBooleanSetting)getSettingManager().getProLicence()).lock();
        ((ProtectedBooleanSetting)getSettingManager().getPro2Licence()).lock();
    }

    /**
     * Implementations change settings here, where writes to the two licence settings are accepted.
     */
    protected abstract void updateSettingsInternal();

}
