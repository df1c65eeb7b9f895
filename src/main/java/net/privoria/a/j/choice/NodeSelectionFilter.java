/*
 * Filters records by the entities a link field points to. A pass starts with prepare, which clears
 * counts, then runs prepareFor for each record, counting how often each linked entity occurs,
 * limited to entities matching the search text. buildView, NodeChooserAction and evaluate then
 * read those counts. A record passes evaluate when one of its values contains the text and, if
 * inclusions are set, when it links to one visible entity, or to each of them with requireAll. The
 * text, requireAll and the inclusion numbers are kept through save and load.
 */
package net.privoria.a.j.choice;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.chart.ItemList;
import net.privoria.a.h.selection.ActionMode;
import net.privoria.a.j.AbstractField;
import net.privoria.filter.FilterChangeListener;
import net.privoria.filter.FilledOrEmptyFilter;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.FullSelectionTranslation;
import net.privoria.genuine.ui.action.Action;

public class NodeSelectionFilter extends FilledOrEmptyFilter {

	private final LinkField model;

	/**
	 * Scratch stack handed to AbstractForm.containsText; it is cleared before each call so no path
	 * from an earlier match carries into the next.
	 */
	private final Stack matchPath;

	/**
	 * Maps each linked entity to the number of records referring to it; filled by prepareFor and
	 * emptied by prepare.
	 */
	final Map counts;

	/**
	 * Long numbers compared with values from the serial store of the model's query in
	 * computeVisibleNodes; insertion order is kept.
	 */
	final Set inclusions;

	/**
	 * Search text; null means no text condition.
	 */
	String text;

	/**
	 * When true, evaluate needs a match for each visible entity instead of just one.
	 */
	boolean requireAll;

	private Entity anchor;

	public NodeSelectionFilter(LinkField model) {
		this.model = model;
		this.matchPath = new Stack();
		this.counts = new HashMap();
		this.inclusions = new LinkedHashSet();
	}

	public LinkField getModel() {
		return model;
	}

	@Override
	public void prepare(ISession session) {
		counts.clear();
	}

	@Override
	public void prepareFor(ISession session, Entity node) {
		// Nothing is counted when the model has no definition, so counts stays empty.
		if (getModel().getAbstractDefinition().isEmpty()) {
			return;
		}
		String searchCopy = text;
		for (Entity value : (Iterable<Entity>) getModel().getCalculatedValues(session, node)) {
			if (!(searchCopy == null)) {
				matchPath.clear();
				if (!AbstractForm.containsText(session, value, searchCopy, matchPath)) {
					continue;
				}
			}
			Integer count = (Integer)counts.get(value);
			if (count == null) {
				count = 0;
			}
			// Example: three records linking to the same entity leave its count at 3.
			counts.put(value, count + 1);
		}
	}

	protected boolean hasNoInclusions() {
		return inclusions.isEmpty();
	}

	@Override
	protected boolean isFilterable() {
		// Returns false as soon as a search text or any inclusion is set; true only when both are
		// absent.
		if (text != null) {
			return false;
		}
		if (!hasNoInclusions()) {
			return false;
		}
		return true;
	}

	@Override
	protected void reset() {
		// requireAll is not cleared here and keeps its value.
		text = null;
		inclusions.clear();
		anchor = null;
	}

	protected ItemList computeVisibleNodes(ISession session) {
		ItemList result = new ItemList();
		for (Entity node : (Set<Entity>) counts.keySet()) {
			// Entities with no serial number are always visible; otherwise the number, truncated
			// to a long, must be in inclusions, so 42.0 matches inclusion 42.
			Double d = (Double)getModel().getQuery().getSerialStore().getValue(session, node);
			if (d == null) {
				result.add(node);
				continue;
			}
			if (inclusions.contains(d.longValue())) {
				result.add(node);
			}
		}
		return result;
	}

