/*
 * Merges a source entity into another entity of the same context. buildExplanation first offers a
 * base, then a variety, and then pairs source fields with base fields by localized name, primitive
 * type and link definition; choices come back through ChooseBaseAction and ChooseVarietyAction.
 * After confirmation, MatchFieldsJob adds any unmatched source fields to the base. Each source
 * record is then copied into a reused or new base record, and MarkDeletedJob finally marks the
 * source deleted. The fields base, variety, matches, fieldMatches and unmatchedCount are shared
 * state that each rendering rebuilds and that executeConfirmed reads.
 */
package net.privoria.a.a.period;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.privoria.model.Entity;
import net.privoria.a.j.AbstractField;
import net.privoria.choice.ChoiceFormField;
import net.privoria.choice.ChoiceItem;
import net.privoria.choice.EnumerationNotion;
import net.privoria.choice.ItemList;
import net.privoria.a.j.choice.LinkField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.chart.AbstractForm;
import net.privoria.a.restore.Model;
import net.privoria.entity.type.ElementKind;
import net.privoria.entity.type.EntityType;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForList;
import net.privoria.genuine.ISession;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.translation.TranslationFormatted;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.CopyTranslation;
import net.privoria.genuine.translation.world.DeleteTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MessageCollector;

public class MergeAction extends ConvertItemAction {

	public MergeAction(Action parentAction, Action backAction, Entity source) {
		super(parentAction, backAction, source);
	}

	@Override
	public boolean canExecute(ISession session) {
		// Executable when the source's context has at least one other active entity to merge into.
		for(Entity record : (Iterable<Entity>) Model.listActive(this.getSource().getContext())) {
			if(record == this.getSource()) {
				continue;
			}
			return true;
		}
		return false;
	}

	@Override
	public ITranslation getDescription() {
		// Combines the two patterns with the predefined REPLACE word and the singular of "another
		// entity".
		return new ConcatenateTranslation(new TranslationFormatted(
				"$1 with $2",
				"$1 par $2",
				PredefinedTranslations.REPLACE,
				Translations.anotherX(Entity.displayNotion).singular()));
	}

	public Topic topic = new MergeTopic(this);

	protected Entity base;

	protected Entity getBase() {
		return this.base;
	}

	protected EntityType variety;

	protected EntityType getVariety() {
		return this.variety;
	}

	/**
	 * Maps each source field to the base field that receives its values. It is rebuilt on every
	 * rendering and extended by MatchFieldsJob.
	 */
	protected Map matches = new HashMap();

	/**
	 * Maps each created choice item of an enumeration source field to the base item with the same
	 * localized name. copyValues uses it to translate choices.
	 */
	protected Map fieldMatches = new HashMap();

	/**
	 * The number of visible base fields left without a matching source field. For example, 5
	 * visible base fields with 3 matches give 2.
	 */
	protected int unmatchedCount;

