/*
 * Binds the license key setting of a LicenseManager to a string field. Each set stores the value
 * and saves it through the setting manager at once; the Object overload casts and delegates.
 */
package net.privoria.help2;

import net.privoria.genuine.ui.field.StringField;

class PasswordField2 extends StringField {
    
    final LicenseManager owner;

    PasswordField2(LicenseManager owner) {
        this.owner = owner;
    }

    @Override
    public String getValue() {
        return owner.passwordSetting.getValue();
    }

    @Override
    public void setValue(String value) {
        owner.passwordSetting.setValue(value);
        owner.settingManager.save(owner.passwordSetting);
    }

    @Override
	public void setValue(Object value) {
        setValue((String) value);
    }
    
}
