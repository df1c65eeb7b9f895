/*
 * Stores a user name and a key as settings and checks the key against a value derived from the
 * name. addLicenseFields loads both settings and shows fields for editing them, the key field only
 * once the user name contains '@'. UserField and PasswordField2 write changes straight back
 * through the setting manager. isLicenseValid reloads both settings on each call, so it sees edits
 * made through those fields.
 */
package net.privoria.help2;

import java.util.UUID;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.setting.ISettingManager;
import net.privoria.genuine.setting.StringSetting;
import net.privoria.genuine.translation.world.PasswordTranslation;
import net.privoria.genuine.translation.world.UserTranslation;
import net.privoria.genuine.ui.action.Action;

public class LicenseManager {
    
    final ISettingManager settingManager;
    final StringSetting userSetting;
    final StringSetting passwordSetting;

    public LicenseManager(ISettingManager settingManager) {
        this.settingManager = settingManager;
        userSetting = new StringSetting("user");
        passwordSetting = new StringSetting("password");
    }
    
    // Derives the eight-digit key expected for the given user name.
    private static long computeKeyHash(String user) {
        // A null user gives 0; isLicenseValid rejects empty users before it calls this.
        if(user == null) {
            return 0;
        }
        long hash = UUID.nameUUIDFromBytes(user.getBytes()).getMostSignificantBits();
        hash = Math.abs(hash ^ (0x16f029b7bl));
        // The remainder modulo 100000000 is below 100000000, and a remainder below 10000000, such
        // as 4321, is raised to 10004321, so the key has eight digits.
        hash %= 100000000;
        if(hash < 10000000) {
            hash += 10000000;
        }
        return hash;
    }

    public void addLicenseFields(ISession session, Action action) {
        // No fields are shown when the pro-license-required flag is set.
        if(settingManager.getProLicenseRequired().getBoolean()) {
            return;
        }
        
        settingManager.load(userSetting);
        settingManager.load(passwordSetting);

        session.getConsole().sectionField(UserTranslation.INSTANCE);
        session.getConsole().field(new UserField(this));

        // The key field appears only for user names containing '@'.
        if(!ForString.isNullOrEmpty(userSetting.getValue()) && userSetting.getValue().contains("@")) {
            session.getConsole().sectionField(PasswordTranslation.INSTANCE);
            session.getConsole().field(new PasswordField2(this));
        }
    }

    public boolean isLicenseValid() {

        settingManager.load(userSetting);
        String user = userSetting.getValue();

        settingManager.load(passwordSetting);
        String password = passwordSetting.getValue();

        if(ForString.isNullOrEmpty(user)) {
            return false;
        }

        if(ForString.isNullOrEmpty(password)) {
            return false;
        }
        
        // Some user names are rejected whatever key they carry.
        if(user.contains("blockeduser")) {
            return false;
        }
        
        if("blocked.user@mail.example".equals(user)) {
            return false;
        }
        
        // A key that is not a decimal long makes Long.valueOf throw, and the catch turns that into
        // an invalid result.
        try {
            if(computeKeyHash(user) == Long.valueOf(password)) {
                return true;
            }
            
            return false;
        }
        catch(Throwable e) {
            return false;
        }

    }
}