	@Override
	protected void buildExplanation(ISession session) {
		super.buildExplanation(session);
		// Candidate bases are all active entities of the context except the source.
		List<Entity> records = new ArrayList<Entity>();
		for(Entity record : (Iterable<Entity>) Model.listActive(this.getSource().getContext())) {
			if(record == this.getSource()) {
				continue;
			}
			records.add(record);
		}
		if(this.getBase() == null) {
			// With no base chosen yet, ForIterable.getUniqueItem picks one from the candidates.
			this.base = (Entity) ForIterable.getUniqueItem(records);
		}
		// base
		session.getConsole().subSection(Translations.newX(Entity.displayNotion).singular());
		for(Entity record : records) {
			if(record == this.base) {
				session.getConsole().textChosen(record);
			}
			else {
				session.getConsole().actionChoose(
						new ChooseBaseAction(this, this, record),
						record);
			}
		}
		// done?
		if(this.getBase() == null) {
			return;
		}
		// variety
		EntityType uniqueVariety = this.getBase().getUniqueVariety();
		if(this.getVariety() == null) {
			this.variety = uniqueVariety;
		}
		if(uniqueVariety == null) {
			session.getConsole().subSection(ElementKind.VARIETY.getNotion().singular());
			for(EntityType variety : this.getBase().getVarieties(session)) {
				if(variety == this.variety) {
					session.getConsole().textChosen(variety);
				}
				else {
					session.getConsole().actionChoose(
							new ChooseVarietyAction(this, this, variety),
							variety);
				}
			}
		}
		// done?
		if(this.getVariety() == null) {
			return;
		}
		// match
		this.matches.clear();
		this.fieldMatches.clear();
		for(AbstractField sourceField : this.getSource().getVisibleFields(session)) {
			AbstractPrimitive sourceStyle = sourceField.getPrimitive();
			String sourceName = sourceField.translate(session.getLocalization());
			// A source field whose name does not translate in this localization can never be
			// matched.
			if(sourceName == null) {
				continue;
			}
			for(AbstractField destinationField : this.getBase().getVisibleFields(session)) {
				String destinationName = destinationField.translate(session.getLocalization());
				// Names are compared with the session's string manager under the session's locale
				// tag, not with String.equals.
				if(!session.getStringManager().equals(session.getLocaleTag(), sourceName, destinationName)) {
					continue;
				}
				AbstractPrimitive destinationStyle = destinationField.getPrimitive();
				// Both fields must either have a primitive or lack one. When both have one, the
				// types must be identical.
				if((sourceStyle != null) && (destinationStyle == null)) {
					continue;
				}
				if((sourceStyle == null) && (destinationStyle != null)) {
					continue;
				}
				if((sourceStyle != null) && (destinationStyle != null)) {
					if(sourceStyle.getType() != destinationStyle.getType()) {
						continue;
					}
					// For enumeration fields, each source choice item is paired with the first
					// destination item whose name compares equal. Items with no equal name stay
					// unmapped, and copyValues drops them.
					if(sourceStyle.getType() == this.getData().getEnumerationModule()) {
						ChoiceFormField sourceItemList = (ChoiceFormField)sourceStyle;
						ChoiceFormField destinationItemList = (ChoiceFormField)destinationStyle;
						for(ChoiceItem sourceItem : (List<ChoiceItem>)sourceItemList.getCreatedItems()) {
							String subSourceName = sourceItem.translate(session.getLocalization());
							for(ChoiceItem destinationItem : (List<ChoiceItem>)destinationItemList.getCreatedItems()) {
								String subDestinationName = destinationItem.translate(session.getLocalization());
								if(session.getStringManager().equals(session.getLocaleTag(), subSourceName, subDestinationName)) {
									this.fieldMatches.put(sourceItem, destinationItem);
									break;
								}
							}
						}
					}
				}
				LinkField sourceLink = sourceField.getLinkField();
				LinkField destinationLink = destinationField.getLinkField();
				// When both fields are links, they must point to the same definition. A link on
				// only one side does not stop the match here.
				if(sourceLink != null && destinationLink != null) {
					if(sourceLink.getAbstractDefinition() != destinationLink.getAbstractDefinition()) {
						continue;
					}
				}
				if(this.matches.isEmpty()) {
					session.getConsole().subSection(Translations.matchingX(AbstractField.FIELD_NOTION).plural());
				}
				this.matches.put(sourceField, destinationField);
				session.getConsole().textInformation(destinationField);
				// Each source field takes the first destination that passes every check, then
				// moves on to the next source field.
				break;
			}
		}
		if(this.matches.isEmpty()) {
			session.getConsole().section().textError(Translations.quantity0X(Translations.matchingX(AbstractField.FIELD_NOTION)));
		}
		// The count is taken from the matches left after the scan, before MatchFieldsJob adds new
		// fields.
		this.unmatchedCount = ForIterable.getSize(this.getBase().getVisibleFields(session)) - this.matches.size();
	}

	@Override
	protected boolean isConfirmable(ISession session) {
		// Confirmation needs a base, a variety and at least one field match.
		if(this.getBase() == null) {
			return false;
		}
		if(this.getVariety() == null) {
			return false;
		}
		if(this.matches.isEmpty()) {
			return false;
		}
		return true;
	}

