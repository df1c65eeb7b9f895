/*
 * A boolean setting whose setValue does nothing unless unlock() was called first; lock() restores
 * that rejecting state. Protector unlocks two such settings around its update.
 */
package net.torrerio;

import net.privoria.genuine.setting.BooleanSetting;

public class ProtectedBooleanSetting extends BooleanSetting {
	
	// -----------------
	// constructor
	// -----------------

	public ProtectedBooleanSetting(String name) {
		super(name);
	}

    // -----------------
    // unlock
    // -----------------

    private boolean unlocked;

    @Override
    public void setValue(String stringValue) {
        // A new instance starts locked because the field defaults to false. A dropped write raises
        // nothing.
        if(!unlocked) {
            return;
        }
        super.setValue(stringValue);
    }

    // -----------------
    // unlock
    // -----------------

    public void unlock() {
        unlocked = true;
    }

    // -----------------
    // lock
    // -----------------

    public void lock() {
        unlocked = false;
    }

}
