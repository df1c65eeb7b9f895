/*
 * Base for notions that forward singular, plural and French gender to a subclass-chosen delegate;
 * getFRSpecial is not forwarded and must come from the subclass.
 */
package net.privoria.genuine.notion;

import net.privoria.genuine.translation.ITranslation;

public abstract class DelegatedNotion implements INotion {

	@Override
	public ITranslation singular() {
		return this.getDelegate().singular();
	}

	@Override
	public ITranslation plural() {
		return this.getDelegate().plural();
	}

	@Override
	public Notion.FRGender getFRGender() {
		return this.getDelegate().getFRGender();
	}
	
	protected abstract INotion getDelegate();
}
