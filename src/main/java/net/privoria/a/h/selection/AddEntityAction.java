/*
 * Creates new records of a chosen type, either alone in a binder or linked to each selected record
 * through a link field. canExecute computes the allowed types through getCandidates, which also
 * sets the multiple flag, and picks the first type when none is chosen yet. buildExplanation then
 * offers the other types through SelectAddCandidateAction. executeConfirmed calls addEntity once
 * per selected record, or once when there is no link, and collects each new record in added.
 * chooseNextAction then opens the first new record, or goes straight to editing one of its empty
 * fields.
 */
package net.privoria.a.h.selection;

import java.util.ArrayList;
import java.util.List;

import net.privoria.model.Entity;
import net.privoria.binder.IBinder;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.ItemList;
import net.privoria.entity.type.EntityType;
import net.privoria.entity.type.TypeAccessRight;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.FieldAccessRight;
import net.privoria.a.j.choice.LinkField;
import net.privoria.option.CalculationTiming;
import net.privoria.picture.PictureFormField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.a.m.license.LicenceUtils;
import net.privoria.a.m.license.LicensedOperation;
import net.privoria.a.restore.ModuleContext;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForList;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableMiddleAction;
import net.privoria.genuine.ui.action.MessageCollector;

public class AddEntityAction extends ConfirmableMiddleAction {

	private final IBinder source;
	private final ItemList selection;
	private final LinkField link;
	private final Entity entityType;
	private final ItemList added;
	/**
	 * Set by each getCandidates call. It only holds a real value after canExecute, or another
	 * getCandidates call, has run.
	 */
	private boolean multiple;
	private EntityType candidate;

	/**
	 * Every public constructor passes a null candidate, and canExecute fills it in. The standalone
	 * constructor leaves selection and link null.
	 */
	private AddEntityAction(final Action action, final IBinder source, final ItemList list, final LinkField link, final Entity parent, final EntityType candidate) {
		super(action);
		this.source = source;
		this.selection = list;
		this.link = link;
		this.entityType = parent;
		this.candidate = candidate;
		this.added = new ItemList();
	}

	public AddEntityAction(final Action action, final net.privoria.chart.Entity selection, final LinkField link) {
		this(action, selection.getBinder(), new ItemList().addItem(selection), link, link.getAbstractDefinition(), null);
	}

	public AddEntityAction(final Action action, final ItemList selection, final LinkField link) {
		this(action, selection.getFirstOwner(), selection, link, link.getAbstractDefinition(), null);
	}

	public AddEntityAction(final Action action, final IBinder source, final Entity entityType) {
		this(action, source, null, null, entityType, null);
	}

	protected IBinder getSource() {
		return this.source;
	}

	protected ItemList getSelection() {
		return this.selection;
	}

	protected LinkField getLink() {
		return this.link;
	}

	protected ModuleContext getModel() {
		return getSource().getRecordQuery();
	}

	protected Entity getEntityType() {
		return this.entityType;
	}

	protected boolean isMultiple() {
		return this.multiple;
	}

	protected EntityType getCandidate() {
		return this.candidate;
	}

	protected void setCandidate(final EntityType candidate) {
		this.candidate = candidate;
	}

	/**
	 * Keeps each variety that the session may create and delete and, when there is a link, that
	 * the link's variety accepts. Example: three varieties, one without the right, give two
	 * results, so multiple becomes true.
	 */
	protected Iterable getCandidates(final ISession session) {
		final List result = new ArrayList();
		for(final EntityType candidate : getEntityType().getVarieties(session)) {
			if(!candidate.hasAccess(session, TypeAccessRight.CREATE_DELETE_ENTITY, null)) {
				continue;
			}
			if(getLink() != null && !getLink().getVariety().accepts(candidate)) {
				continue;
			}
			result.add(candidate);
		}
		this.multiple = result.size() > 1;
		return (Iterable)result;
	}

