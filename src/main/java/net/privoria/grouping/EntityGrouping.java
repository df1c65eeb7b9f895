/*
 * Groups entities by the entity that a link field points to, numbering the linked entities in the
 * order they are first met. prepare must run before grouping: it follows the path for each input
 * entity, takes the first entity linked by the field, and collects the distinct ones in an
 * ItemList. groupValues answers with a linked entity's index in that list, and format maps the
 * index back to the entity's text. Entities that were not seen by prepare get no group.
 */
package net.privoria.grouping;

import java.util.Collections;
import java.util.Stack;

import net.privoria.chart.Entity;
import net.privoria.chart.ItemList;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.chart.AbstractForm;

public class EntityGrouping extends PathGrouping {

	private final LinkField entity;

	/**
	 * Filled by prepare; an entity's position in this list is its group key.
	 */
	private ItemList entities;

	public EntityGrouping(final Stack path, final LinkField entity) {

		super(path);

		this.entity = entity;
	}

	@Override
	public ITranslation getFieldTranslation() {

		return this.entity;
	}

	@Override
	public ITranslation getDetailLabel() {

		return null;
	}

	public LinkField getEntity() {

		return this.entity;
	}

	@Override
	public void prepare(final ISession session, final Iterable values) {
		
		// build the entity list

		this.entities = new ItemList();

		// The loop variable is reassigned while following the path, which repeats the walk that
		// PathGrouping.groupOf performs.
		for(Entity entity : (Iterable<Entity>)values) {
			
			if(this.getPath() != null) {

				for(final LinkField field : (Iterable<LinkField>)this.getPath()) {

					final Iterable linkValues = field.getCalculatedValues(session, entity);

					// Only the first linked value is followed, so a link with several values
					// contributes just its first one.
					entity = (Entity)ForIterable.getFirst(linkValues);

					if(entity == null) {

						break;
					}
				}
			}

			final Iterable calculatedValues = this.entity.getCalculatedValues(session, entity);

			final Entity linkedEntity = (Entity)ForIterable.getFirst(calculatedValues);

			if(linkedEntity == null) {

				continue;
			}

			// Skipping duplicates keeps indices stable; for links A, B, A the list is [A, B], so A
			// maps to 0 and B maps to 1.
			if(this.entities.contains(linkedEntity)) {

				continue;
			}

			this.entities.add(linkedEntity);
		}

		this.entities.applyFormattingFor(session, this.entity);
	}

	@Override
	public void addActions(final ISession session, final Action action) {

	}

	@Override
	protected Iterable groupValues(final ISession session, final Entity mainEntity) {

		// groupOf has already followed the path, so mainEntity here is the entity at its end.
		final Iterable values = this.entity.getCalculatedValues(session, mainEntity);

		final Entity linkedEntity = (Entity)ForIterable.getFirst(values);

		if(linkedEntity == null) {

			return Collections.emptyList();
		}
		
		if(this.entities == null) {

			// Before prepare has run, every linked entity falls into group 0.
			return Collections.singleton(0.0);
		}

		final int index = this.entities.indexOf(linkedEntity);

		// An entity that was absent when prepare built the list is left out of every group.
		if(index < 0) {

			return Collections.emptyList();
		}

		return Collections.singleton((double)index);
	}

	@Override
	public String format(final ISession session, final double value) {

		// The key is narrowed back to a list index.
		final Entity entity = this.entities.get((int)value);

		if(entity == null) {

			return null;
		}

		return AbstractForm.toText(entity, session, true, null);
	}
	
	@Override
	public final void save(final INodeSaver saver, final boolean ignoreNotCreatedObjects) {

		// The literal "entity" is the code readGrouping matches to rebuild this class.
		saver.setString("type", "entity");

		saver.setPointer("field", this.entity);

		super.save(saver, ignoreNotCreatedObjects);
	}
	
	@Override
	public boolean isValid() {

		// super
		
		if(!super.isValid()) {
			
			return false;
		}
		
		// field
		
		if(this.entity == null) {
			
			return false;
		}

		if(this.entity.isNotCreated()) {
			
			return false;
		}

		return true;
	}

	@Override
	public AbstractField getField() {
		return this.getEntity();
	}
}
