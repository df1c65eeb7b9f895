/*
 * Filters entities by whether a search text appears in their fields, optionally negated. matches
 * scans primitive fields through their summary text and follows singular links into linked
 * entities, returning on the first hit. The result is inverted when negated and forced false for a
 * null or empty text. The edit UI offers the text history as choices and a negation field, both
 * writing straight into filterText and negated. Load and save persist those two values.
 */
package net.privoria.filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import net.privoria.binder.IBinder;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.translation.world.ExclusionTranslation;
import net.privoria.genuine.translation.world.RequiredTranslation;
import net.privoria.genuine.translation.world.TextTranslation;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;

/**
 * Set a filter on an entity, by searching for a chain of text
 */
public class TextFilter implements Filter {

	/**
	 * Model entity whose editable fields are searched; when null, matches examines all fields of
	 * each tested entity instead.
	 */
	private final net.privoria.model.Entity source;

	/**
	 * Passed to the text search in linked entities; cleared for each field.
	 */
	private final Stack visited;

	/**
	 * For optimization, remember fields to filter on
	 */
	private List candidates;

	/**
	 * Search text; isEmpty treats only null as empty, while defaultMatch treats null and the empty
	 * string alike.
	 */
	String filterText;

	/**
	 * When true, entities lacking the text match and entities containing it do not.
	 */
	boolean negated;

	public TextFilter(net.privoria.model.Entity source) {
		this.source = source;
		this.visited = new Stack();
	}

	protected net.privoria.model.Entity getSource() {
		return source;
	}

	@Override
	public void prepare(ISession session) {
	}

	@Override
	public void prepareFor(ISession session, Entity rootEntity) {
	}

	@Override
	public boolean isEmpty() {
		if (filterText == null)
			return true;
		return false;
	}

	@Override
	public void clear() {
		this.filterText = null;
		this.negated = false;
	}

	@Override
	public boolean isInverted() {
		return false;
	}

	@Override
	public String translate(Localization localization) {
		return TextTranslation.INSTANCE.translate(localization);
	}

	@Override
	public void describe(ISession session) {
		session.getConsole().decorationSection(TextTranslation.INSTANCE);
		if(negated)
			session.getConsole().icon(Icon.NOT_EQUAL);
		// A negated filter without text gets a warning that a value is required.
		if(negated && ForString.isNullOrEmpty(filterText))
			session.getConsole().messageDetail(MessageType.WARNING, RequiredTranslation.INSTANCE);
	}

	@Override
	public boolean isNotCreated() {
		return false;
	}

	@Override
	public void showChoices(ISession session, Action detail, FilterChangeListener listener) {
		IBinder binder = getSource().getContext().getEnvironmentBinder();
		binder.getTextHistory().render(session, new FilterTextField(this, listener));
		session.getConsole().inputed();
		// Each remembered text is listed; the one equal to the current text under the session
		// locale is shown as chosen, and the others become choose actions.
		for (String value : (Iterable<String>) binder.getTextHistory().getTexts()) {
			if (session.getStringManager().equals(session.getLocaleTag(), value, filterText)) {
				session.getConsole().textChosen().value(value);
			} else
				session.getConsole().actionChoose(new SelectTextAction(this, detail, value, listener)).information(value);
		}
	}

	@Override
	public void showNegation(ISession session, Action detail, FilterChangeListener listener) {
		session.getConsole().field(detail, ExclusionTranslation.INSTANCE, new NotFilterField(this, listener));
	}

	@Override
	public boolean isNegatable() {
		return false;
	}

	@Override
	public boolean matches(ISession session, Entity entity) {
		// Candidates are computed on the first call and cached: primitive fields with a value
		// section and singular link fields. Later changes to the source's editable fields are not
		// picked up.
		if (candidates == null && getSource() != null) {
			List list = new ArrayList();
			for (AbstractField field : getSource().getEditableFields(session)) {
				if (field.getPrimitive() != null && field.getPrimitive().hasValueSection())
					list.add(field);
				else if (field.getLinkField() != null && field.isSingular())
					list.add(field);
			}
			candidates = list;
		}

		Iterable<AbstractField> fields;
		// Without a source, every field of the entity is examined on each call.
		if (getSource() == null)
			fields = AbstractForm.getFields(entity, session);
		else
			fields = candidates;

		String filterText = this.filterText;
		for (AbstractField field : fields) {
			if (field.isFilterHidden())
				continue;
			visited.clear();
			AbstractPrimitive primitive = field.getPrimitive();
			if (primitive != null) {
				String text = primitive.getSummaryText(session, entity);
				if (text != null && session.getStringManager().contains(session.getLocaleTag(), text, filterText))
					return !defaultMatch();
			}
			LinkField link = field.getLinkField();
			if (link != null && link.isSingular()) {
				Entity content = (Entity) ForIterable.getFirst(link.getCalculatedValues(session, entity));
				if (content != null) {
					if (AbstractForm.containsText(session, content, filterText, visited))
						return !defaultMatch();
				}
			}
		}

		// No field held the text: text "abc" gives false, or true when negated; a null or empty
		// text gives false either way.
		return defaultMatch();
	}

	/**
	 * Result when no field contains the text: the negation, unless the text is
	 * empty.
	 */
	protected boolean defaultMatch() {
		if (ForString.isNullOrEmpty(filterText))
			return false;
		return negated;
	}

	@Override
	public void load(INodeLoader layer) {
		// A missing negation flag loads as false.
		filterText = layer.getString("filterText");
		negated = layer.getBooleanOrFalse("notText");
	}

	@Override
	public void save(INodeSaver layer, boolean edition) {
		// The serial entry names the filter kind. notText is written only when true, matching the
		// false default on load.
		layer.setString("serial", "filterText");
		layer.setString("filterText", filterText);
		if(negated)
			layer.setBoolean("notText", negated);
	}

	/**
	 * Returns null because the search spans many fields rather than one.
	 */
	@Override
	public AbstractField getFilterSource() {
		return null;
	}

}
