/*
 * Persists settings as key/value pairs in a Java properties file named properties.txt, resolved
 * against the working directory. The file is read once when the manager is built and rewritten in
 * full on every save.
 */
package net.privoria.forjavafx.ui;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import net.privoria.genuine.setting.ISetting;
import net.privoria.genuine.setting.SettingManager;

public class JavaFXSettingManager extends SettingManager {

	private static final String PROPERTIES_PATH = "properties.txt";

	private final Properties properties = new Properties();

	public JavaFXSettingManager() {
		// A missing or unreadable file is ignored, so the manager starts with no stored values.
		try (FileInputStream inputStream = new FileInputStream(PROPERTIES_PATH)) {
			this.properties.load(inputStream);
		} catch (IOException exception) {
		}
	}

	@Override
	public void load(ISetting setting) {
		String value = this.properties.getProperty(setting.getKey());
		// A key that has never been saved leaves the setting's current value untouched.
		if (value == null) return;
		setting.setValue(value);
	}

	@Override
	public void save(ISetting setting) {
		String key = setting.getKey();
		String value = setting.getValue();
		// A null value deletes the key instead of storing it, so a later load leaves the setting
		// unchanged.
		if (value == null) {
			this.properties.remove(key);
		}
		else {
			this.properties.setProperty(key, value);			
		}
		this.saveProperties();
	}

	protected void saveProperties() {
		// Write errors are swallowed, so the in-memory values can differ from the file.
		try (FileOutputStream outputStream = new FileOutputStream(PROPERTIES_PATH)) {
			this.properties.store(outputStream, null);
		} catch (IOException exception) {
		}
	}
	
}
