/*
 * Sort column backed by a field definition: the field's children supply its sort options, and the
 * value it ranks by is read from the entity through the field, either as a primitive value or as a
 * collection of linked entities.
 */
package net.privoria.ranking;

import java.util.Collections;

import net.privoria.chart.Entity;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

public class FieldSort extends Column {

	static final Serial FIELD_SERIAL = new Serial("field");

	private final AbstractField source;

	public FieldSort(AbstractField source) {
		this.source = source;
		// Every child of the field is cast to SortOption, so all children must be sort options or
		// the loop throws ClassCastException.
		for(SortOption option : (Iterable<SortOption>) this.getField().getChildren()) {
			this.addSortNotion(option);
		}
	}

	@Override
	public AbstractField getField() {
		return source;
	}

	@Override
	public Serial getSerial() {
		return FIELD_SERIAL;
	}

	@Override
	public ITranslation getTitle() {
		return source;
	}

	@Override
	public Object getValue(ISession session, Entity entity) {
		// Primitive fields take precedence; link handling is only reached when asPrimitive yields
		// null.
		AbstractPrimitive primitive = this.getField().asPrimitive();
		if(primitive != null) {
			return primitive.getValue(session, entity);
		}
		LinkField link = this.getField().asLinkField();
		if(link == null) {
			return null;
		}
		// Always-calculated links rank as empty without computing their values.
		if(link.isCalculatedAlways()) {
			return Collections.emptyList();
		}
		// A singular link to the same definition ranks the entity by itself, so the result is a
		// one-element set holding the given entity.
		if(link.isSameDefinition() && link.isSingular()) {
			return Collections.singleton(entity);
		}
		return link.getCalculatedValues(session, entity);
	}

}