	@Override
	public boolean canExecute(final ISession session) {
		if(getSource() == null) {
			return false;
		}
		if(getSource().isBlocked(session)) {
			return false;
		}
		if(getEntityType() == null) {
			return false;
		}
		if(ForIterable.isEmpty(getCandidates(session))) {
			return false;
		}
		// A type already chosen through SelectAddCandidateAction is kept; only a missing choice
		// defaults to the first allowed type.
		if(getCandidate() == null) {
			setCandidate((EntityType)ForIterable.getFirst(getCandidates(session)));
		}
		if(getLink() != null) {
			// Every selected record must allow editing the link's content; one refusal disables
			// the whole action.
			for(final net.privoria.chart.Entity item : getSelection()) {
				if(!getLink().hasAccess(session, FieldAccessRight.EDIT_CONTENT, item)) {
					return false;
				}

			}
		}
		return true;
	}

	@Override
	protected ITranslation getTitle() {
		return AddTranslation.INSTANCE;
	}

	@Override
	protected IIcon getIcon() {
		return Icon.ADD;
	}

	@Override
	public Object getEditedObject() {
		if(getLink() != null) {
			return getLink().editRemove;
		}
		return getEntityType().editedObject;
	}

	@Override
	protected void buildExplanation(final ISession session) {
		if(!LicenceUtils.requireLicence(session, this, LicensedOperation.ADD_ENTITY)) {
			return;
		}
		// With one allowed type nothing is listed. Otherwise the current type is marked chosen,
		// and each other type gets an action that switches to it.
		if(isMultiple()) {
			for(final EntityType candidate : (Iterable<EntityType>)getCandidates(session)) {
				if(candidate == getCandidate()) {
					session.getConsole().textChosen();
				}
				else {
					session.getConsole().actionChoose(new SelectAddCandidateAction(this, this, candidate));
				}
				session.getConsole().pictureSmall(candidate.getPicture(session)).decoration(candidate);
			}
		}
	}

	@Override
	protected boolean isConfirmed(final ISession session) {
		// True only with a chosen type, a single allowed type and at most one selected record.
		if(getCandidate() == null) {
			return false;
		}
		if(isMultiple()) {
			return false;
		}
		if(ForIterable.getSize(getSelection()) > 1) {
			return false;
		}
		return true;
	}

	@Override
	protected void fillConfirmationMessages(final ISession session, final MessageCollector collector) {
		if(getLink() == null) {
			collector.addOne(AddTranslation.INSTANCE, AbstractForm.notion);
		}
		else {
			// With a link, one record is made per selected record, so the message counts the
			// selection.
			collector.add(AddTranslation.INSTANCE, ForIterable.getSize(getSelection()), AbstractForm.notion);
		}
	}

	@Override
	protected Action executeConfirmed(final ISession session) {
		if(getCandidate() == null) {
			return null;
		}
		if(getLink() == null) {
			addEntity(session, null);
		}
		else {
			for(final net.privoria.chart.Entity entity : getSelection()) {
				addEntity(session, entity);
			}
		}
		return chooseNextAction(session);
	}

