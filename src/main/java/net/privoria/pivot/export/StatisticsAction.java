/*
 * Entry action for statistics on a table, optionally limited to one entity definition. canExecute
 * decides whether it is available, and executeNext lists the table's complete saved statistics as
 * choices. Child actions reach back through their parent field for getValues and getCustomValues,
 * which subclasses may override to supply records.
 */
package net.privoria.pivot.export;

import net.privoria.binder.IBinder;
import net.privoria.grouping.StatisticDefinition;
import net.privoria.model.Entity;
import net.privoria.a.restore.Model;
import net.privoria.a.restore.ModuleContext;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.StatisticsTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleBackableAction;

public class StatisticsAction extends MiddleBackableAction {

	private final IBinder table;
	private final Entity definition;
	
	public StatisticsAction(final Action backAction, final IBinder table, final Entity definition) {
		super(backAction);
		
		this.table = table;
		this.definition = definition;
	}
	
	public StatisticsAction(final Action backAction, final IBinder table) {
		this(backAction, table, null);
	}
	
	protected IBinder getTable() {
		return table;
	}
	
	protected ModuleContext getModuleContext() {
		return table.getRecordQuery();
	}

	protected Entity getDefinition() {
		return definition;
	}
	
	/**
	 * Custom values win when a subclass returns non-null; otherwise the table's visible entities
	 * for the given definition are used.
	 */
	protected final Iterable getValues(final Entity definition) {
		final Iterable customValues = getCustomValues();
		if (customValues != null) {
			return customValues;
		}
		
		return getTable().getVisibleEntities(definition);
	}
	
	protected Iterable getCustomValues() {
		return null;
	}

	@Override
	public boolean canExecute(final ISession session) {
		if (getTable().isBlocked(session)) {
			return false;
		}
		// Without a fixed definition, the action needs at least one active model in the table's
		// module context.
		if (getDefinition() == null) {
			if (ForIterable.isEmpty(Model.listActive(getModuleContext()))) {
				return false;
			}
		}

		// The final check is delegated to a StatisticsValuesAction built with the same table and
		// definition.
		final StatisticsValuesAction statisticsValuesAction = new StatisticsValuesAction(this, getBackAction(), getTable(), getDefinition());
		if (!statisticsValuesAction.canExecute(session)) {
			return false;
		}
		
		return true;
	}

	@Override
	protected ITranslation getTitle() {
		return StatisticsTranslation.INSTANCE;
	}

	@Override
	protected IIcon getIcon() {
		return Icon.STATISTICS;
	}
	
	@Override
	protected Action executeNext(final ISession session) {
		boolean selectable = false;
		for (StatisticDefinition statisticDefinition : (Iterable<StatisticDefinition>)getTable().getReportList().getReports()) {
			// Reports match by identity with the definition, or all reports match when no
			// definition is fixed; incomplete reports are never offered.
			if (getDefinition() == null || statisticDefinition.getDefinition() == getDefinition()) {
				if (statisticDefinition.isComplete()) {
					selectable = true;
					session.getConsole().actionChoose(new StatisticAction(this, getBackAction(), statisticDefinition), statisticDefinition);
				}
			}
		}
		// The add action is offered whether or not any statistic was listed.
		session.getConsole().actionRight(new AddValueAction(this, getBackAction(), getTable(), getDefinition()));
		// with no complete statistic to choose, go straight to creating one
		if (!selectable) {
			return new CreateStatisticAction(this, getBackAction(), getTable(), getDefinition());
		}
		return null;
	}

}
