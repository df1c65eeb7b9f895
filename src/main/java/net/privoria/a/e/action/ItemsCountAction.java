/*
 * Counts a binder's visible items across the active entities of its query, then prints the total
 * followed by one row per entity.
 */
package net.privoria.a.e.action;

import net.privoria.binder.AbstractBinder;
import net.privoria.chart.AbstractForm;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.model.Entity;
import net.privoria.a.restore.Model;

public class ItemsCountAction extends BackableAction {

	private final AbstractBinder target;

	/**
	 * Guards the cached total: countItems sums only on its first call, so later changes to the
	 * binder are not seen by the same instance.
	 */
	private boolean computed;

	private long total;

	public ItemsCountAction(Action backAction, AbstractBinder target) {
		super(backAction);

		this.target = target;
	}

	protected AbstractBinder getTarget() {
		return this.target;
	}

	@Override
	protected ITranslation getTitle() {
		return AbstractForm.notion.plural();
	}

	@Override
	protected void executeInternal(ISession session) {
		session.getConsole().textChapterCaption().chapterTitle(Translations.quantityX(this.countItems(), AbstractForm.notion));
		for (Entity entity : (Iterable<Entity>) Model.listActive(this.getTarget().getQuery())) {
			session.getConsole().textNormal();
			// Each row counts its entity's visible items afresh rather than reading the cached
			// total.
			session.getConsole().numberDecoration(ForIterable.getSize(this.getTarget().getVisibleEntities(entity))).decorationNoCapital(entity.plural());
		}
	}
	
	public long countItems() {
		if (!this.computed) {
			this.computed = true;
			long number = 0;
			for (Entity entity : (Iterable<Entity>) Model.listActive(this.getTarget().getQuery())) {
				// Two active entities with 3 and 4 visible items give a total of 7.
				number += ForIterable.getSize(this.getTarget().getVisibleEntities(entity));
			}
			this.total = number;
		}
		return this.total;
	}
	
}
