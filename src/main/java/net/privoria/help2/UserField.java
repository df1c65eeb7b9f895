/*
 * Binds the license user-name setting to a string field and saves every change at once. A name
 * containing '@' makes addLicenseFields show the key field the next time it runs.
 */
package net.privoria.help2;

import net.privoria.genuine.ui.field.StringField;

class UserField extends StringField {
    
    final LicenseManager owner;

    UserField(LicenseManager owner) {
        this.owner = owner;
    }

    @Override
	public String getValue() {
        return owner.userSetting.getValue();
    }

    @Override
	public void setValue(String value) {
        owner.userSetting.setValue(value);
        owner.settingManager.save(owner.userSetting);
    }

    @Override
	public void setValue(Object value) {
        setValue((String) value);
    }
    
}
