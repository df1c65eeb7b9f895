/*
 * Abstract base for a grouping, which turns each entity into zero or more double keys (groupOf)
 * and turns a key back into display text (format). It also describes itself on the console, adds
 * console actions, and persists through node savers and loaders. readGrouping is the factory: it
 * reads the type code, the path of link fields and the field pointer, picks a subclass by
 * comparing the type with module serial codes or the literals "entity" and "subtype", then calls
 * load for subclass state. Subclasses that index or scale their keys compute that in prepare from
 * the whole set of entities, ahead of groupOf.
 */
package net.privoria.grouping;

import java.util.Stack;

import net.privoria.chart.Entity;
import net.privoria.a.j.AbstractField;
import net.privoria.choice.ChoiceFormField;
import net.privoria.date.DateField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.gauge.GaugeNumber;
import net.privoria.a.restore.Model;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.IWithNodePersistence;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.action.Action;

public abstract class Grouping implements IWithNodePersistence {

	public static Grouping readGrouping(final net.privoria.model.Entity model, final INodeLoader loader){

		final Model internalModel = model.getContext();

		// read type

		final String type = loader.getString("type");

		// read path

		Stack path = new Stack();

		// Each "path" node holds one LinkField pointer, pushed in the order read, which is the
		// order PathGrouping.save wrote them and the order groupOf walks them.
		for(final INodeLoader node : (Iterable<INodeLoader>)loader.getNodes("path")){

			final LinkField field = (LinkField)node.getPointer("field");

			path.push(field);
		}

		// An empty path is stored as null, which PathGrouping treats as no path.
		if(path.isEmpty()) {
			path = null;
		}

		// read field

		final AbstractField field = (AbstractField)loader.getPointer("field");

		// find grouping

		Grouping grouping = null;

		// An unknown type matches no branch and readGrouping returns null.
		if(ForString.equals(type, internalModel.getEnumerationModule().getSerial().getCode())) {

			grouping = new ChoiceGrouping(path, (ChoiceFormField)field);
		}
		else if(ForString.equals(type, internalModel.getNumberModule().getSerial().getCode())) {

			grouping = new NumberGrouping(path, (GaugeNumber)field);
		}
		else if(ForString.equals(type, internalModel.getDateModule().getSerial().getCode())) {

			grouping = new DateGrouping(path, (DateField)field);
		}
		else if(ForString.equals(type, "entity")) {

			grouping = new EntityGrouping(path, (LinkField)field);
		}
		else if(ForString.equals(type, "subtype")) {

			// The subtype grouping is built from the model alone and ignores the path and field
			// that were read.
			grouping = new VarietyGrouping(model);
		}

		if(grouping == null) {
			return null;
		}
		
		// load it

		grouping.load(loader);
		
		return grouping;
	}
	
	public abstract ITranslation getLabel();
	
	public abstract ITranslation getDetailLabel();
	
	public abstract Iterable getPath();
	
	public abstract AbstractField getField();
	
	public final void describe(final ISession session) {

		// The field is preferred for the description; groupings without one fall back to their
		// label.
		if(this.getField() != null) {
			
			session.getConsole().information(this.getField());
		}
		else {
			
			session.getConsole().information(this.getLabel());
		}
	}
	
	public abstract void addActions(final ISession session, final Action action);
	
	public abstract void prepare(final ISession session, final Iterable values);
	
	/**
	 * An empty result means the entity belongs to no group; several keys put it in several groups.
	 */
	public abstract Iterable groupOf(final ISession session, final Entity form);
	
	public abstract String format(final ISession session, final double value);
	
	/**
	 * Empty by default; DateGrouping overrides it to restore its extra fields.
	 */
	@Override
	public void load(final INodeLoader loader) {

	}
	
	public abstract boolean isValid();
}
