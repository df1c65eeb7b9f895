/*
 * Ordered view over categories, used by CategoryList when two or more are visible. accept admits
 * only categories whose isNotCreated is false, matching getVisibleCategories, and buildForView
 * draws each admitted item as console information.
 */
package net.privoria.binder;

import net.privoria.model.Category;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.ordered.IOrdered;
import net.privoria.genuine.ordered.Ordered;

class CategoryOrderedView extends Ordered {

	final CategoryList categoryList;

	CategoryOrderedView(CategoryList categoryList, IOrdered parent, INotion notion) {
		super(parent, notion);
		this.categoryList = categoryList;
	}

	public boolean isCreated(Category category) {
		if (category.isNotCreated()) {
			return false;
		}
		return true;
	}

	protected void showInformation(ISession session, Category category) {
		session.getConsole().information(category);
	}

	@Override
	protected void buildForView(ISession session, Object object) {
		// Both overrides cast to Category, so any other element type in the underlying list throws
		// ClassCastException.
		this.showInformation(session, (Category) object);
	}

	@Override
	public boolean accept(Object object) {
		return this.isCreated((Category) object);
	}

}
