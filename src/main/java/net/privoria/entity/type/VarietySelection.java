/*
 * Tracks which varieties of a project are excluded: the selected set holds the types shown
 * unchecked, and accepts passes a type only when it is not in that set. The view lists a checkbox
 * per variety only when the project has several varieties. An error appears above the checkboxes
 * once every variety is excluded. The set persists as one pointer node per type.
 */
package net.privoria.entity.type;

import java.util.LinkedHashSet;
import java.util.Set;

import net.privoria.model.Entity;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ForTester;
import net.privoria.genuine.ISession;
import net.privoria.genuine.message.Message;
import net.privoria.genuine.message.MessageCollector;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.node.IWithNodePersistence;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.world.RequiredTranslation;
import net.privoria.genuine.ui.action.Action;

public final class VarietySelection implements IWithNodePersistence {

	private final Entity project;

	final Set selected;

	public VarietySelection(Entity project) {

		super();

		this.project = project;

		this.selected = new LinkedHashSet();

	}

	protected Entity getProject() {

		return this.project;
	}

	/**
	 * Adding a type here makes its checkbox show unchecked and makes accepts reject it.
	 */
	public void select(EntityType type) {

		this.selected.add(type);

	}

	public boolean isEmpty() {

		if (!this.selected.isEmpty()) {

			return false;
		}

		return true;
	}

	public void clear() {

		this.selected.clear();
	}

	/**
	 * An empty selection accepts every variety; otherwise only the checked ones.
	 */
	public boolean accepts(EntityType t) {

		return this.isEmpty() || this.isUnselected(t);
	}

	public boolean isUnselected(EntityType t) {

		if (this.selected.contains(t)) {

			return false;
		}

		return true;
	}

	/**
	 * Compares the set's size with the variety count. Example: three varieties with all three in
	 * the set gives 3 >= 3 and adds an error.
	 */
	public void validate(ISession session, MessageCollector collector) {

		if (this.selected.size() >= ForIterable.getSize(this.getProject()
			.getVarieties(session))) {

			collector.addMessage(Message.newMessage(RequiredTranslation.INSTANCE, MessageType.ERROR));
		}

	}

	public boolean isVarietyEnabled() {

		if (!this.getProject()
			.hasMultipleVarieties()) {

			return false;
		}

		return true;
	}

	public final void buildForView(Action menu, ISession session) {

		if (!this.isVarietyEnabled()) {
			return;
		}

		session.getConsole()
			.subSection(PredefinedNotions.VARIETY.plural());

		// Validation runs into a fresh collector each time the view is built, so its messages
		// appear above the checkboxes.
		MessageCollector collector = MessageCollector.newInstance();

		this.validate(session, collector);

		collector.buildForView(session);

		for (EntityType t : this.getProject()
			.getVarieties(session)) {

			session.getConsole()
				.field(menu, t, new VarietyField(this, t));

		}

		// closes fields section
		session.getConsole()
			.section();

	}

	@Override
	public void save(INodeSaver saver, boolean skipUncreated) {

		for (EntityType t : (Set<EntityType>) this.selected) {

			// With skipUncreated, types that report not created are not written.
			if (skipUncreated) {
				if (t.isNotCreated()) {
					continue;
				}
			}

			saver.addNode("entity_definition")
				.setOtherPointer(t);

		}
	}

	@Override
	public void load(INodeLoader loader) {

		// A null loader leaves the set untouched.
		if (loader == null) {
			return;
		}

		for (INodeLoader definition : (Iterable<INodeLoader>) loader.getNodes("entity_definition")) {

			EntityType type = (EntityType) definition.getOtherPointer();

			// Unresolved pointers are reported to ForTester and skipped, so the remaining types
			// still load.
			if (type == null) {

				ForTester.onFail();

				continue;
			}

			this.selected.add(type);

		}

	}
}
