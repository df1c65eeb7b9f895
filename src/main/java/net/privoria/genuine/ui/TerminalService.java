/*
 * Lists the device and storage services a terminal may offer, each carrying an ITranslation for
 * its display name. Some constants build a new Translation from an English and a French string,
 * while others reuse the shared constants in Translations.
 */
package net.privoria.genuine.ui;

import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.Translations;

public enum TerminalService {

	CAMERA(new Translation("camera", "appareil photo")),
	EXTERNAL_FOLDER(new Translation("folders access", "accès aux dossiers")),
	GOOGLE_DRIVE(Translations.GOOGLE_DRIVE),
	DROPBOX(Translations.DROPBOX),
	ONEDRIVE(Translations.ONEDRIVE),
	NEXTCLOUD(Translations.NEXTCLOUD),
	CIFS(Translations.CIFS),
	FTP(Translations.FTP),
	CONTACTS(new Translation("contacts", "contacts")),
	MAP(new Translation("map", "cartographie")),
	CALENDAR(new Translation("calendar", "calendrier")),
	;

	private final ITranslation translation;

	private TerminalService(ITranslation translation) {
		this.translation = translation;
	}

	/**
	 * Returns the translation instance passed to the constructor.
	 */
	public ITranslation getTranslation() {
		return this.translation;
	}

}
