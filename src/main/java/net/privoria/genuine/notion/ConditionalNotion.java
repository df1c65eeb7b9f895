/*
 * Combines several notions into one whose singular and plural are ConditionalTranslations built
 * from the parts' own singulars or plurals, in array order. French gender and special form come
 * from the first part whose French singular is non-empty, so parts without French text are
 * skipped. It also implements ITranslation, so it can be passed wherever a translation is
 * expected, and it translates through its singular.
 */
package net.privoria.genuine.notion;

import net.privoria.forjava.ForString;
import net.privoria.genuine.Localization;
import net.privoria.genuine.TranslatedRuntimeException;
import net.privoria.genuine.translation.ConditionalTranslation;
import net.privoria.genuine.translation.ITranslation;

public class ConditionalNotion implements INotion, ITranslation {

	private final INotion[] notions;
	
	/**
	 * Rejects any null element up front, since every later method dereferences each part.
	 */
	public ConditionalNotion(INotion... notions) {
		for(INotion notion : notions) {
			if(notion == null) {
				throw new TranslatedRuntimeException();
			}
		}
		this.notions = notions;
	}
	
	@Override
	public ITranslation singular() {
		ITranslation[] translations = new ITranslation[this.notions.length];
		for(int i = 0; i < this.notions.length; ++i) {
			translations[i] = this.notions[i].singular();
		}
		return new ConditionalTranslation(translations);
	}

	@Override
	public ITranslation plural() {
		ITranslation[] translations = new ITranslation[this.notions.length];
		for(int i = 0; i < this.notions.length; ++i) {
			translations[i] = this.notions[i].plural();
		}
		return new ConditionalTranslation(translations);
	}
	
	@Override
	public Notion.FRGender getFRGender() {
		for(INotion notion : this.notions) {
			if(ForString.isNullOrEmpty(notion.singular().translate(Localization.FR))) {
				continue;
			}
			return notion.getFRGender();
		}
		// Fallback when no part has French text, which includes an empty array.
		return Notion.FRGender.MASCULINE;
	}
	
	@Override
	public Notion.FRSpecial getFRSpecial() {
		for(INotion notion : this.notions) {
			if(ForString.isNullOrEmpty(notion.singular().translate(Localization.FR))) {
				continue;
			}
			return notion.getFRSpecial();
		}
		return null;
	}
	
	@Override
	public String translate(Localization localization) {
		return this.singular().translate(localization);
	}
	
}
