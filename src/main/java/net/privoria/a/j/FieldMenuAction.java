/*
 * Menu of operations on one field of an entity. It offers a multiplicity toggle for link fields
 * and a reorder entry positioned on this field among the entity's ordered fields. It also offers
 * the comment entry, conversion and a relation graph when withLinks is set, and a copy entry.
 * Deletion appears only for top-level fields when withLinks is set.
 */
package net.privoria.a.j;

import net.privoria.a.j.conversion.ConvertAction;
import net.privoria.a.j.conversion.CopyFieldAction;
import net.privoria.a.j.conversion.DeleteAction;
import net.privoria.a.j.conversion.RelationGraphAction;
import net.privoria.option.Cardinality;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ordered.Ordered;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.EditedObject;
import net.privoria.genuine.ui.action.MenuAction;

class FieldMenuAction extends MenuAction {

	final net.privoria.model.Entity entity;
	final boolean withLinks;
	/**
	 * Null when the field is at top level; any parent field suppresses the delete entry.
	 */
	final AbstractField parentField;
	final AbstractField field;
	
	FieldMenuAction(AbstractField field, Action backAction, EditedObject editedObject, net.privoria.model.Entity entity, boolean withLinks, AbstractField parentField) {
		super(backAction, editedObject);
		this.field = field;
		this.entity = entity;
		this.withLinks = withLinks;
		this.parentField = parentField;
	}

	@Override
	protected void fillActions(Action backAction, ISession session) {
		if(this.field.asLinkField() != null) {
			// A single-valued link is shown toggled on and any other multiplicity toggled off,
			// followed by a section break.
			if(this.field.asLinkField().getMultiplicity() == Cardinality.SINGLE)
				this.addToggleOn(new SingleToggleAction(this, backAction));
			else
				this.addToggleOff(new MultipleToggleAction(this, backAction));
			this.addSection();
		}
		
		// Setting the current item makes the reorder action start at this field.
		Ordered ordered = new ItemOrdered(this, this.entity.getOrderedFields(session), AbstractField.FIELD_NOTION);
		ordered.setCurrentItem(this.field);
		this.add(ordered.buildAction(backAction));
		
		this.field.comment.addMenuAction(this, this.field);
		
		if(this.withLinks) {
			this.add(new ConvertAction(backAction, this.entity, this.field.asPrimitive()));
			this.add(new RelationGraphAction(backAction, this.entity, this.field.asLinkField()));
		}
		
		this.add(new CopyFieldAction(backAction, this.entity, this.field));
		
		// The delete action receives this menu's back action together with the action one level
		// above it.
		if(this.withLinks &&
			this.parentField == null)
			this.add(new DeleteAction(backAction, backAction.getBackAction(), this.entity, this.field));
	}

	@Override
	protected Topic getTopic() {
		return this.field.getMenuTopic();
	}
	
}
