package net.privoria.field.value;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import net.privoria.genuine.ISession;
import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;

/**
 * How EncodingField encodes its text: as a URL parameter (UTF-8, spaces as "+"), or in Base64
 * through the session's string manager. encode gives null where the text cannot be encoded.
 */
public enum EncodingType implements IWithSerial, ITranslation {

	URL_PARAMETER(new Serial("url_parameter"), new Translation("URL parameter", "param\u00e8tre d'URL")) {
		@Override
		public String encode(ISession session, String text) {
			try {
				return URLEncoder.encode(text, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				return null;
			}
		}
	},

	BASE64(new Serial("base64"), new Translation("Base64", "Base64")) {
		@Override
		public String encode(ISession session, String text) {
			return session.getStringManager().getBase64(text);
		}
	};

	private final Serial serial;
	private final ITranslation translation;

	private EncodingType(Serial serial, ITranslation translation) {
		this.serial = serial;
		this.translation = translation;
	}

	public abstract String encode(ISession session, String text);

	@Override
	public Serial getSerial() {
		return this.serial;
	}

	@Override
	public String translate(Localization localization) {
		return this.translation.translate(localization);
	}

}
