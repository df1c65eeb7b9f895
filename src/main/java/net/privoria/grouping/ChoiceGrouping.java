/*
 * Groups entities by the identifiers of the items selected in a choice field, which is reached
 * through the link path handled by PathGrouping. groupValues returns one double per selected item,
 * so an entity with several selected items falls into several groups. format turns an identifier
 * back into the item's translated label with a capital first letter. save writes the enumeration
 * module's serial code as the type, the code readGrouping matches to rebuild this class.
 */
package net.privoria.grouping;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Stack;

import net.privoria.chart.Entity;
import net.privoria.a.j.AbstractField;
import net.privoria.choice.ChoiceFormField;
import net.privoria.choice.ChoiceItem;
import net.privoria.choice.ItemList;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.action.Action;

public class ChoiceGrouping extends PathGrouping {

	private final ChoiceFormField field;
	
	public ChoiceGrouping(final Stack path, final ChoiceFormField field) {

		super(path);

		this.field = field;
	}

	protected ChoiceFormField requireField() {

		return this.field;
	}

	@Override
	public ITranslation getFieldTranslation() {

		return this.field;
	}
	
	@Override
	public ITranslation getDetailLabel() {

		return null;
	}
	
	public ChoiceFormField getChoiceField() {

		return this.field;
	}
	
	@Override
	public void prepare(final ISession session, final Iterable values){

	}
	
	@Override
	public void addActions(final ISession session, final Action action) {

	}
	
	@Override
	protected Iterable groupValues(final ISession session, final Entity entity) {

		// The field value is cast to an ItemList; when there is none the entity gets no group at
		// all.
		final ItemList value = (ItemList)this.requireField().getValue(session, entity);

		if(value == null) {

			return Collections.emptyList();
		}

		final List list = new ArrayList();

		for(final ChoiceItem item : value.createdIterable()) {

			// Group keys are doubles, so the item identifier is widened here and narrowed back to
			// long in format.
			list.add(Double.valueOf(item.getIdentifier()));
		}

		return list;
	}

	@Override
	public String format(final ISession session, final double identifier) {

		// The double key is truncated back to the item identifier, for example 42.0 becomes 42.
		final ITranslation translation = this.requireField().getItemTranslation((long)identifier);

		if(translation == null) {

			return null;
		}

		final String string = translation.translate(session.getLocalization());

		// A missing or empty translation yields null rather than an empty label.
		if(ForString.isNullOrEmpty(string)) {

			return null;
		}

		return ForString.capitalizeFirst(string);
	}
	
	@Override
	public final void save(final INodeSaver saver, final boolean ignoreNotCreatedObjects) {

		// The type code has to be the enumeration module's code, because readGrouping compares
		// against exactly that code to choose ChoiceGrouping.
		saver.setString("type", this.requireField().getQuery().getEnumerationModule().getSerial().getCode());

		saver.setPointer("field", this.field);

		// The path nodes are written after the type and field entries.
		super.save(saver, ignoreNotCreatedObjects);
	}
	
	@Override
	public boolean isValid() {

		// super
		
		if(!super.isValid()) {
			
			return false;
		}
		
		// field
		
		if(this.requireField() == null) {
			
			return false;
		}

		// A field that has not been created makes the grouping invalid even when the path is
		// valid.
		if(this.requireField().isNotCreated()) {
			
			return false;
		}

		return true;
	}

	@Override
	public AbstractField getField() {
		return this.getChoiceField();
	}
}
