/*
 * Toolbar action with an add icon that appends a new, empty Category to the owning CategoryList.
 * It then returns that list's open action for the category, so the user goes straight to editing
 * it, with the next action passed along.
 */
package net.privoria.binder;

import net.privoria.model.Category;
import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleAction;

class AddCategoryAction extends MiddleAction {

	final Action nextAction;
	final Model model;
	final CategoryList categories;

	AddCategoryAction(CategoryList categories, Action currentAction, Action nextAction, Model model) {
		super(currentAction);
		this.categories = categories;
		this.nextAction = nextAction;
		this.model = model;
	}

	@Override
	public IIcon getIcon() {
		return Icon.ADD;
	}

	@Override
	protected Action executeInternal(ISession session) {
		Category category = new Category();
		// The category is stored before it is edited, so it stays in the backing list even if
		// editing is abandoned; getVisibleCategories filters it out while its isNotCreated reports
		// true.
		this.categories.categories.add(category);
		return this.categories.createOpenAction(this.nextAction, category, this.model);
	}

}
