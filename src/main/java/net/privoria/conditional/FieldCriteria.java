/*
 * One step of a path through fields, used to gather values from the entity on top of an
 * EvaluationContext into a ValueNode. Link fields also get a value filter and a sort limit, and
 * collect runs the linked items through optional recursive expansion, then filtering, then
 * limiting. The result either goes into the node or, when a parent criteria is set, drives that
 * criteria's collect for each item, with the item pushed on the context. save and load persist the
 * filter, sort settings and recursion flag, and addControls exposes them for editing.
 */
package net.privoria.conditional;

import net.privoria.chart.Entity;
import net.privoria.chart.Item;
import net.privoria.chart.ReachabilityFinder;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.ValueKind;
import net.privoria.a.j.bool.BooleanValue;
import net.privoria.a.j.choice.LinkField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.genuine.ISession;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.node.IWithNodePersistence;
import net.privoria.genuine.ui.action.Action;

public final class FieldCriteria implements IWithNodePersistence {

	private final AbstractField field;
	
	/**
	 * Left package-visible so FilteredIterable can evaluate it against each candidate item.
	 */
	final BooleanValue valueFilter;
	
	private final SortLimit sorting;
	
	/**
	 * Toggled through RecursiveField and written out only when true.
	 */
	boolean recursive;
	
	/**
	 * Created lazily on the first recursive collect and reused by later calls on this criteria.
	 */
	private ReachabilityFinder expansion;
	
	/**
	 * The next criteria to descend into; when null this is the last step and items go straight
	 * into the node.
	 */
	private FieldCriteria parent;
	
	public FieldCriteria(AbstractField field) {
		this.field = field;
		
		// Both checks test the same condition, so the filter and the sorting are either both
		// present or both null.
		if(field.getLinkField() != null)
			this.valueFilter = new BooleanValue(field.getQuery(), false);
		else
			this.valueFilter = null;
		
		if(field.getLinkField() != null)
			this.sorting = new SortLimit(field.getLinkField().getAbstractDefinition());
		else
			this.sorting = null;
	}
	
	public AbstractField getField() {
		return field;
	}
	
	public Term getValueFilter() {
		return valueFilter;
	}
	
	public SortLimit getSorting() {
		return sorting;
	}
	
	public FieldCriteria getParent() {
		return parent;
	}
	
	public void setParent(FieldCriteria parent) {
		this.parent = parent;
	}
	
	@Override
	public void save(INodeSaver saver, boolean visible) {
		saver.setPointer("field", this.field);
		if(!Term.isEmptyTerm(this.valueFilter))
			this.valueFilter.save(saver.addNode("valueFilter"), visible);
		if(this.getSorting() != null)
			this.getSorting().save(saver, visible);
		// Written only when true; load uses getBooleanOrFalse, so an absent entry reads back as
		// false.
		if(this.recursive)
			saver.setBoolean("recursive", this.recursive);
	}
	
	@Override
	public void load(INodeLoader loader) {
		if(this.valueFilter != null)
			this.valueFilter.load(loader.getNode("valueFilter"));
		if(this.getSorting() != null)
			this.getSorting().load(loader);
		this.recursive = loader.getBooleanOrFalse("recursive");
	}

	protected void collect(ISession session, EvaluationContext entry, FieldPath path, ValueNode node) {
		// A field that is not yet created contributes nothing to the node.
		if(this.getField().isNotCreated())
			return;
		
		// The source entity is whatever item the caller or an outer step last pushed on the
		// context.
		Entity notion = entry.peekNode();
		
		AbstractPrimitive field = this.getField().getPrimitive();
		// A primitive field is read directly unless the path asks for entities; a null value adds
		// nothing, and the method returns without looking at links.
		if(field != null && path.getModel().getView() != ValueKind.ENTITY){
			
			Object value = field.getValue(session, notion);			
			if(value != null){
				field.getCalculation().updateView(session, node, value);
				node.notifyCount(notion.getId());
			}
			return;
		}
		
		LinkField superiorField = this.getField().getLinkField();
		if(superiorField == null)
			return;
		
		Iterable iterable = superiorField.getCalculatedValues(session, notion);
		
		// Expansion only happens for a link that points back to its own definition, replacing the
		// direct values with everything the finder reaches from them.
		if(superiorField.isSameDefinition() && this.recursive){
			if(this.expansion == null)
				this.expansion = new ReachabilityFinder();
			iterable = this.expansion.collectReachable(session, superiorField, iterable);
		}
		
		// Filtering wraps the iterable lazily and is skipped while the filter is empty or
		// incomplete.
		if(!Term.isEmptyTerm(this.valueFilter) && this.valueFilter.isComplete())
			iterable = new FilteredIterable(this, iterable, entry, session);
		
		// The limiter receives the already filtered items, so any limit counts only accepted ones.
		if(this.getSorting() != null)
			iterable = this.getSorting().limitElements(session, iterable, superiorField.getAbstractDefinition(), entry);
		
		if(this.getParent() == null){
			for(Item n : (Iterable<Item>) iterable){
				// Items are not written into the node when the path's view is PRIMITIVE.
				if(path.getModel().getView() != ValueKind.PRIMITIVE)
					node.setNodeValue(session, n);
			}
		}
		else {
			// descend into the next criteria of the path for each linked node
			for(Item n : (Iterable<Item>) iterable){
				// Pushing makes the item the node the parent step reads with peekNode, and popping
				// restores the context before the next item.
				entry.pushNode(n);
				this.getParent().collect(session, entry, path, node);
				entry.popNode();
			}
		}
	}
	
	/**
	 * The filter condition appears only for link fields, limit controls only for non-singular
	 * fields with sorting, and the recursion toggle only for self-referencing links.
	 */
	public void addControls(ISession session, Action action, NodeContext entry, boolean optimized) {
		if(this.getValueFilter() != null)
			this.getValueFilter().showCondition(session, action, entry);
		if(!this.getField().isSingular() && this.getSorting() != null)
			this.getSorting().addLimitFields(session, action, optimized);
		if(this.getField().getLinkField() != null && this.getField().getLinkField().isSameDefinition())
			session.getConsole().field(action, ReachabilityFinder.recursionLabel, new RecursiveField(this));
	}

	/**
	 * Only the sort settings are carried over; the copy starts with a fresh filter, recursive
	 * false and no parent.
	 */
	public FieldCriteria copy(){
		FieldCriteria result = new FieldCriteria(this.getField());
		if(this.getSorting() != null)
			result.getSorting().copyFrom(this.getSorting());
		return result;
	}
		
}
