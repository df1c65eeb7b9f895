/*
 * Builds the console page for one field of a source entity. executeInternal works out whether the
 * field may be edited and whether it holds a value. For a link field it then adds sorting, a map,
 * value-editing, add, scan, calculate, reorder and bulk-modify entries. For a field with a
 * primitive it adds the primitive's extra and built-in actions, then clipboard actions. Create or
 * erase, compare, export, history, calculation, the state message and the settings entries follow.
 * The linked-record helpers call buildPage to list the linked entities. FieldSettingsAction sets
 * reloadRequired, and onBack reads it to refresh the data source context.
 */
package net.privoria.a.h.selection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.privoria.binder.IBinder;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.chart.EntityHolder;
import net.privoria.chart.Item;
import net.privoria.chart.ItemList;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.FieldAccessRight;
import net.privoria.a.j.choice.LinkField;
import net.privoria.a.j.conversion.CopyToClipboardAction;
import net.privoria.a.j.conversion.EraseAction;
import net.privoria.a.j.conversion.PasteFromClipboardAction;
import net.privoria.a.j.conversion.SendAction;
import net.privoria.option.CalculationTiming;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.form.support.TextFormField;
import net.privoria.form.support.TextNotion;
import net.privoria.a.restore.Model;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForList;
import net.privoria.genuine.ISession;
import net.privoria.genuine.message.Message;
import net.privoria.genuine.message.MessageCollector;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.NotAvailableTranslation;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

public final class EntityPage extends BackableAction {

	/**
	 * Package-private so that helper actions in this package can read them directly, as
	 * CalculateInputAction does with source and ChooseSameAction does with field.
	 */
	final Entity source;
	final AbstractField field;

	private final Entity owner;
	private final boolean readOnly;
	private final EntityHolder options;
	
	/**
	 * Set to true by FieldSettingsAction before it opens the field editor; onBack then refreshes
	 * every entry of the data source context.
	 */
	boolean reloadRequired;
	
	public EntityPage(Action parentAction, Entity source, AbstractField field, Entity owner, boolean readOnly, EntityHolder options) {
		super(parentAction);
		this.source = source;
		this.field = field;
		this.owner = owner;
		this.readOnly = readOnly;
		this.options = options;
	}

	protected Entity getSource() {
		return source;
	}
	
	protected AbstractField getCell() {
		return field;
	}

	protected Entity getOwner() {
		return owner;
	}
	
	protected IBinder getSpace() {
		return source.getBinder();
	}

	protected Model getRecordModel() {
		return field.getQuery();
	}
	
	protected net.privoria.model.Entity getDataSource() {
		return AbstractForm.getModelOf(source);
	}

	protected boolean getReadOnly() {
		return readOnly;
	}
	
	protected EntityHolder getOptions() {
		return options;
	}
	
	@Override
	protected ITranslation getHeaderParentTitle(ISession session) {
		// The field itself is returned as the header title, which requires AbstractField to be an
		// ITranslation.
		return getCell();
	}

	@Override
	public Object getEditedObject() {
		return field.actionObject;
	}
	
	@Override
	public void onBack(ISession session) {
		if(reloadRequired) {
			getDataSource().getContext().refreshAll();
		}
	}

	@Override
	public Topic getTopic() {
		// The markup topic is chosen only when the record model's text module treats the field as
		// text with markup enabled; any other field gets no topic.
		TextFormField field = getRecordModel().getTextModule().asTextValue(getCell());
		if (field != null && field.isMarkupEnabled())
			return TextNotion.STYLE_MARKUP_TOPIC;
		else
			return null;
	}
	
	@Override
	protected boolean isTopicMenu() {
		return true;
	}

	/**
	 * Lists the link field's calculated values for the source, formatted for that field. The
	 * page's field must be a link field, because editor is used without a null check. Every caller
	 * is created inside executeInternal's branches that require a link field.
	 */
	protected ItemList buildPage(ISession session) {
		LinkField editor = getCell().asLinkField();

		ItemList result = new ItemList();
		ForList.add(result, editor.getCalculatedValues(session, getSource()));
		result.applyFormattingFor(session, editor);
		
		return result;
	}

