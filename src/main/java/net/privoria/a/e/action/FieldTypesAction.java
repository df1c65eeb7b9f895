/*
 * Summarises the visible fields of the binder's active entities by the calculation they use, in
 * three parts: all fields, fields calculated always, and fields with an error message.
 * executeInternal first fills three maps keyed by calculation, with null for fields that have
 * none. It then renders one openable group per calculation, in the order getModules returns them,
 * followed by the null group. Each group opens a GroupedListAction over its deduplicated entity
 * and field pairs. The markup set and the state's translating action are rendered after the
 * groups.
 */
package net.privoria.a.e.action;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.privoria.binder.AbstractBinder;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.Calculation;
import net.privoria.a.j.choice.LinkField;
import net.privoria.option.CalculationTiming;
import net.privoria.model.Entity;
import net.privoria.a.restore.Model;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.message.MessageCollector;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.CalculationsTranslation;
import net.privoria.genuine.translation.world.ErrorsTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

public class FieldTypesAction extends BackableAction {

	private final AbstractBinder subject;

	public FieldTypesAction(Action backAction, AbstractBinder subject) {
		super(backAction);
		this.subject = subject;
	}

	protected AbstractBinder getSubject() {
		return subject;
	}

	protected Model getSource() {
		return subject.getQuery();
	}

	/**
	 * Available only on a binder that is neither locked for the session nor read-only, and only
	 * when at least one active entity has a visible field.
	 */
	@Override
	public boolean canExecute(ISession session) {
		if (getSubject().isLockedFor(session))
			return false;
		if (getSubject().isReadOnly())
			return false;
		for (Entity entity : (Iterable<Entity>) Model.listActive(getSource()))
			if (!ForIterable.isEmpty(entity.getVisibleFields(session)))
				return true;
		return false;
	}

	@Override
	protected IIcon getIcon() {
		return Icon.FIELD;
	}

	@Override
	protected ITranslation getTitle() {
		return Translations.subjectObjectSingular(AbstractField.FIELD_NOTION, PredefinedNotions.TYPE).plural();
	}

	@Override
	protected void executeInternal(ISession session) {
		
		// Incremented on every addSection call, whether or not the section is shown, so each
		// section slot gets a distinct key.
		int key = 0;
		
		Map usages = new LinkedHashMap();
		Map calculatedUsages = new LinkedHashMap();
		Map errorUsages = new LinkedHashMap();

		for (Entity entity : (Iterable<Entity>) Model.listActive(getSource())) {

			for (AbstractField field : entity.getVisibleFields(session)) {

				Calculation module;

				// Fields with no primitive form, and fields whose primitive returns no
				// calculation, share the null key.
				if (field.asPrimitive() != null)
					module = field.asPrimitive().getCalculation();
				else
					module = null;

				{

					List list = (List)usages.get(module);
					
					if (list == null) {
						list = new ArrayList();
						usages.put(module, list);
					}
					
					addUnique(list, entity, field);
					
				}

				{

					// A list is created for every calculation met, even when no field has an
					// error; addSection skips such empty lists.
					List list = (List)errorUsages.get(module);

					if (list == null) {
						list = new ArrayList();
						errorUsages.put(module, list);
					}
					
					MessageCollector collector = new MessageCollector();
					field.collectMessages(session, collector);
					if (collector.getWorstMessageType() == MessageType.ERROR)
						addUnique(list, entity, field);
					
				}

				// A field counts as calculated when its primitive computes always with the
				// calculation not hidden, or when it is a link field calculated always.
				if ((field.asPrimitive() != null && field.asPrimitive().getComputationPolicy() == CalculationTiming.ALWAYS && !field.asPrimitive().isCalculationHidden()) || (field.asLinkField() != null && field.asLinkField().isCalculatedAlways())) {

					List list = (List)calculatedUsages.get(module);
					
					if (list == null) {
						list = new ArrayList();
						calculatedUsages.put(module, list);
					}
					
					addUnique(list, entity, field);
					
				}

			}

		}

		for (Calculation module : (Iterable<Calculation>) getSource().getModules())
			addSection(usages, session, module, null, key++);

		addSection(usages, session, null, null, key++);

		session.getConsole().subSection(CalculationsTranslation.INSTANCE);

		for (Calculation module : (Iterable<Calculation>) getSource().getModules())
			addSection(calculatedUsages, session, module, CalculationsTranslation.INSTANCE, key++);

		addSection(calculatedUsages, session, null, CalculationsTranslation.INSTANCE, key++);
		
		// The map only gains entries when a field is added, so a non-empty map means at least one
		// always-calculated field exists.
		if (!calculatedUsages.isEmpty())
			session.getConsole().field(this, PredefinedTranslations.ALL_SKIPPED, new AllSkippedField(this));

		session.getConsole().subSection(ErrorsTranslation.INSTANCE);
		
		// getSubject().getQuery() is the same model that getSource returns.
		for (Calculation module : (Iterable<Calculation>) getSubject().getQuery().getModules())
			addSection(errorUsages, session, module, ErrorsTranslation.INSTANCE, key++);
		
		addSection(errorUsages, session, null, ErrorsTranslation.INSTANCE, key++);

		session.getConsole().section();

		getSubject().getMarkupSet().render(session, this);

		session.getConsole().section();

		getSubject().getState().addTranslatingAction(session, this);

	}

	/**
	 * A null list prints a plain entry instead of an openable one; either way the count is shown
	 * with the notion.
	 */
	protected void addGroupEntry(ISession session, IIcon icon, long count, List list, INotion notion, ITranslation translation, int key) {
		if (list == null)
			session.getConsole().textNormal();
		else
			session.getConsole().actionOpenable(new GroupedListAction(this, this, count, notion, key, translation, list));
		session.getConsole().icon(icon);
		session.getConsole().decoration(Translations.quantityX(count, notion));
	}

	/**
	 * Linear scan by identity of entity and field, so a pair seen twice in one list is kept only
	 * once.
	 */
	protected void addUnique(List list, Entity entity, AbstractField field) {
		for (Object object : list) {
			GroupedItem item = (GroupedItem)object;
			if (item.getGroup() == entity && item.getItem() == field)
				return;
		}
		list.add(new GroupedItem(entity, field));
	}
	
	/**
	 * Missing or empty groups print nothing.
	 */
	protected void addSection(Map usages, ISession session, Calculation module, ITranslation translation, int key) {
		
		List items = (List)usages.get(module);
		if (items == null)
			return;
		if (items.isEmpty())
			return;
		
		INotion notion;
		IIcon icon;
		
		// fields without a calculation are grouped under the link field notion
		if (module == null) {
			notion = LinkField.NOTION;
			icon = Icon.FIELD_MULTIPLE;
		}
		else {
			notion = module.getTypeNotion();
			icon = module.getIcon();
		}
		
		addGroupEntry(session, icon, items.size(), items, notion, translation, key);
		
	}
	
}
