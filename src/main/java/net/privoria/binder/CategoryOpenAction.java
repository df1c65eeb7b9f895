/*
 * Back-navigable editor action for one category. It is titled with the category notion and exposes
 * the category as the edited object. It delegates building the edit screen to
 * Category.buildForEdition, passing itself and the parent model.
 */
package net.privoria.binder;

import net.privoria.model.Category;
import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class CategoryOpenAction extends BackableAction {

	final Category category;
	final Model parent;
	final CategoryList categories;

	CategoryOpenAction(CategoryList categories, Action nextAction, Category category, Model parent) {
		super(nextAction);
		this.categories = categories;
		this.category = category;
		this.parent = parent;
	}

	@Override
	protected ITranslation getTitle() {
		return PredefinedNotions.CATEGORY;
	}

	@Override
	public Object getEditedObject() {
		return this.category;
	}

	@Override
	protected void executeInternal(ISession session) {
		// The parent model is passed through unchanged from the CategoryList that created this
		// action.
		this.category.buildForEdition(session, this, this.parent);
	}

}