	protected void addEntity(final ISession session, final net.privoria.chart.Entity current) {
		// The record goes into added before any field is filled, so chooseNextAction sees it even
		// if later steps set nothing.
		final net.privoria.chart.Entity added = getSource().newEntity(session, getCandidate());
		getAdded().addItem(added);
		if(current != null && getLink() != null) {
			// Link fields of the new record are preset only when the link, or its opposite field,
			// has a filter.
			boolean restrictionsForCreation = false;
			if(getLink().hasFilter()) {
				restrictionsForCreation = true;
			}
			else {
				if(getLink().getOtherField().hasFilter()) {
					restrictionsForCreation = true;
				}
			}

			if(restrictionsForCreation) {
				for(final AbstractField field : added.getEntityType().getVisibleFields(session)) {
					final LinkField linkField = field.asLinkField();
					if(linkField == null) {
						continue;
					}
					if(linkField.isFilled(session, added)) {
						continue;
					}
					net.privoria.chart.Entity candidate = null;
					boolean refused = false;
					// Each candidate of the link for current must give a non-null calculated value
					// for linkField, and all of them must be the same object. Example: A and B
					// both give X, so X is set. A gives X and B gives Y, which sets refused. A
					// null value, or no candidates at all, leaves candidate null.
					for(final net.privoria.chart.Entity type : (Iterable<net.privoria.chart.Entity>)getLink().getCandidates(session, current)) {
						final net.privoria.chart.Entity value = ForIterable.getUniqueItem(linkField.getCalculatedValues(session, type));
						if(value == null) {
							candidate = null;
							break;
						}
						if(candidate == null) {
							candidate = value;
						}
						else if(value != candidate) {
							refused = true;
							break;
						}
					}
					if(candidate != null) {
						if(!refused) {
							// The value is set only when the opposite field is not singular and
							// neither side holds a value yet.
							if(!linkField.getOtherField().isSingular()) {
								if(!linkField.hasValue(session, added) && !linkField.getOtherField().hasValue(session, candidate)) {
									linkField.addValue(session, added, candidate);
								}
							}
						}
					}
				}
			}
			// current is linked to the new record only after these presets are done.
			getLink().addValue(session, current, added);
		}
		// Fills each deleting, singular link field that is still empty when getUniqueItem over its
		// candidates returns a record, the opposite field is not singular and neither side has a
		// value.
		for(final AbstractField field : added.getEntityType().getVisibleFields(session)) {
			if(!field.isDeleting() || !field.isSingular()) {
				continue;
			}
			final LinkField linkField = field.asLinkField();
			if(linkField == null) {
				continue;
			}
			if(linkField.isFilled(session, added)) {
				continue;
			}
			final net.privoria.chart.Entity candidate = ForIterable.getUniqueItem(linkField.getCandidates(session, added));
			if(candidate == null) {
				continue;
			}
			if(linkField.getOtherField().isSingular()) {
				continue;
			}
			if(linkField.hasValue(session, added) || linkField.getOtherField().hasValue(session, candidate)) {
				continue;
			}
			linkField.addValue(session, added, candidate);
		}
		for(final AbstractField field : added.getEntityType().getVisibleFields(session)) {
			final AbstractPrimitive primitive = field.getPrimitive();
			if(primitive != null) {
				if(primitive.getVisibleComputationPolicy() == CalculationTiming.AT_CREATION) {
					primitive.getValue2(session, added);
				}

			}
			final LinkField linkField = field.asLinkField();
			if(linkField == null) {
				continue;
			}
			if(!linkField.isCalculatedAtCreation()) {
				continue;
			}
			// A link that already holds values is left as it is.
			if(linkField.isFilled(added)) {
				continue;
			}
			// All candidates are copied into an ItemList and formatted for the field, then every
			// one of them is added to the link.
			final ItemList candidates = new ItemList();
			ForList.add(candidates, linkField.getCandidates(session, added));
			candidates.applyFormattingFor(session, linkField);
			for(final net.privoria.chart.Entity candidate2 : candidates) {
				linkField.addValue(session, added, candidate2);
			}
		}
		// Runs once per new record, after all its fields are set; it does nothing here unless
		// overridden.
		afterAdd(session, added);
	}

	protected void afterAdd(final ISession session, final net.privoria.chart.Entity added) {
	}

	/**
	 * Returns null when nothing was added. Otherwise builds an ItemAction on the first new record,
	 * with the first selected record and the link, then scans its form fields. The first picture
	 * field that is deleting, editable and empty, and whose edit action can run, is returned. If
	 * none qualifies, the ItemAction itself is returned.
	 */
	protected Action chooseNextAction(final ISession session) {
		final ItemList list = getAdded();
		final net.privoria.chart.Entity type = ForIterable.getFirst(list);
		if(type == null) {
			return null;
		}
		final net.privoria.chart.Entity first = ForIterable.getFirst(getSelection());
		final ItemAction result = new ItemAction(getBackAction(), type, first, getLink());
		for(final AbstractField field : (Iterable<AbstractField>)AbstractForm.getFields(type, session)) {
			final PictureFormField form = getModel().getPictureModule().getPictureOf(field);
			if(form == null || !form.isDeleting() || !form.isEditable() || form.hasValue(session, type) || form.isFilled(session, type)) {
				continue;
			}
			final Action action = form.createEditAction(session, result, type);
			if(action != null && action.canExecute(session)) {
				return action;
			}
		}
		return (Action)result;
	}

	protected final ItemList getAdded() {
		return this.added;
	}

}