	@Override
	public void buildView(ISession session, Action back, FilterChangeListener section) {
		session.getConsole().field(new FilterTextField(this, section));
		// One counted entity is printed directly next to a disabled toggled-on marker; several
		// open a chooser; with none only the text field is shown.
		if (counts.size() == 1) {
			session.getConsole().textToggledOnDisabled();
			AbstractForm.print(session, (Entity) counts.keySet().iterator().next());
		} else if (counts.size() > 1) {
			session.getConsole().actionOpenable(new NodeChooserAction(this, back, getModel().getBinder(), getModel(), ActionMode.CHOOSE_WITH_FILTER, session));
			if (hasNoInclusions()) {
				session.getConsole().decoration(Translations.quantityX(counts.keySet(), AbstractForm.notion));
			} else {
				session.getConsole().decoration(Translations.quantityX(computeVisibleNodes(session), AbstractForm.notion));
			}
			// The full-selection flag is offered only for multi-valued fields with more than one
			// visible entity.
			if (!getModel().isSingular() && ForIterable.getSize(computeVisibleNodes(session)) > 1) {
				session.getConsole().field(back, FullSelectionTranslation.INSTANCE, new FlagField(this));
			}
		}
	}

	@Override
	public void showNegation(ISession session, Action back, FilterChangeListener section) {
		super.showNegation(session, back, section);
		// Negation adds a view-mode list of the source keys, the definition's picture and the
		// model's plural name.
		session.getConsole().section().actionOpenable(new SourceKeysAction(this, back.getBackAction(), getModel().getBinder(), getModel(), ActionMode.VIEW));
		session.getConsole().pictureSmall(model.getAbstractDefinition().getPicture(session));
		session.getConsole().decoration(model.plural());
	}

	@Override
	public boolean isNegatable() {
		return true;
	}

	@Override
	public boolean evaluate(ISession session, Entity node) {
		// Text step: the record must have at least one linked value containing the text, or it
		// fails at once.
		if (text != null) {
			boolean flag = false;
			String searchCopy = text;
			for (Entity value : (Iterable<Entity>) getModel().getCalculatedValues(session, node)) {
				matchPath.clear();
				if (AbstractForm.containsText(session, value, searchCopy, matchPath)) {
					flag = true;
					break;
				}
			}
			if (!flag) {
				return false;
			}
		}
		if (!hasNoInclusions()) {
			ItemList keySet = computeVisibleNodes(session);

			int numberNeeded;
			// Example: with three visible entities, requireAll needs three matching values;
			// otherwise one is enough.
			if (!requireAll) {
				numberNeeded = 1;
			} else {
				numberNeeded = keySet.size();
			}

			int number = 0;
			for (Entity value : (Iterable<Entity>) getModel().getCalculatedValues(session, node)) {
				if (keySet.contains(value)) {
					++number;
					if (number == numberNeeded) {
						return true;
					}
				}
			}
			// Records with too few matching values fail.
			return false;
		}
		return true;
	}

	@Override
	public void load(INodeLoader reader) {
		super.load(reader);
		text = reader.getString("text");
		requireAll = reader.getBooleanOrFalse("requireAll");
		for (INodeLoader node : (Iterable<INodeLoader>) reader.getNodes("inclusion")) {
			long matricule = node.getLongOrZero("matricule");
			// Zero matricules are skipped rather than added.
			if (matricule == 0) {
				continue;
			}
			inclusions.add(matricule);
		}
	}

	@Override
	public void save(INodeSaver writer, boolean embed) {
		super.save(writer, embed);
		writer.setString("text", text);
		// requireAll is written only when true; load reads it back with getBooleanOrFalse, so a
		// missing entry means false.
		if (requireAll) {
			writer.setBoolean("requireAll", true);
		}
		for (long inclusion : (Set<Long>) inclusions) {
			INodeSaver node = writer.addNode("inclusion");
			node.setLong("matricule", inclusion);
		}
	}

	@Override
	public AbstractField getFilterSource() {
		return getModel();
	}

}
