/*
 * Shows one category as a backable screen, with the category as both the title and the edited
 * object. Executing it asks the binder to build one item per given entity, with this action as the
 * parent.
 */
package net.privoria.binder;

import java.util.List;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.model.Category;
import net.privoria.model.Entity;

class CategoryAction extends BackableAction {


	final Category category;
	final List entities;
	final AbstractBinder folder;


	CategoryAction(AbstractBinder folder, Action backAction, Category category, List entities) {
		super(backAction);
		this.folder = folder;
		this.category = category;
		this.entities = entities;
	}


	@Override
	protected ITranslation getTitle() {
		return category;
	}


	@Override
	public Object getEditedObject() {
		return category;
	}


	@Override
	protected void executeInternal(ISession context) {
		// The raw list is cast without checks, so every element must be an Entity; anything else
		// fails here with a ClassCastException.
		for (Entity node : (List<Entity>) entities) {
			folder.buildEntityItem(context, this, node, false);
		}
	}


}
