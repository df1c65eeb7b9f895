/*
 * Groups entities by their entity type among the model's variety parts. The constructor numbers
 * those types from 1 in iteration order and keeps two maps, so groupOf can turn a type into a key
 * and format can turn a key back into the type's translated name. save writes nothing beyond what
 * the caller writes; readGrouping rebuilds this grouping from the model for the "subtype" code,
 * and the numbering is recomputed each time.
 */
package net.privoria.grouping;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.privoria.chart.Entity;
import net.privoria.a.j.AbstractField;
import net.privoria.entity.type.ElementKind;
import net.privoria.entity.type.EntityType;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.action.Action;

public class VarietyGrouping extends Grouping {

	private final net.privoria.model.Entity model;
	private final Map indexByVariety;
	private final Map varietyByIndex;
	
	public VarietyGrouping(final net.privoria.model.Entity model) {

		this.model = model;
		
		this.indexByVariety = new HashMap();
		this.varietyByIndex = new HashMap();
		
		// Numbering starts at 1; for varieties T1 and T2 the keys are 1.0 and 2.0.
		int index = 1;
		
		for(final EntityType elementKind : this.getModel().getPartsOfKind(ElementKind.VARIETY)) {
			
			this.indexByVariety.put(elementKind, index);
			
			this.varietyByIndex.put(index, elementKind);
			
			index++;
		}
	}

	protected net.privoria.model.Entity getModel() {
		
		return this.model;
	}
	
	@Override
	public ITranslation getLabel() {

		return ElementKind.VARIETY.getNotion().singular();
	}
	
	@Override
	public ITranslation getDetailLabel() {

		return null;
	}
	
	@Override
	public Iterable getPath() {
		return null;
	}

	@Override
	public AbstractField getField() {
		return null;
	}
	
	@Override
	public void prepare(final ISession session, final Iterable values){

	}
	
	@Override
	public void addActions(final ISession session, final Action action) {

	}
	
	@Override
	public Iterable groupOf(final ISession session, final Entity entity) {

		// An entity whose type is not one of the model's varieties gets no group.
		final Integer index = (Integer)this.indexByVariety.get(entity.getEntityType());
		
		if(index == null) {
			
			return Collections.emptyList();
		}
		
		return Collections.singleton((double)index);
	}

	@Override
	public String format(final ISession session, final double value) {

		// The key is narrowed back to the Integer used in varietyByIndex.
		return ForString.capitalizeFirst(((EntityType)this.varietyByIndex.get((int)value)).translate(session.getLocalization()));
	}
	
	@Override
	public final void save(final INodeSaver saver, final boolean ignoreNotCreatedObjects) {

	}
	
	@Override
	public boolean isValid() {

		// model
		
		if(this.model == null) {
			
			return false;
		}

		// A model that has not been created makes the grouping invalid.
		if(this.model.isNotCreated()) {
			
			return false;
		}

		return true;
	}
}
