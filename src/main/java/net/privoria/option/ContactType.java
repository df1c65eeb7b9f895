/*
 * Lists the kinds of contact a text value can be edited as, from web address and email to barcode
 * and password. Each constant holds a Serial, an optional link translation and a display
 * translation; translate forwards to the display one. createFilter turns a kind into an
 * AccessFilter over a Model that keeps only text fields whose edit mode is that kind.
 */
package net.privoria.option;

import net.privoria.binder.AbstractBinder;
import net.privoria.a.j.ComputationMarker;
import net.privoria.a.restore.AccessFilter;
import net.privoria.a.restore.Model;
import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.OpenTranslation;

public enum ContactType implements ComputationMarker, IWithSerial, ITranslation {
	
	/**
	 * NONE and eight other kinds pass a null link translation, so callers of getLinkTranslation
	 * must handle null.
	 */
	NONE(new Serial("none"), null, Translations.NORMAL), 
	WEB(new Serial("web"), OpenTranslation.INSTANCE, PredefinedNotions.WEB_ADDRESS), 
	DOCUMENT(new Serial("document"), OpenTranslation.INSTANCE, AbstractBinder.DOCUMENT_NOTION.singular()), 
	FILE(new Serial("file"), OpenTranslation.INSTANCE, Translations.subjectObjectSingular(PredefinedNotions.FILE, PredefinedNotions.PATH).singular()), 
	EMAIL(new Serial("email"), null, PredefinedNotions.EMAIL), 
	PHONE(new Serial("phone"), null, PredefinedNotions.PHONE), 
	SMS(new Serial("sms"), null, PredefinedNotions.SMS), 
	FULL_NAME(new Serial("full_name"), null, new Translation("full name", "nom complet")), 
	MAILING_ADDRESS(new Serial("mailing"), null, PredefinedNotions.ADDRESS), 
	DEVICE_CONTACT(new Serial("contact"), OpenTranslation.INSTANCE, Translations.xSingularsY(PredefinedNotions.DEVICE, PredefinedNotions.CONTACT).singular()), 
	SEARCH(new Serial("search"), null, new Translation("global search", "recherche globale")), 
	REFERENCE(new Serial("reference"), OpenTranslation.INSTANCE, Translations.sharedX(PredefinedNotions.REFERENCE).singular()), 
	BARCODE(new Serial("barcode"), null, PredefinedNotions.BAR_QR_CODE), 
	/**
	 * IP_ADDRESS is the one kind whose link label is ping rather than the shared open label; its
	 * serial is upper-case IP.
	 */
	IP_ADDRESS(new Serial("IP"), PredefinedTranslations.PING, PredefinedNotions.IP_ADDRESS), 
	PASSWORD(new Serial("password"), null, PredefinedNotions.PASSWORD);
	
	private final Serial serial;
	private final ITranslation linkTranslation;
	private final ITranslation translation;
	
	private ContactType(Serial serial, ITranslation linkTranslation, ITranslation translation) {
		this.serial = serial;
		this.linkTranslation = linkTranslation;
		this.translation = translation;
	}
	
	@Override
	public Serial getSerial() {
		return this.serial;
	}

	@Override
	public String translate(Localization localization) {
		return this.translation.translate(localization);
	}
	
	/**
	 * Returns null for kinds built without a link translation.
	 */
	public ITranslation getLinkTranslation() {
		return this.linkTranslation;
	}
	
	/**
	 * Passes the same model as both filter target and owner, so matches reads text fields through
	 * this model's text module.
	 */
	public final AccessFilter createFilter(Model model) {
		return new ContactTypeFilter(this, model, model);
	}
	
}