	protected static boolean isAnyFlagged(AbstractField sourceField, AbstractField destinationField) {
		// A pair counts as flagged when either side has uniqueness set.
		if(sourceField.hasUniqueness()) {
			return true;
		}
		if(destinationField.hasUniqueness()) {
			return true;
		}
		return false;
	}

	@Override
	protected void executeConfirmed(ISession session) {
		// The missing fields are added first, so the copying below sees the full matches map.
		new MatchFieldsJob(this, session, this.getData(), session).build();
		boolean anyFlagged = false;
		for(Object o : this.matches.entrySet()) {
			Map.Entry matchEntry = (Map.Entry)o;
			AbstractField sourceField = (AbstractField)matchEntry.getKey();
			AbstractField destinationField = (AbstractField)matchEntry.getValue();
			if(isAnyFlagged(sourceField, destinationField)) {
				anyFlagged = true;
			}
		}
		// With any flagged pair, each source record looks for an existing base record to reuse.
		// Without one, every source record becomes a new record.
		if(anyFlagged) {
			net.privoria.chart.ItemList destinationItemList = new net.privoria.chart.ItemList();
			// A snapshot of the base's records from before the merge, so records created here are
			// never candidates for reuse.
			ForList.add(destinationItemList, this.getSettings().getVisibleEntities(this.getBase()));
			for(net.privoria.chart.Entity sourceRecord : (Iterable<net.privoria.chart.Entity>) this.getSettings().getVisibleEntities(this.getSource())) {
				boolean match = false;
				// an existing destination record is reused only when every compared match entry counts as equal
				couple:
				for(net.privoria.chart.Entity destinationRecord : destinationItemList) {
					// Entries skipped with a plain continue are not counted: non-comparable, unflagged
					// and non-primitive non-link entries are not compared.
					int matchExpected = 0;
					for(Object o : this.matches.entrySet()) {
						Map.Entry entry = (Map.Entry)o;
						AbstractField sourceField = (AbstractField)entry.getKey();
						AbstractField destinationField = (AbstractField)entry.getValue();
						if(!destinationField.isUniquenessSupported()) {
							continue;
						}
						if(!isAnyFlagged(sourceField, destinationField)) {
							continue;
						}
						AbstractPrimitive sourcePrimitive = sourceField.getPrimitive();
						AbstractPrimitive destinationPrimitive = destinationField.getPrimitive();
						LinkField sourceLink = sourceField.getLinkField();
						LinkField destinationLink = destinationField.getLinkField();
						if(sourcePrimitive != null) {
							Object sourceValue = sourcePrimitive.getValue(session, sourceRecord);
							// A null value on either side disqualifies this destination; the
							// labeled continue moves on to the next destination record.
							if(sourceValue == null) {
								continue couple;
							}
							Object destinationValue = destinationPrimitive.getValue(session, destinationRecord);
							if(destinationValue == null) {
								continue couple;
							}
							if(sourcePrimitive.getType().compareRawValues(session, sourceValue, destinationValue) != 0) {
								continue couple;
							}
						}
						else if(sourceLink != null) {
							// Link fields are compared only by the id of their first linked
							// record. Two empty links count as equal.
							net.privoria.chart.Entity sourceLinked = (net.privoria.chart.Entity) ForIterable.getFirst(sourceLink.getRawValues(sourceRecord));
							net.privoria.chart.Entity destinationLinked = (net.privoria.chart.Entity) ForIterable.getFirst(destinationLink.getRawValues(destinationRecord));
							if(sourceLinked == null && destinationLinked == null) {
								// ok
							}
							else if(sourceLinked != null && destinationLinked != null && sourceLinked.getId() == destinationLinked.getId()) {
								// ok
							}
							else {
								continue couple;
							}
						}
						else {
							continue;
						}
						matchExpected++;
					}
					// matchExpected counts the pairs that were actually compared. With none
					// compared, this destination is not reused and the search goes on. For
					// example, two flagged pairs whose values are equal give 2, and the
					// destination is reused.
					if(matchExpected > 0) {
						match = true;
						this.copyValues(session, sourceRecord, destinationRecord);
						break couple;
					}
				}
				if(!match) {
					// No reusable record was found, so a new record of the chosen variety receives
					// the values.
					net.privoria.chart.Entity record = this.getSettings().newEntity(session, this.getVariety());
					this.copyValues(session, sourceRecord, record);
				}
			}
		}
		else {
			net.privoria.chart.ItemList sourceRecordList = new net.privoria.chart.ItemList();
			// The source records are collected first, so newEntity calls cannot affect the
			// iteration.
			ForList.add(sourceRecordList, this.getSettings().getVisibleEntities(this.getSource()));
			for(net.privoria.chart.Entity sourceRecord : sourceRecordList) {
				net.privoria.chart.Entity record = this.getSettings().newEntity(session, this.getVariety());
				this.copyValues(session, sourceRecord, record);
			}
		}
		// The source is marked deleted only after all of its records have been copied.
		new MarkDeletedJob(this, session, this.getData()).build();
	}