	@Override
	protected void executeInternal(ISession session) {

		Action action = getBackAction(); 
		
		// Editing needs three things: the field is not read-only for this source (the user may
		// modify its content there and it is not locked), the binder is not locked, and the field
		// is editable.
		boolean editable = getCell().hasAccess(session, FieldAccessRight.EDIT_CONTENT, getSource()) && !getCell().isLockedFor(session, getSource()) && !getSpace().isBlocked(session) && getCell().isEditable();
		// linked tells whether the field holds a value for the source; it gates sorting, value
		// actions, removal and export below.
		boolean linked = getCell().hasValue(session, getSource());
		AbstractPrimitive value = getCell().getPrimitive();
		LinkField editor = getCell().asLinkField();

		if(editor != null) {
			
			net.privoria.model.Entity links = editor.getAbstractDefinition();

			// Sorting is offered only for an unsorted multi-valued link holding at least two
			// values; for example, a link with one linked entity gets no sort entry.
			if(!editor.isSingular() && !editor.isSorted() && linked && !ForIterable.isEmptyOrOne(editor.getCalculatedValues(session, getSource())))
				session.getConsole().actionOpenableIconDecoration(new SortAction(action, links, null));

			// The map entry is added for every link field, with or without edit rights or values.
			session.getConsole().actionOpenableIconDecoration(new LinkedRecordsMapAction(this, getBackAction(), getSpace(), session));

			session.getConsole().section();
			
			if(editable) {
				// A null exchange action means the link offers no value editing here. The add-all,
				// scan, add and calculate entries are then left out as well.
				Action exchangeAction = editor.createValueAction(session, action, getSource(), linked, getOptions());
				if(exchangeAction != null) {
					session.getConsole().action(exchangeAction);
					session.getConsole().action(new AddAllAction(action, getSource(), editor));
					session.getConsole().action(new ScanBarcodeAction(action, getSource(), editor, linked));
					// Two add entries are created that differ only in the final flag.
					session.getConsole().action(new AddAction(action, getSource(), editor, false));
					session.getConsole().action(new AddAction(action, getSource(), editor, true));
					if(editor.isCalculatedOnDemand()) {
						session.getConsole().actionNotOpenable(new CalculateRecordLinksAction(this, action, editor));
					}
				}

			}

			// Reordering requires edit rights, while the bulk-modify entry after it only needs the
			// binder to be unblocked.
			if(editable)
				session.getConsole().action(new LinkedRecordsReorderAction(this, action, editor.getAbstractDefinition(), getSpace(), session));
			
			// References
			if (!getSpace().isBlocked(session))
				session.getConsole().action(new LinkedRecordsModifyAction(this, action, editor.getAbstractDefinition(), session));
		}

		List<Action> others = new ArrayList<Action>();

		// Extras without a button title are dropped, and so are those with the copy icon, because
		// CopyToClipboardAction is added in the clipboard section below.
		if(value != null) {
			ForList.add(others, value.getExtraActions(session, action, getSource(), getReadOnly()));
			Iterator<Action> i = others.iterator();
			while(i.hasNext()) {
				Action a = i.next();
				if(a.getButtonTitle() == null)
					i.remove();
				else if(a.getButtonIcon() == Icon.COPY)
					i.remove();
			}
		}
		
		// Extras with the add icon are shown here, next to the link entries, and removed from the
		// list so that the loop near the end shows only the rest. With no primitive the list is
		// empty and nothing happens.
		Iterator<Action> i = others.iterator();
		while(i.hasNext()) {
			Action a = i.next();
			if(a.getButtonIcon() == Icon.ADD) {
				session.getConsole().action(a);
				i.remove();
			}
		}
		
		if(value != null) {
			// The primitive adds its own editing actions, using the same editable and linked flags
			// worked out above.
			value.buildActions(session, action, getSource(), editable, linked, getSpace());
		}
		
		// Create, recalculate or erase entries appear only when the field may be edited;
		// addCreateAction then also requires a filled field.
		if(editable)
			addCreateAction(session, action);

		session.getConsole().section();
		
		// The compare entry is placed ahead of the remaining extras, in the section just opened.
		addCompareAction(session);
		
		for(Action a : others) {
			session.getConsole().action(a);	
		}

		// Clipboard, send and paste need a primitive to read and write the value; each cast
		// assumes the source is an Item.
		if(value != null) {
			session.getConsole().section();
			session.getConsole().actionNotOpenable(new CopyToClipboardAction(action, (Item) getSource(), value));
			session.getConsole().actionNotOpenable(new SendAction(action, (Item) getSource(), value));
			session.getConsole().actionNotOpenable(new PasteFromClipboardAction(action, (Item) getSource(), value));
		}
		
		// Export of linked choices is offered only for a multi-valued link that currently holds a
		// value.
		if(editor != null && !editor.isSingular() && linked) {
			session.getConsole().action(new ExportLinkedChoicesAction(this, action, action, editor));
		}

		session.getConsole().actionOpenableIconDecoration(new OpenHistoryAction(action, getSource(), getCell()));

		session.getConsole().actionOpenableIconDecoration(new CalculationAction(action, getSource(), getCell()));
		
		// A null state message means the field has nothing to report, and no paragraph is kept.
		Message message = getCell().getStateMessage(getSource());
		if(message != null) {
			session.getConsole().keepParagraph();
			message.buildMessageDetail(session);
		}

		// Settings and validation appear only for non-internal fields, in a binder that shows its
		// configuration and is not blocked.
		if(!getCell().isInternal() && !getSpace().getState().isConfigurationHidden() && !getSpace().isBlocked(session)) {
			
			session.getConsole().sectionSeparated();

			FieldPageEditAction indirect = new FieldPageEditAction(this, action, getDataSource(), false, false, getCell());
			session.getConsole().actionOpenableIconDecoration(new FieldSettingsAction(this, action, indirect));

			MessageCollector collector = MessageCollector.newInstance();
			getCell().validableConceptFor(getDataSource()).collectValidation(session, collector);
			collector.buildForViewSymbol(session);
		}

		// When no step above added anything, the page shows a not-available text instead of
		// staying blank.
		if(session.getConsole().isPageEmpty())
			session.getConsole().textDecoration(NotAvailableTranslation.INSTANCE);
	}
	
