/*
 * Shows a table's editable fields as a detail page. canExecute requires that the module context is
 * not ready, that the session has edit access to the table, and that getItems yields at least one
 * field. executeInternal prints an example record, then one header per field, then an action bar
 * for ordering the fields. getItems wraps the editable fields in a FieldFilter that drops the
 * other field of the container relation. The example layout and the field headers both single out
 * currentField. Going back calls refreshAll on the table.
 */
package net.privoria.a.h.selection;

import java.util.HashSet;
import java.util.Set;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.Visibility;
import net.privoria.a.j.choice.LinkField;
import net.privoria.picture.PictureFormField;
import net.privoria.chart.AbstractForm;
import net.privoria.model.Entity;
import net.privoria.model.EntityAccessRight;
import net.privoria.a.restore.ModuleContext;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ordered.Ordered;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.print.Separator;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.ExampleTranslation;
import net.privoria.genuine.translation.world.ExpandedTranslation;
import net.privoria.genuine.translation.world.SummaryTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.genuine.ui.action.EditedObject;

public final class DetailAction extends BackableAction
{
	/**
	 * A single marker shared by every DetailAction instance, created once by defineEditedObject
	 * and returned by getEditedObject.
	 */
	private static final EditedObject editedObject = Action.defineEditedObject();

	@Override
	public Object getEditedObject()
	{
		return editedObject;
	}

	/**
	 * The table whose fields are shown; it also supplies the module context, the access check and
	 * the sort state used throughout.
	 */
	private final Entity table;
	protected Entity getTable()
	{
		return this.table;
	}

	/**
	 * The relation the table is reached through; FieldFilter checks it for null before using it.
	 */
	private final LinkField container;
	protected LinkField getContainer()
	{
		return this.container;
	}

	/**
	 * When true, getHeaderCurrentTitle returns null and executeInternal skips the ordering action
	 * bar; the flag is also passed to every buildFieldHeader call.
	 */
	private final boolean headerless;
	protected boolean isHeaderless()
	{
		return this.headerless;
	}

	/**
	 * Field printed with Visibility.ITEM instead of Visibility.NONE in the example, and passed to
	 * each buildFieldHeader call.
	 */
	private final AbstractField currentField;
	protected AbstractField getCurrentField()
	{
		return this.currentField;
	}

	private final Long selection;

	public DetailAction(Action backAction, Entity table, LinkField container, boolean headerless, AbstractField currentField, Long item)
	{
		super(backAction);
		this.table = table;
		this.container = container;
		this.headerless = headerless;
		this.currentField = currentField;
		this.selection = item;
	}

	protected ModuleContext getModuleContext()
	{
		return this.table.getContext();
	}

	@Override
	public boolean canExecute(ISession session)
	{
		// The action is unavailable while the context reports ready, without edit access on the
		// table (the access check gets null as its third argument), or when no field survives the
		// filter.
		if(this.getModuleContext().isReady())
			return false;
		if(!this.getTable().hasAccess(session, EntityAccessRight.EDIT_TYPE, null))
			return false;
		// getItems builds a new FieldFilter on every call, and executeInternal calls it twice
		// more, so each pass filters the editable fields again.
		if(ForIterable.isEmpty(this.getItems(session)))
			return false;
		return true;
	}

	@Override
	protected ITranslation getTitle()
	{
		return SummaryTranslation.INSTANCE;
	}

	@Override
	protected ITranslation getHeaderCurrentTitle(ISession session)
	{
		// The table itself serves as the header title, so the Entity is returned here as an
		// ITranslation.
		if(!this.headerless)
			return this.getTable();
		return null;
	}

	@Override
	public IIcon getIcon()
	{
		return Icon.LIST;
	}

	@Override
	protected void onBack(ISession session)
	{
		this.getTable().refreshAll(session);
	}

	protected Iterable getItems(ISession session)
	{
		return new FieldFilter(this, this.getTable().getEditableFields(session));
	}

