/*
 * Translation copy that pushes itself back into an entity on every edit. Each setValue updates the
 * text for one localization and then, when an entity was given, stores this whole object through
 * the field's storeValue.
 */
package net.privoria.translation.editor;

import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.Translation;

public class ChangeNotifyingTranslation extends Translation {

	private final ISession session;

	private final Entity context;

	private final AbstractPrimitive field;

	public ChangeNotifyingTranslation(Translation translation, ISession session, Entity context, AbstractPrimitive field) {

		super(translation);

		this.session = session;
		this.context = context;
		this.field = field;

	}

	protected ISession getSession() {
		return this.session;
	}

	protected Entity getContext() {
		return this.context;
	}

	protected AbstractPrimitive getField() {
		return this.field;
	}

	@Override
	public void setValue(Localization localization, String text) {
		super.setValue(localization, text);

		// With a null entity it behaves as a plain translation. Storing after super.setValue means
		// the stored object already holds the new text.
		if (this.getContext() != null) {
			this.getField().storeValue(this.getSession(), this.getContext(), this);
		}
	}

}
