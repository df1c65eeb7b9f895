/*
 * Filters items by variety. The excluded set holds the varieties to reject, and SubtypeField edits
 * it through one checkbox per variety of the context. An item fails only when its entity type is
 * in the set, so the filter stays empty and lets everything pass until at least one variety is
 * unchecked. The set is persisted as "exclusion" child nodes under the serial "subtype".
 */
package net.privoria.filter;

import java.util.LinkedHashSet;
import java.util.Set;

import net.privoria.chart.Item;
import net.privoria.model.Entity;
import net.privoria.a.j.AbstractField;
import net.privoria.entity.type.ElementKind;
import net.privoria.entity.type.EntityType;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.ui.action.Action;

public class SubtypeFilter implements Filter {

	public SubtypeFilter(Entity context) {
		this.context = context;
		excluded = new LinkedHashSet();
	}

	private final Entity context;

	protected Entity getContext() {
		return context;
	}

	/**
	 * LinkedHashSet keeps the insertion order, so exclusions are saved in the order they were
	 * made.
	 */
	final Set excluded;

	@Override
	public void prepare(ISession session) {
		// Nothing to do
	}

	@Override
	public void prepareFor(ISession session, net.privoria.chart.Entity item) {
		// Nothing to do
	}

	@Override
	public boolean isEmpty() {
		return excluded.isEmpty();
	}

	@Override
	public void clear() {
		excluded.clear();
	}

	@Override
	public boolean isNotCreated() {
		return false;
	}

	@Override
	public boolean isInverted() {
		return false;
	}

	public String translate(Localization localization) {
		return ElementKind.VARIETY.getNotion().plural().translate(localization);
	}

	@Override
	public void describe(ISession session) {
		session.getConsole().decorationSection(ElementKind.VARIETY.getNotion().plural());
	}

	@Override
	public void showChoices(ISession session, Action action, FilterChangeListener refresher) {
		// One checkbox is shown for each variety of the context, labelled by the variety itself.
		for(EntityType variety : getContext().getPartsOfKind(ElementKind.VARIETY)) {
			session.getConsole().field(
					action,
					variety,
					new SubtypeField(this, variety, refresher));
		}
	}

	@Override
	public void showNegation(ISession session, Action action, FilterChangeListener refresher) {
		// Nothing to do
	}

	@Override
	public boolean isNegatable() {
		return true;
	}

	@Override
	public boolean matches(ISession session, net.privoria.chart.Entity item) {
		if(excluded.contains(item.getEntityType())) {
			return false;
		}
		return true;
	}

	@Override
	public void load(INodeLoader node) {
		// Exclusion nodes whose pointer no longer resolves are skipped.
		for(INodeLoader exclusion : (Iterable<INodeLoader>) node.getNodes("exclusion")) {
			EntityType variety = (EntityType) exclusion.getOtherPointer();
			if(variety == null) {
				continue;
			}
			excluded.add(variety);
		}
	}

	@Override
	public void save(INodeSaver node, boolean unmodifiedOnly) {
		node.setString("serial", "subtype");
		for(EntityType variety : (Set<EntityType>)excluded) {
			// In unmodified-only mode, varieties that are not created are left out, so a copy
			// never excludes them.
			if(unmodifiedOnly && variety.isNotCreated()) {
				continue;
			}
			node.addNode("exclusion").setOtherPointer(variety);
		}
	}

	@Override
	public AbstractField getFilterSource() {
		return null;
	}
}
