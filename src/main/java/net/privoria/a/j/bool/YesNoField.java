/*
 * Stores a yes/no value as a Boolean. It parses text, formats the value as the localized yes or no
 * word, reads and writes it through loaders, savers and a named node entry, and edits it with a
 * check box bound to the value accessor.
 */
package net.privoria.a.j.bool;

import net.privoria.a.j.Visibility;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.binder.IEditableState;
import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.file.ILoader;
import net.privoria.genuine.file.ISaver;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.field.BooleanField;
import net.privoria.ranking.SortOption;
import net.privoria.ranking.SortOptions;

/**
 * Yes or no field of the boolean type, edited as a check box. An unset value reads as no.
 */
public final class YesNoField extends AbstractPrimitive {

	public YesNoField(BooleanType type) {
		super(type);
	}

	@Override
	public SortOption getTypeSpec() {
		return SortOptions.NORMAL;
	}

	@Override
	protected boolean hasValue() {
		return true;
	}

	@Override
	protected Object createDefault(ISession session) {
		return Boolean.FALSE;
	}

	/**
	 * "yes" in the session's language, "true" and "1" read as yes; any other text as no.
	 */
	@Override
	protected Object parseValue(ISession session, String text) {
		// Text must not be null, since trim is called on it directly; trimming lets " 1 " or "TRUE
		// " read as yes.
		String value = text.trim();
		// The yes word and "true" ignore case, but "1" must match exactly; for example "TRUE" and
		// "1" give TRUE, while "0" and "2" give FALSE.
		if (value.equalsIgnoreCase(PredefinedTranslations.YES.translate(session.getLocalization())) || value.equalsIgnoreCase("true") || value.equals("1")) {
			return Boolean.TRUE;
		}
		return Boolean.FALSE;
	}

	@Override
	public String formatValue(ISession session, Object value, boolean summary, boolean fill, boolean oneLine, Visibility visibility) {
		// Item-level display shows nothing; every other visibility gets the yes/no word from
		// formatSummary.
		if (visibility == Visibility.ITEM) {
			return null;
		}
		return formatSummary(session, value);
	}

	@Override
	public String formatSummary(ISession session, Object value) {
		// The cast expects a Boolean: null throws NullPointerException and any other type throws
		// ClassCastException.
		if (((Boolean) value).booleanValue()) {
			return PredefinedTranslations.YES.translate(session.getLocalization());
		}
		return PredefinedTranslations.NO.translate(session.getLocalization());
	}

	@Override
	protected Object readValue(ISession session, ILoader loader) {
		return loader.getBoolean();
	}

	@Override
	protected void writeValue(ISession session, ISaver saver, Object value) {
		saver.doValue(((Boolean) value).booleanValue());
	}

	@Override
	public Object createFromNode(INodeLoader node) {
		// Reads the same "value" key that writeNode sets, so a saved node loads back to the same
		// Boolean.
		return node.getBoolean("value");
	}

	@Override
	public void writeNode(INodeSaver node, Object value) {
		node.setBoolean("value", ((Boolean) value).booleanValue());
	}

	@Override
	public void buildEditor(ISession session, Action action, IValueAccessor accessor, boolean inline, boolean creation, IEditableState state, Entity entity) {
		session.getConsole().field(action, this, new BooleanField() {

			@Override
			public boolean getValue() {
				// Comparing against TRUE shows a null accessor value as unchecked.
				return Boolean.TRUE.equals(accessor.getValue());
			}

			@Override
			public void setValue(boolean value) {
				accessor.setValue(value);
			}

		});
	}

}