	@Override
	protected void executeInternal(ISession session)
	{
		if(this.getTable().hasSelectableFields(session))
		{
			// Printed ahead of everything else when the table has selectable fields; the message
			// is built by wrapping the field notion in visibleX and then quantity0X.
			session.getConsole().textWarning(Translations.quantity0X(Translations.visibleX(AbstractField.FIELD_NOTION)));
			session.getConsole().section();
		}
		
		// Demo record
		net.privoria.chart.Entity record = (net.privoria.chart.Entity)ForIterable.getFirst(this.getModuleContext().getEnvironmentBinder().getVisibleEntities(this.getTable()));
		// Only the first visible record serves as the example; with no visible record, the whole
		// example section is skipped, including its closing separator.
		if(record != null)
		{
			session.getConsole().subSection(ExampleTranslation.INSTANCE);
			session.getConsole().textNormal();
			
			// Position number 1 is shown when the records are ordered, either by a selectable
			// sorted relation or by a sort root custom-ordered through the container relation.
			boolean sorted = false;
			// The relation test runs first, so the sort root's isCustomOrdered is asked only when
			// the relation is not selectable or the table is unsorted.
			if(this.getTable().isRelationSelectable(this.getContainer()) && this.getTable().isSorted())
				sorted = true;
			else if(this.getTable().getSortRoot().isCustomOrdered(session, this.getContainer()))
				sorted = true;
			if(sorted)
				session.getConsole().informationBackgroundLightedDetail(String.valueOf(1));

			// A picture field that is active as a filter becomes the example's background
			// thumbnail; the loop below skips that same field by identity, so it is not printed
			// twice.
			PictureFormField background = this.getTable().getFilterIfActive(session);
			if(background != null)
			{
				Picture picture = background.getPictureThumbnail(session, record);
				session.getConsole().setBackgroundPicture(picture);
			}
			// Separator rules: an expanded field always sits between line breaks, and once it prints a
			// value the next field starts on a new line. A separated field only breaks after
			// something has printed. A multi-valued field forces a break before the next field.
			Separator separator = Separator.SPACE;
			// Becomes true once any field has printed a value; from then on a separated field
			// starts on a new line.
			boolean hasValue = false;
			
			// Fields come in form order for this record and container; each printValues call gets
			// the current separator and reports whether it printed anything.
			for(AbstractField field : (Iterable<AbstractField>)AbstractForm.createIterable(session, record, this.getContainer()))
			{
				if(field == background)
					continue;

				if(field.isExpanded())
				{
					session.getConsole().line();
					// Example: after a plain field printed with SPACE, an expanded field sits
					// between two line() calls; if it prints, the separator becomes LINE, so the
					// next field starts on its own line.
					if(field.printValues(session, session.getConsole(), record, null, 1, separator, null, false, false, field == this.getCurrentField() ? Visibility.ITEM : Visibility.NONE))
					{
						separator = Separator.LINE;
						hasValue = true;
						session.getConsole().line();
					}
				}
				else
				{
					if(hasValue && field.isSeparated())
						separator = Separator.LINE;
					// A plain field that prints resets the separator to SPACE, so consecutive
					// plain fields share a line; a field that prints nothing leaves the separator
					// as it was.
					if(field.printValues(session, session.getConsole(), record, null, 1, separator, null, false, false, field == this.getCurrentField() ? Visibility.ITEM : Visibility.NONE))
					{
						separator = Separator.SPACE;
						hasValue = true;
					}
					// This is set whether or not a value was printed, so the next field also
					// breaks after an empty multi-valued field.
					if(field.isMultiValued())
						separator = Separator.LINE;
				}
			}
			
			// Closes the example section before the field headers start.
			session.getConsole().sectionSeparated();
		}
		
		// Detail section
		PictureFormField background = this.getTable().getFirstFilterable(session);
		
		// Order
		if(this.getTable().isRelationSelectable(this.getContainer()) && this.getTable().isSorted())
			this.getTable().indexField(session, this);
		else if(this.getTable().getSortRoot().isCustomOrdered(session, this.getContainer()))
			session.getConsole().action(new SortAction(this, this.getTable(), null));
		else
			this.getTable().indexField(session, this);

		// Carries the previously built field into the next buildFieldHeader call; it is null for the
		// first field.
		AbstractField field = null;
		// Headers are built for the same filtered fields that canExecute counted.
		for(AbstractField value : (Iterable<AbstractField>)this.getItems(session))
		{
			field = value.buildFieldHeader(session, this, this.getTable(), this.isHeaderless(), field, this.getContainer(), this.getCurrentField());
			// Right after the header of the table's first filterable picture field, a toggle for
			// the table's isUsingDefaults flag is added under the expanded label.
			if(value == background)
				session.getConsole().field(this, ExpandedTranslation.INSTANCE, new VisibleFlagField(this));
		}

		// Headerless pages get no ordering bar.
		if(!this.headerless)
		{
			// The set drops duplicates and leaves out excluded fields; getOrderedFieldsFor turns
			// it into the ordering that FieldOrdered displays.
			Set set = new HashSet();
			for(AbstractField value : (Iterable<AbstractField>)this.getItems(session))
			{
				if(value.isExcluded())
					continue;
				set.add(value);
			}

			Ordered ordered = new FieldOrdered(this, this.getTable().getOrderedFieldsFor(session, set), AbstractField.FIELD_NOTION);
			// FieldOrdered builds the bar's action and prints each field as plain information.
			session.getConsole().actionBar(ordered.buildAction(this));
		}
	}
}
