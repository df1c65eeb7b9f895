/*
 * Describes a saved statistic: an entity definition, up to two groupings, per-field sets of
 * aggregate measures, display flags, a sort direction and an optional custom name. save and load
 * write and read the same node keys, so the two must change together. translate uses the custom
 * name first and otherwise falls back to a title built by buildTranslation. isComplete decides
 * whether the statistic can be offered for display.
 */
package net.privoria.grouping;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.privoria.gauge.SortDirection;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.model.Entity;
import net.privoria.genuine.Localization;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.node.IWithNodePersistence;
import net.privoria.genuine.node.Node;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.TranslationPer;
import net.privoria.genuine.translation.Translations;

public class StatisticDefinition implements IWithNodePersistence, ITranslation {

	/**
	 * Maps each field to a set of AggregateType; load may store an empty set for a field whose
	 * line has no measure flags.
	 */
	private final Map measuresByField;
	/**
	 * Custom name; when it is empty for a localization, translate builds a name instead.
	 */
	private final Translation nameTranslation;
	protected SortDirection sortDirection;
	private Entity definition;
	private Grouping primary, secondary;
	private boolean noPercent;
	private boolean cumulative;

	public StatisticDefinition(Entity definition, Grouping primary, Grouping secondary) {
		this.definition = definition;
		this.primary = primary;
		this.secondary = secondary;
		this.measuresByField = new HashMap();
		this.nameTranslation = new Translation();
	}

	public StatisticDefinition() {
		this(null, null, null);
	}

	/**
	 * Returns null when there is no definition or no grouping at all. With only a primary grouping
	 * the result is the plural of the definition followed by "per primary". With both groupings it
	 * is the plural, then "per primary", then "per secondary".
	 */
	public static ITranslation buildTranslation(Entity definition, Grouping primary, Grouping secondary) {
		if (definition == null) {
			return null;
		}
		ITranslation grouping = null;
		if (primary != null) {
			grouping = new TranslationPer(primary.getLabel());
		}
		if (secondary != null) {
			TranslationPer grouping2 = new TranslationPer(secondary.getLabel());
			if (grouping != null) {
				grouping = new ConcatenateTranslation(grouping, grouping2);
			} else {
				grouping = grouping2;
			}
		}
		if (grouping == null) {
			return null;
		}
		return new ConcatenateTranslation(Entity.notionOf(definition).plural(), grouping);
	}

	public Entity getDefinition() {
		return definition;
	}

	public Grouping getPrimary() {
		return primary;
	}

	public Grouping getSecondary() {
		return secondary;
	}

	/**
	 * A field that is present but has an empty set does not count, so a non-empty map alone is not
	 * enough.
	 */
	public boolean hasAnyMeasure() {
		for (Object field : measuresByField.keySet()) {
			Set measures = (Set)measuresByField.get(field);
			if (!measures.isEmpty()) {
				return true;
			}
		}
		return false;
	}

	public boolean hasMeasure(AbstractPrimitive field, AggregateType measure) {
		Set measures = (Set)measuresByField.get(field);
		if (measures == null) {
			return false;
		}
		return measures.contains(measure);
	}

	public void clearMeasures() {
		measuresByField.clear();
	}
	
	/**
	 * Creates the field's set on first use; adding the same measure twice leaves a single entry.
	 */
	public void addMeasure(AbstractPrimitive field, AggregateType measure) {
		Set measures = (Set)measuresByField.get(field);
		if (measures == null) {
			measures = new HashSet();
			measuresByField.put(field, measures);
		}
		measures.add(measure);
	}

	public boolean isNoPercent() {
		return noPercent;
	}

	public void setNoPercent(boolean noPercent) {
		this.noPercent = noPercent;
	}

	public boolean isCumulative() {
		return cumulative;
	}

	public void setCumulative(boolean cumulative) {
		this.cumulative = cumulative;
	}

	public SortDirection getSortDirection() {
		return sortDirection;
	}

	public void setSortDirection(SortDirection sortDirection) {
		this.sortDirection = sortDirection;
	}

