/*
 * Counts the fields of a binder's visible items and prints them grouped by calculation.
 * prepareCounts fills two maps once per instance, keyed by the field's Calculation, or by null
 * when it has none: countsByType for filled fields and calculationsByType for empty fields that
 * are always calculated. getTotal sums the first map for the chapter title. executeInternal then
 * prints, for each map, one row per query module and a closing null row through addCountRow.
 */
package net.privoria.a.e.action;

import java.util.HashMap;
import java.util.Map;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.Calculation;
import net.privoria.a.j.choice.LinkField;
import net.privoria.option.CalculationTiming;
import net.privoria.a.restore.Model;
import net.privoria.binder.AbstractBinder;
import net.privoria.chart.AbstractForm;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.CalculationsTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.model.Entity;

public class CalculationsAction extends BackableAction {

	private final AbstractBinder target;

	/**
	 * Filled fields: a Calculation or null key mapped to a Long sum of value counts, written by
	 * prepareCounts and read by getTotal and addCountRow.
	 */
	private final Map countsByType;

	/**
	 * Empty fields that are always calculated, keyed the same way, each adding 1; getTotal leaves
	 * this map out.
	 */
	private final Map calculationsByType;

	/**
	 * Set by the first prepareCounts call, so a second call on the same instance, as from
	 * executeInternal, reuses the maps instead of recounting.
	 */
	private boolean counted;

	public CalculationsAction(Action backAction, AbstractBinder target) {
		super(backAction);

		this.target = target;

		this.countsByType = new HashMap();
		this.calculationsByType = new HashMap();
	}

	protected AbstractBinder getTarget() {
		return this.target;
	}

	@Override
	protected ITranslation getTitle() {
		return AbstractField.FIELD_NOTION.plural();
	}

	@Override
	protected void executeInternal(ISession session) {
		// Counts must exist before getTotal builds the title on the next line.
		this.prepareCounts(session);

		session.getConsole().textChapterCaption().chapterTitle(Translations.quantityX(this.getTotal(), AbstractField.FIELD_NOTION));

		for (Calculation calculation : (Iterable<Calculation>) this.getTarget().getQuery().getModules()) {
			this.addCountRow(this.countsByType, session, calculation);
		}
		// The null row gathers fields with no calculation and is shown with the link field notion
		// and the multiple field icon.
		this.addCountRow(this.countsByType, session, null);

		session.getConsole().subSection(CalculationsTranslation.INSTANCE);
		for (Calculation calculation : (Iterable<Calculation>) this.getTarget().getQuery().getModules()) {
			this.addCountRow(this.calculationsByType, session, calculation);
		}
		this.addCountRow(this.calculationsByType, session, null);
	}

	@SuppressWarnings("unchecked")
	public void prepareCounts(ISession session) {
		if (this.counted) {
			return;
		}
		this.counted = true;
		this.countsByType.clear();
		this.calculationsByType.clear();

		for (Entity entity : (Iterable<Entity>) Model.listActive(this.getTarget().getQuery())) {
			for (net.privoria.chart.Entity item : (Iterable<net.privoria.chart.Entity>) this.getTarget().getVisibleEntities(entity)) {
				for (AbstractField field : (Iterable<AbstractField>) AbstractForm.getFields(item, session)) {
					Calculation calculation = null;
					if (field.asPrimitive() != null) {
						calculation = field.asPrimitive().getCalculation();
					}
					// Each field adds 1 unless it is filled, where its value count is used
					// instead; a filled field with three values adds 3.
					long counted = 1;
					Map map = null;
					if (field.isFilled(item)) {
						map = this.countsByType;
						counted = field.getValueCount(session, item);
					} else if (field.asPrimitive() != null && field.asPrimitive().getComputationPolicy() == CalculationTiming.ALWAYS && !field.asPrimitive().isCalculationHidden()) {
						map = this.calculationsByType;
					} else if (field.asLinkField() != null && field.asLinkField().isCalculatedAlways()) {
						map = this.calculationsByType;
					} else {
						// Empty fields that are not always calculated go into neither map.
						continue;
					}
					Long total = (Long) map.get(calculation);
					if (total == null) {
						total = 0L;
					}
					total += counted;
					map.put(calculation, total);
				}
			}
		}

		// The count of fields without calculation is halved.
		Long total = (Long) this.countsByType.get(null);
		if (total == null) {
			total = 0L;
		}
		// Integer division, so a null total of 5 is stored as 2.
		this.countsByType.put(null, total / 2);
	}

	/**
	 * Sums only countsByType, after its null entry has been halved.
	 */
	public long getTotal() {
		int total = 0;
		for (Object object : this.countsByType.values()) {
			Long value = (Long) object;
			total += value;
		}
		return total;
	}

	protected void addCountRow(Map map, ISession session, Calculation calculation) {
		Long total = (Long) map.get(calculation);
		if (total == null) {
			return;
		}
		// Missing or zero sums print no row, so a calculation with nothing counted is not listed.
		if (total == 0L) {
			return;
		}

		INotion notion;
		IIcon icon;
		if (calculation == null) {
			notion = LinkField.NOTION;
			icon = Icon.FIELD_MULTIPLE;
		} else {
			notion = calculation.getTypeNotion();
			icon = calculation.getIcon();
		}

		session.getConsole().textNormal();
		session.getConsole().icon(icon);
		session.getConsole().numberDecoration(total).decorationNoCapital(notion.plural());
	}

}
