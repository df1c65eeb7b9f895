/*
 * Holds the chosen aggregate measures and decimal count for one field (the notion), or for a plain
 * record count when the notion is null. The measure fields built by fillConsole edit the
 * package-visible measures list directly, while addMeasure keeps the list in enum order. Each
 * translation and formatting method branches on a null notion, falling back to a generic number
 * label and plain number formatting.
 */
package net.privoria.grouping;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.chart.ProgressListener;
import net.privoria.a.j.DisplayPlace;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

public class Statistics implements ITranslation {
	
	public static final AggregateType countMeasure = AggregateType.COUNT;

	private final AbstractPrimitive notion;
	
	/**
	 * Sorted by AggregateType ordinal through addMeasure; read and changed by CountField and
	 * MeasureField.
	 */
	final List measures;
	
	private int decimals;
	
	public Statistics(final AbstractPrimitive notion) {
		this.notion = notion;
		measures = new ArrayList();
	}
	
	public Statistics() {
		this(null);
	}
	
	public AbstractPrimitive getNotion() {
		return notion;
	}
	
	/**
	 * With no notion there is nothing to collect, so progress is reported as complete at once.
	 */
	public void fill(final ISession session, final Entity entity, final ProgressListener listener) {
		if (notion != null) {
			notion.collectCount(session, entity, listener);
		} else {
			listener.onProgress(1.0);
		}
	}
	
	public int getSummaryCount(final ISession session) {
		if (notion != null) {
			return notion.getWeight(session, DisplayPlace.Summary);
		} else {
			return 5;
		}
	}
	
	public String translate(final Localization localization) {
		final INotion notion = this.notion == null ? Translations.subjectObjectPlural(AbstractForm.notion, PredefinedNotions.NUMBER) : this.notion;
		return notion.plural().translate(localization);
	}
	
	public int getDecimals() {
		return decimals;
	}
	
	public void setDecimals(final int decimals) {
		this.decimals = decimals;
	}
	
	public Iterable<AggregateType> getMeasures() {
		return measures;
	}
	
	public void clearMeasures() {
		measures.clear();
	}
	
	public void addMeasure(final AggregateType measure) {
		measures.add(measure);
		// Re-sorting after each add makes the display order independent of the order in which
		// boxes were checked; duplicates are not filtered out.
		Collections.sort(measures, new MeasureComparator(this));
	}
	
	public ITranslation measureTranslation(final AggregateType measure) {
		return notion == null ?
			Translations.subjectObjectPlural(AbstractForm.notion, PredefinedNotions.NUMBER).singular() :
			notion.getAggregateTranslation(measure, false);
	}
	
	public double computeMeasure(final Aggregate aggregate, final AggregateType measure) {
		return aggregate.evaluate(getDecimals(), measure);
	}
	
	public String formatMeasure(final ISession session, final Aggregate aggregate, final AggregateType measure) {
		return formatValue(session, computeMeasure(aggregate, measure), measure);
	}
	
	public String formatValue(final ISession session, final double value, final AggregateType measure) {
		// A NaN value yields null instead of formatted text.
		if (Double.isNaN(value)) {
			return null;
		}
		if (notion == null) {
			// Without a notion, the value is formatted as a plain number for the session locale.
			return session.getNumberManager().convert(session.getLocaleTag(), 0, value, false, false, null);
		}
		return measure.format(session, notion, value);
	}
	
	public void fillConsole(final ISession session, final Action action) {
		// A null notion offers only the count checkbox; otherwise a subsection lists one checkbox
		// for each aggregate type the notion accepts.
		if (notion == null) {
			session.getConsole().field(action, this, new CountField(this));
		} else {
			session.getConsole().subSection(notion.plural());
			for (AggregateType measure : AggregateType.values()) {
				if (notion.isFunctionApplicable(measure)) {
					session.getConsole().field(action, measure.getLabel(), new MeasureField(this, measure));
				}
			}
		}
	}

	public boolean isEmpty() {
		return measures.isEmpty();
	}

}
