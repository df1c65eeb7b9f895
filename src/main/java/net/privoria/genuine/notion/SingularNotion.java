/*
 * Wrapper that presents a notion only in its singular form: plural returns the wrapped singular,
 * while gender and special form pass through unchanged.
 */
package net.privoria.genuine.notion;

import net.privoria.genuine.translation.ITranslation;

public final class SingularNotion implements INotion {

	private final INotion notion;
	
	public SingularNotion(INotion notion) {
		super();
		this.notion = notion;
	}

	public INotion getNotion() {
		return this.notion;
	}

	@Override
	public ITranslation singular() {
		return this.getNotion().singular();
	}

	/**
	 * Returns the singular, so plural displays show the single form.
	 */
	@Override
	public ITranslation plural() {
		return this.getNotion().singular();
	}

	@Override
	public Notion.FRGender getFRGender() {
		return this.getNotion().getFRGender();
	}
	
	@Override
	public Notion.FRSpecial getFRSpecial() {
		return this.getNotion().getFRSpecial();
	}
}
