/*
 * Checkbox for whether the first binder opens at launch, read from and saved to the session's
 * setting manager.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.field.BooleanField;

class OpenFirstField extends BooleanField {
    
    final CentralSettings settings;

    final ISession session;

    OpenFirstField(CentralSettings settings, ISession session) {
        super();
        this.settings = settings;
        this.session = session;
    }

    @Override
    public boolean getValue() {
        // Reloads before each read so the box shows the stored value, not only the in-memory one.
        this.session.getSettingManager().load(this.settings.openFirstSetting);
        return this.settings.openFirstSetting.getBoolean();
    }

    @Override
    public void setValue(boolean value) {
        this.settings.openFirstSetting.setBoolean(value);
        this.session.getSettingManager().save(this.settings.openFirstSetting);
    }

}
