/*
 * Saves settings through one JavaFXSettingManager and loads them through a new one, which reads
 * back properties.txt in the working folder. Any existing file is kept and restored in the finally
 * block, so the test leaves the folder as it found it.
 */
package net.privoria.forjavafx.ui;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

import net.privoria.genuine.setting.BooleanSetting;
import net.privoria.genuine.setting.StringSetting;

/**
 * Settings saved by one run are there in the next, in properties.txt of the working folder; the
 * licence flag can't be set that way.
 */
class JavaFXSettingManagerTest {

	@Test
	void savedSettingsAreReloadedButTheLicenceStaysLocked() throws Exception {
		final Path file = Paths.get("properties.txt");
		final byte[] kept = Files.exists(file) ? Files.readAllBytes(file) : null;
		try {
			Files.deleteIfExists(file);
			JavaFXSettingManager manager = new JavaFXSettingManager();
			manager.getDeveloperMode().setBoolean(true);
			manager.save(manager.getDeveloperMode());
			final StringSetting separator = new StringSetting("csvSeparator");
			separator.setValue(";");
			manager.save(separator);
			separator.setValue(null);
			// Saving null after ";" must clear the stored value, since the reload expects null.
			manager.save(separator);
			final BooleanSetting forged = new BooleanSetting("proLicence");
			forged.setBoolean(true);
			// Neither a setting saved under the licence's key nor the licence set in memory may
			// make the reloaded licence true.
			manager.save(forged);
			manager.getProLicence().setBoolean(true);

			// A new manager starts without the first one's values, so each load below has to come
			// from the file.
			manager = new JavaFXSettingManager();
			manager.load(manager.getDeveloperMode());
			assertTrue(manager.getDeveloperMode().getBoolean());
			final StringSetting reloaded = new StringSetting("csvSeparator");
			manager.load(reloaded);
			assertNull(reloaded.getValue());
			manager.load(manager.getProLicence());
			assertFalse(manager.getProLicence().getBoolean());
		}
		finally {
			if (kept == null) {
				Files.deleteIfExists(file);
			}
			else {
				Files.write(file, kept);
			}
		}
	}
}
