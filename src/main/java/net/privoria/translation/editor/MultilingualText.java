/*
 * Type descriptor for multilingual text values, held as Translation objects. It creates
 * MultilingualTextField definitions, compares values in ascending locale-aware order, puts them
 * onto value nodes and lists MultilingualTextKind as its kinds. castField recovers the concrete
 * field from a generic field when its primitive belongs to this descriptor.
 */
package net.privoria.translation.editor;

import java.util.ArrayList;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.style.AbstractNumericField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.a.restore.Model;
import net.privoria.definition.FieldRole;
import net.privoria.forjava.ForList;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.conditional.ValueNode;

public final class MultilingualText extends AbstractNumericField {

	public static final Notion NOTION = new Notion("multilingual text", "multilingual texts", "texte multilingue", "textes multilingues", Notion.FRGender.MASCULINE);

	public MultilingualText(Model model) {
		super(model,  new Serial("translation"), NOTION, true, null);
	}

	@Override
	public IIcon getIcon() {
		return Icon.FIELD_TEXT;
	}

	@Override
	protected void buildTopic(Topic topic) {
		topic.text(PredefinedSentences.SENTENCE132);
	}

	public MultilingualTextField createField() {
		return new MultilingualTextField(this);
	}

	/**
	 * Ascending locale-aware order, unlike the negated order in DescendingTranslationComparator.
	 */
	public int compareTranslations(ISession session, Translation item1, Translation item2) {

		// Both items are rendered in the session localization before comparing, so other
		// localizations have no effect on the order.
		Localization localization = session.getLocalization();

		return session.getStringManager().compare(session.getLocaleTag(), item1.translate(localization), item2.translate(localization));
	}

	@Override
	public void updateView(ISession session, ValueNode valueNode, Object value) {
		valueNode.setTranslationValue((Translation)value);
	}

	@Override
	public FieldRole getSummary() {
		return FieldRole.STRING;
	}

	@Override
	public Iterable getKinds() {
		ArrayList list = new ArrayList();
		// The items offered are the MultilingualTextKind values, in declaration order.
		ForList.add(list, MultilingualTextKind.values());
		return list;
	}

	/**
	 * Returns null for a null field, a field without a primitive, or a primitive whose type is a
	 * different descriptor. Only a primitive of this descriptor is cast.
	 */
	public MultilingualTextField castField(AbstractField field) {

		if (field == null) {
			return null;
		}

		AbstractPrimitive primitive = field.getPrimitive();

		if (primitive == null) {
			return null;
		}

		if (primitive.getType() != this) {
			return null;
		}

		return (MultilingualTextField)primitive;
	}

	@Override
	public AbstractPrimitive getDefinition() {
		// Each call builds a new MultilingualTextField. getValueType does the same, so the two
		// results are distinct objects.
		return this.createField();
	}

	@Override
	public int compareRawValues(ISession session, Object item1, Object item2) {
		// Raw values are cast to Translation and compared in ascending order.
		return this.compareTranslations(session, (Translation)item1, (Translation)item2);
	}

	@Override
	public AbstractField getValueType() {
		return this.createField();
	}
}
