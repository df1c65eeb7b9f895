/*
 * Splits a text field's values at a separator into distinct values, makes each one a record of a
 * new entity, links every source item to the records of its values and swaps the text field for
 * that link. buildExplanation gathers the distinct values into examples and offers extra fields
 * and separators. executeConfirmed runs SplitPreparation, which sets newNotion, keyField, plan and
 * fieldMap. It then fills and links the records, deletes the carried fields and opens the link for
 * editing. With firstOnly, the separator choice is hidden and each item links only its first known
 * value.
 */
package net.privoria.a.j.conversion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import net.privoria.binder.AbstractBinder;
import net.privoria.model.Entity;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.form.support.TextFormField;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.Item;
import net.privoria.a.restore.Model;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.translation.world.ConvertTranslation;
import net.privoria.genuine.translation.world.DeleteTranslation;
import net.privoria.genuine.translation.world.ExampleTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableMiddleAction;
import net.privoria.genuine.ui.action.MessageCollector;

public class SplitConvertAction extends ConfirmableMiddleAction {

	private final AbstractBinder notion;
	private final Entity source;
	private final TextFormField target;
	/**
	 * Extra fields whose values travel with each split value; their order gives the column order
	 * inside a composite key.
	 */
	final List extraFields;
	
	/**
	 * Distinct composite keys in first-seen order; each value stays null until executeConfirmed
	 * stores the record made for that key.
	 */
	private final Map examples;
	/**
	 * Maps each chosen extra field to its copy on the new entity; SplitPreparation fills it.
	 */
	final Map fieldMap;
	private final boolean firstOnly;

	char separator;
	
	protected SplitConvertAction(Action back, AbstractBinder notion, Entity source, TextFormField target, boolean firstOnly) {
		super(back);
		this.notion = notion;
		this.source = source;
		this.target = target;
		this.extraFields = new ArrayList();
		this.examples = new LinkedHashMap();
		this.separator = ',';
		this.fieldMap = new HashMap();
		this.firstOnly = firstOnly;
	}
	
	protected AbstractBinder getNotion() {
		return this.notion;
	}
	
	protected Entity getSource() {
		return this.source;
	}

	protected TextFormField getTarget() {
		return this.target;
	}
	
	protected LinkField getPlan() {
		return this.plan;
	}
	
	protected final Model getContext() {
		return this.getNotion().getQuery();
	}
	
	protected boolean isFirstOnly() {
		return this.firstOnly;
	}

	@Override
	public final IIcon getIcon() {
		return Icon.WRENCH;
	}

	@Override
	protected final ITranslation getTitle() {
		return ConvertTranslation.INSTANCE;
	}

	@Override
	protected void buildExplanation(ISession session) {
		
		// Rebuilt on every draw, so a new separator or extra field choice takes effect; a key put
		// twice keeps one entry.
		this.examples.clear();
		for(Item entity : (Iterable<Item>)this.getNotion().getAllEntities(this.getSource())) {
			for(String value : (Iterable<String>)this.splitValues(session, entity)) {
				this.examples.put(value, null);
			}
		}
		
		session.getConsole().subSection(Translations.uniqueX(PredefinedNotions.VALUE).plural());
		session.getConsole().textToggledOnDisabled().value(this.getTarget());
		for(AbstractPrimitive field : (Iterable<AbstractPrimitive>)this.getFields(session)) {
			session.getConsole().field(this, field, new FieldToggle(this, field));
		}
		
		if(!this.isFirstOnly()) {
			session.getConsole().subSection(PredefinedNotions.SEPARATOR);
			for(char c : new char[]{ ',', ';', '|', ' ', '\t' }) {
				ITranslation t = Translations.getCharName(c);
				if(c == this.separator) {
					session.getConsole().textChosen(t);
				} else {
					session.getConsole().actionChoose(new SplitSeparatorAction(this, this, c), t);
				}
			}
		}

		if(!this.examples.isEmpty()) {
			session.getConsole().sectionField(ExampleTranslation.INSTANCE);
			session.getConsole().textNormal();
			// Shows the parts of the first key collected, e.g. red and L for a key built from red
			// with size L.
			for(String s : this.split((String)this.examples.keySet().iterator().next())) {
				session.getConsole().value(s);
			}
		}
		
	}
	
	protected String[] split(String s) {
		return s.split(String.valueOf('\u241C'));
	}

