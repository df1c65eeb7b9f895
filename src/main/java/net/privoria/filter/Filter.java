package net.privoria.filter;

import net.privoria.chart.Entity;
import net.privoria.a.j.AbstractField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.ordered.ICreatedOrNot;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.action.Action;

/**
 * A filtering rule on entities that can describe, edit, persist and evaluate itself.
 */
public interface Filter extends ICreatedOrNot, ITranslation {

	@Override
	boolean isNotCreated();

	/**
	 * @return true if no filter value is set
	 */
	boolean isEmpty();

	void clear();

	boolean isInverted();

	/**
	 * Describes the filtering rule in the session.
	 */
	void describe(ISession session);

	/**
	 * Add all user interface elements (fields, including their actions) to choose
	 * values of the filter, to the session.
	 */
	void showChoices(ISession session, Action detail, FilterChangeListener listener);

	/**
	 * Adds the negation control, if any, to the edit screen.
	 */
	void showNegation(ISession session, Action detail, FilterChangeListener listener);

	/**
	 * Whether the exclusion field is shown when the filter is edited.
	 */
	boolean isNegatable();

	/**
	 * Hooks run before matching; EmptyFilter and TextFilter leave them empty.
	 */
	void prepare(ISession session);

	void prepareFor(ISession session, Entity rootEntity);

	/**
	 * Returns true if this element is considered to match the filtering rule.
	 */
	boolean matches(ISession session, Entity element);

	/**
	 * Load the filter from a node.
	 */
	void load(INodeLoader node);

	/**
	 * Save the filter to a node.
	 */
	void save(INodeSaver node, boolean edition);

	/**
	 * Returns the field which the filter operates on
	 */
	AbstractField getFilterSource();

}
