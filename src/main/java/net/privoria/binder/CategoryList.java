/*
 * Holds a binder's categories, persists them as repeated "category" child nodes and renders them
 * in the console. Categories whose isNotCreated is true stay in the backing list but are filtered
 * out by getVisibleCategories, which feeds display, validation and matching. showCategories prints
 * a header, then each visible category with an open action, a definition count and a possible
 * warning mark, and ends with an add action. AddCategoryAction and CategoryOpenAction call back
 * into the package-visible categories list and createOpenAction.
 */
package net.privoria.binder;

import java.util.ArrayList;
import java.util.List;

import net.privoria.model.Category;
import net.privoria.model.Entity;
import net.privoria.a.restore.Model;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.node.IWithNodePersistence;
import net.privoria.genuine.node.Node;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.ordered.Ordered;
import net.privoria.genuine.ordered.OrderedList;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

public class CategoryList implements IWithNodePersistence {

	private final AbstractBinder project;

	final List categories;

	public CategoryList(AbstractBinder project) {
		this.project = project;
		this.categories = new ArrayList();
	}

	/**
	 * Builds a fresh list on every call, so callers hold a snapshot that later additions to the
	 * backing list do not change.
	 */
	public Iterable getVisibleCategories() {
		List list = new ArrayList();
		for (Category category : (List<Category>) this.categories) {
			if (category.isNotCreated()) {
				continue;
			}
			list.add(category);
		}
		return list;
	}

	/**
	 * True when nothing is visible or when each visible category reports allDefinitionsNotCreated;
	 * the first visible category that does not makes the result false.
	 */
	public boolean allValid() {
		if (ForIterable.isEmpty(this.getVisibleCategories())) {
			return true;
		}
		for (Category category : (Iterable<Category>) this.getVisibleCategories()) {
			if (!category.allDefinitionsNotCreated()) {
				return false;
			}
		}
		return true;
	}

	public Iterable getCategories() {
		return this.categories;
	}

	@Override
	public void save(INodeSaver node, boolean withNotCreated) {
		for (Category category : (List<Category>) this.categories) {
			// With withNotCreated true, categories not yet created are skipped; with it false,
			// every category in the backing list is written.
			if (withNotCreated && category.isNotCreated()) {
				continue;
			}
			category.save(node.addNode("category"), withNotCreated);
		}
	}

	@Override
	public void load(INodeLoader node) {
		// Appends to the existing list rather than replacing it, so loading twice into the same
		// instance yields each stored category twice.
		for (Node categoryNode : (Iterable<Node>) node.getNodes("category")) {
			Category category = new Category();
			category.load(categoryNode);
			this.categories.add(category);
		}
	}

	public Action createOpenAction(Action nextAction, Category category, Model parent) {
		return new CategoryOpenAction(this, nextAction, category, parent);
	}

	public void showCategories(ISession session, Action nextAction, Model parent) {
		// With two or more visible categories, the header is an action built from an ordered view
		// over the full backing list. With zero or one visible category, only a plain count header
		// is shown.
		if (ForIterable.getSize(this.getVisibleCategories()) >= 2) {
			Ordered orderedView = new CategoryOrderedView(this, new OrderedList(this.categories), PredefinedNotions.CATEGORY);
			session.getConsole().section().actionSubSection(orderedView.buildAction(nextAction)).decorationSection(Translations.quantityX(this.getVisibleCategories(), PredefinedNotions.CATEGORY));
		}
		else {
			session.getConsole().subSection(Translations.quantityX(this.getVisibleCategories(), PredefinedNotions.CATEGORY));
		}
		for (Category category : (Iterable<Category>) this.getVisibleCategories()) {
			session.getConsole().actionOpenable(this.createOpenAction(nextAction, category, parent)).pictureSmall(category.getPicture(session));
			// An unnamed category is shown in the information style instead of as a value;
			// together with a zero count below, this is one of the two cases that add a warning
			// symbol.
			if (category.getName().isEmpty()) {
				session.getConsole().information(category);
			}
			else {
				session.getConsole().value(category);
			}
			// Definitions are counted through getDefinitions with the session and the parent
			// model. For example, a named category with 0 definitions still gets the warning.
			int definitions = ForIterable.getSize(category.getDefinitions(session, parent));
			session.getConsole().decorationDetail(Translations.quantityX(definitions, Entity.displayNotion));
			if (definitions == 0 || category.getName().isEmpty()) {
				session.getConsole().symbolWarning();
			}
		}
		// nextAction serves both as the add action's current action and as the next action handed
		// to the category editor it opens.
		session.getConsole().actionRight(new AddCategoryAction(this, nextAction, nextAction, parent));
	}

	/**
	 * True as soon as any visible category contains a definition for the entity; categories not
	 * yet created never count as a match.
	 */
	public boolean hasMatch(Entity entity) {
		for (Category category : (Iterable<Category>) this.getVisibleCategories()) {
			if (category.containsDefinition(entity)) {
				return true;
			}
		}
		return false;
	}

}