	protected void copyValues(ISession session, net.privoria.chart.Entity sourceRecord, net.privoria.chart.Entity destinationRecord) {
		EnumerationNotion enumerationNotion = this.getData().getEnumerationModule();
		for(Object o : this.matches.entrySet()) {
			Map.Entry matchEntry = (Map.Entry)o;
			AbstractField sourceField = (AbstractField)matchEntry.getKey();
			AbstractField destinationField = (AbstractField)matchEntry.getValue();
			AbstractPrimitive sourcePrimitive = sourceField.getPrimitive();
			AbstractPrimitive destinationPrimitive = destinationField.getPrimitive();
			LinkField sourceLink = sourceField.getLinkField();
			LinkField destinationLink = destinationField.getLinkField();
			// Source fields without a value are skipped, so existing destination values are kept.
			if(!sourceField.hasValue(session, sourceRecord)) {
				continue;
			}
			if(sourcePrimitive != null) {
				if(sourcePrimitive.getType() == enumerationNotion) {
					ChoiceFormField sourceItemList = (ChoiceFormField) sourcePrimitive;
					ChoiceFormField destinationItemList = (ChoiceFormField) destinationPrimitive;
					ItemList itemListSource = (ItemList)sourceItemList.getValue(session, sourceRecord);
					if(itemListSource != null) {
						// Mapped choice items are added to the destination's existing list, or to
						// a new list when it has none. The list is stored even if no item was
						// mapped.
						ItemList itemListDestination = (ItemList)destinationItemList.getValue(session, destinationRecord);
						for(ChoiceItem itemSource : itemListSource.createdIterable()) {
							ChoiceItem itemDestination = (ChoiceItem)this.fieldMatches.get(itemSource);
							if(itemDestination == null) {
								continue;
							}
							if(itemListDestination == null) {
								itemListDestination = new ItemList();
							}
							itemListDestination.addItem(itemDestination);
						}
						destinationItemList.storeValue(session, destinationRecord, itemListDestination);
					}
				}
				else {
					destinationPrimitive.storeValue(session, destinationRecord, sourcePrimitive.getValue(session, sourceRecord));
				}
			}
			else if(sourceLink != null) {
				// Every linked record is added to the destination link, on top of any links it
				// already has.
				for(net.privoria.chart.Entity record : (Iterable<net.privoria.chart.Entity>) sourceLink.getRawValues(sourceRecord)) {
					destinationLink.addValue(session, destinationRecord, record);
				}
			}
		}
	}

	@Override
	protected void fillConfirmationMessages(ISession session, MessageCollector messageCollector) {
		// Announces the source entity, the unmatched base fields and the source records as deleted
		// or copied. unmatchedCount comes from the last rendering.
		messageCollector.add(DeleteTranslation.INSTANCE, 1L, Entity.displayNotion);
		messageCollector.add(DeleteTranslation.INSTANCE, this.unmatchedCount, AbstractField.FIELD_NOTION);
		messageCollector.add(CopyTranslation.INSTANCE, ForIterable.getSize(this.getSettings().getVisibleEntities(this.getSource())), AbstractForm.notion);
	}

	@Override
	public Topic getTopic() {
		return this.topic;
	}

}