	@Override
	protected boolean isConfirmable(ISession session) {
		// Fewer than two distinct values leaves nothing worth splitting.
		if(this.examples.size() <= 1) {
			return false;
		}
		return true;
	}

	@Override
	protected void fillConfirmationMessages(ISession session, MessageCollector collector) {
		collector.add(DeleteTranslation.INSTANCE, 1 + this.extraFields.size(), AbstractField.FIELD_NOTION);
		collector.add(AddTranslation.INSTANCE, 1 + this.extraFields.size(), AbstractField.FIELD_NOTION);
		collector.add(AddTranslation.INSTANCE, 1, Entity.displayNotion);
		collector.add(AddTranslation.INSTANCE, this.examples.size(), AbstractForm.notion);
	}

	Entity newNotion;
	AbstractPrimitive keyField;
	LinkField plan;

	@Override
	protected Action executeConfirmed(ISession session) {

		new SplitPreparation(this, session, this.getSource().getContext()).build();

		// creates records
		
		for(String key : (Set<String>)this.examples.keySet()) {
			AbstractForm record = this.getNotion().createEntity(session, this.newNotion.getUniqueVariety());
			this.examples.put(key, record);
			int i = 0;
			// Part 0 is the split value and part i is the value for extraFields.get(i - 1).
			// String.split drops trailing empty parts, so when the last extra fields had no
			// description, their copies are not set at all.
			for(String valueByKey : this.split(key)) {
				if(i == 0) {
					this.keyField.setValueByKey(session, record, valueByKey);
				} else {
					AbstractPrimitive extraField = (AbstractPrimitive)this.extraFields.get(i - 1);
					((AbstractPrimitive)this.fieldMap.get(extraField)).setValueByKey(session, record, valueByKey);
				}
				i++;
			}
		}
		
		// distributes candidates in link
		
		for(Item entity : (Iterable<Item>)this.getNotion().getAllEntities(this.getSource())) {
			for(String key : (Iterable<String>)this.splitValues(session, entity)) {
				Item record = (Item)this.examples.get(key);
				// Values missing from the last explanation have no record and are skipped.
				if(record == null) {
					continue;
				}
				this.getPlan().addValue(session, entity, record);
				// Only the first value that has a record is linked.
				if(this.isFirstOnly()) {
					break;
				}
			}
		}
		
		if(!this.extraFields.isEmpty()) {
			new DeleteSourcesTask(this, session, this.getContext()).build();
		}
		
		return new EditAction(this.getBackAction().getBackAction(), this.getSource(), true, true, this.getPlan());

	}

	protected Iterable splitValues(ISession session, Item entity) {
		String value = (String)this.getTarget().getValue2(session, entity);
		if(ForString.isNullOrEmpty(value)) {
			return Collections.EMPTY_LIST;
		}
		List result = new ArrayList();
		try {
			// Pattern.quote makes '|' and other regex characters split literally; empty and blank
			// pieces are dropped after trimming, e.g. "a, ,b" gives a and b.
			String[] strings = value.split(Pattern.quote(String.valueOf(this.separator)));
			for(String string : strings) {
				if(ForString.isNullOrEmpty(string)) {
					continue;
				}
				string = ForString.trim(string);
				if(ForString.isNullOrEmpty(string)) {
					continue;
				}
				for(AbstractPrimitive extraField : (List<AbstractPrimitive>)this.extraFields) {
					// Each extra field adds the U+241C marker and its description, even when that
					// is empty, so positions stay aligned: red with size L gives red, marker, L.
					string += '\u241C';
					String valueByKey = extraField.getValueDescription(session, entity);
					if(!ForString.isNullOrEmpty(valueByKey)) {
						string += valueByKey;
					}
				}
				result.add(string);
			}
		} catch (Throwable e) {
			// on failure, the values split so far are returned
		}
		return result;
	}
	
	protected Iterable getFields(ISession session) {
		List result = new ArrayList();
		// Only searchable primitives of visible fields other than the target can be carried along.
		for(AbstractField field : this.getSource().getVisibleFields(session)) {
			if(field == this.getTarget()) {
				continue;
			}
			AbstractPrimitive primitive = field.getPrimitive();
			if(primitive == null || !primitive.isSearchable()) {
				continue;
			}
			result.add(primitive);
		}
		return result;
	}

}