	public void save(INodeSaver saver, boolean strict) {
		// In strict mode a definition that is not yet created is left out of the saved node.
		if (definition != null && (!strict || !definition.isNotCreated())) {
			saver.setPointer("abstract_definition", definition);
		}
		if (primary != null) {
			primary.save(saver.addNode("primary"), strict);
		}
		if (secondary != null) {
			secondary.save(saver.addNode("secondary"), strict);
		}
		for (AbstractPrimitive field : (Set<AbstractPrimitive>)measuresByField.keySet()) {
			// Strict saving skips fields that are not yet created. Each kept field becomes a line
			// node whose boolean keys are the serial codes of its measures.
			if (strict && field != null && field.isNotCreated()) {
				continue;
			}
			INodeSaver saver2 = saver.addNode("line");
			saver2.setPointer("field", field);
			Set measures = (Set)measuresByField.get(field);
			for (AggregateType measure : (Set<AggregateType>)measures) {
				saver2.setBoolean(measure.getSerial().getCode(), true);
			}
		}
		saver.setBoolean("no_percent", noPercent);
		saver.setBoolean("cumulative", cumulative);
		if (!nameTranslation.isEmpty()) {
			nameTranslation.save(saver.addNode("name"), strict);
		}
		if (sortDirection != null) {
			sortDirection.getSerial().save("sort_direction", saver);
		}
	}

	public void load(INodeLoader loader) {
		// Without a definition pointer, loading stops here and leaves the groupings, measures,
		// flags and name untouched.
		definition = (Entity)loader.getPointer("abstract_definition");
		if (definition == null) {
			return;
		}
		Node node = loader.getNode("primary");
		if (node != null) {
			primary = Grouping.readGrouping(definition, node);
		}
		node = loader.getNode("secondary");
		if (node != null) {
			secondary = Grouping.readGrouping(definition, node);
		}
		for (INodeLoader loader2 : (Iterable<INodeLoader>)loader.getNodes("line")) {
			AbstractPrimitive field = (AbstractPrimitive)loader2.getPointer("field");
			// Lines are added to the existing map without clearing it first, and a line with no
			// true flags still adds an empty set.
			Set measures = new HashSet();
			measuresByField.put(field, measures);
			for (AggregateType measure : AggregateType.values()) {
				if (loader2.getBooleanOrFalse(measure.getSerial().getCode())) {
					measures.add(measure);
				}
			}
		}
		noPercent = loader.getBooleanOrFalse("no_percent");
		cumulative = loader.getBooleanOrFalse("cumulative");
		String sortCode = loader.getString("sort_direction");
		// Only the LOW and HIGH codes are recognised; any other code leaves sortDirection as it
		// was.
		if (sortCode != null) {
			if (SortDirection.LOW.getSerial().getCode().equals(sortCode)) {
				sortDirection = SortDirection.LOW;
			} else if (SortDirection.HIGH.getSerial().getCode().equals(sortCode)) {
				sortDirection = SortDirection.HIGH;
			}
		}
		node = loader.getNode("name");
		if (node != null) {
			nameTranslation.load(node);
		}
	}

	public String translate(Localization localization) {
		// The custom name takes precedence only when it has text for this localization. Otherwise
		// the built title is used, or a nameless statistic label if no title can be built.
		if (!nameTranslation.isEmpty(localization)) {
			return nameTranslation.translate(localization);
		}
		ITranslation translation = buildTranslation(getDefinition(), getPrimary(), getSecondary());
		if (translation == null) {
			translation = Translations.namelessX(PredefinedNotions.STATISTIC).singular();
		}
		return translation.translate(localization);
	}

	/**
	 * Requires a created definition and a secondary grouping; a primary grouping is optional, and
	 * any grouping that is present must be valid.
	 */
	public boolean isComplete() {
		if (definition == null) {
			return false;
		}
		if (definition.isNotCreated()) {
			return false;
		}
		if (primary == null && secondary == null) {
			return false;
		}
		if (secondary == null) {
			return false;
		}
		if (primary != null && !primary.isValid()) {
			return false;
		}
		if (secondary != null && !secondary.isValid()) {
			return false;
		}
		return true;
	}

	public Translation getName() {
		return nameTranslation;
	}
	
}