	/**
	 * Does nothing unless the field holds a value for the source. A primitive computed at creation
	 * gets a calculate action instead. Otherwise a link gets selection removal and a primitive
	 * gets erase.
	 */
	protected void addCreateAction(ISession session, Action action) {
		
		if(!getCell().isFilled(getSource()))
			return;
		
		AbstractPrimitive primitive = getCell().getPrimitive(); 
		if(primitive != null && getCell().getPrimitive().getVisibleComputationPolicy() == CalculationTiming.AT_CREATION) {
			session.getConsole().actionNotOpenable(new CalculateInputAction(this, action, primitive));
			return;
		}

		LinkField field;
		if((field = getCell().asLinkField()) != null) {
			RemoveSelectionAction a = new RemoveSelectionAction(action, getSource(), field, getOwner());
			session.getConsole().action(a);
		}
		else {
			// Reached only for fields that are not links; the cast assumes the source is an Item,
			// as the clipboard actions do.
			EraseAction a = new EraseAction(action, (Item) getSource(), getCell().getPrimitive());
			session.getConsole().action(a);
		}
	}
	
	/**
	 * Adds a compare entry only for a many-to-many link, where neither the field nor its opposite
	 * is singular, and only when the source holds at least two linked values. This matches
	 * CompareSharedLinksAction's own minimum of two linked entities.
	 */
	protected void addCompareAction(ISession session) {
		
		LinkField editor = this.field.asLinkField();
		if (editor == null)
			return;
		
		if (editor.isSingular())
			return;

		if (editor.getOtherField().isSingular())
			return;

		if (ForIterable.isEmptyOrOne(editor.getCalculatedValues(session, getSource())))
			return;

		session.getConsole().section().actionOpenableIconDecoration(new CompareSharedLinksAction(this, getBackAction(), editor));
	}
	
}
