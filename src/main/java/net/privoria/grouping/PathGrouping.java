/*
 * Base for groupings whose field is reached from the grouped entity through a chain of link fields
 * kept in a Stack. groupOf follows each link's first value and hands the final entity to the
 * subclass's groupValues. The label joins the path's translations with the field translation. save
 * writes one "path" node per link, and readGrouping reads those nodes back in the same order. A
 * null path means the field belongs to the entity itself.
 */
package net.privoria.grouping;

import java.util.Collections;
import java.util.Stack;

import net.privoria.chart.Entity;
import net.privoria.a.j.choice.LinkField;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;

public abstract class PathGrouping extends Grouping {

	private final Stack path;
	
	protected PathGrouping(final Stack path) {

		this.path = path;
	}

	@Override
	public Iterable getPath() {
		return this.path;
	}

	@Override
	public final ITranslation getLabel() {

		// When concatenate yields null, the label is the field's translation alone.
		final ITranslation forLink = LinkField.concatenate(this.path);

		final ITranslation result;

		if(forLink == null) {

			result = this.getFieldTranslation();
		}
		else {

			result = new ConcatenateTranslation(forLink, this.getFieldTranslation());
		}

		return result;
	}

	protected abstract ITranslation getFieldTranslation();

	@Override
	public final Iterable groupOf(final ISession session, Entity entity) {

		// calculate the path

		if(this.path != null) {

			for(final LinkField field : (Stack<LinkField>)this.path) {

				final Iterable values = field.getCalculatedValues(session, entity);

				// Only the first linked entity is followed at each step.
				entity = (Entity)ForIterable.getFirst(values);

				if(entity == null) {
					break;
				}
			}
		}

		// A missing link anywhere along the path leaves the entity with no group.
		if(entity == null) {

			return Collections.emptyList();
		}

		// get the value

		return this.groupValues(session, entity);
	}

	protected abstract Iterable groupValues(final ISession session, final Entity entity);
	
	@Override
	public void save(final INodeSaver saver, final boolean ignoreNotCreatedObjects) {

		// save the path
		
		if(this.path != null) {
			
			for(final LinkField field : (Stack<LinkField>)this.path) {
				
				// When not-created objects are ignored, saving stops at the first such link, so
				// only the links before it are written; a subclass's entries written after
				// super.save are still saved.
				if(ignoreNotCreatedObjects) {
					
					if(field.isNotCreated()) {
						
						return;
					}
				}
				
				final INodeSaver node = saver.addNode("path");
				
				node.setPointer("field", field);
			}
		}
	}
	
	@Override
	public boolean isValid() {

		// check the path
		
		if(this.path != null) {
			
			for(final LinkField field : (Stack<LinkField>)this.path) {
				
				// A single link that has not been created makes the whole grouping invalid.
				if(field.isNotCreated()) {
					
					return false;
				}
			}
		}

		return true;
	}
}
