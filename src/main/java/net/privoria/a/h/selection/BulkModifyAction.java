/*
 * Edits several selected records at once. executeInternal first builds a de-duplicated set from
 * the selection and counts locked and unlocked records; these stay cached until resetCounts clears
 * the counts. It then shows a filter bar, an optional variety chooser and one adjusting action per
 * editable field, followed by lock and unlock actions. getEditableFields lists fields shared by
 * the selected types, and the helper iterables restrict the set to unlocked or empty-valued
 * records. Subclasses supply the selection.
 */
package net.privoria.a.h.selection;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.privoria.model.Entity;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.Item;
import net.privoria.chart.ItemList;
import net.privoria.entity.type.ElementKind;
import net.privoria.entity.type.EntityType;
import net.privoria.a.j.AbstractField;
import net.privoria.a.m.license.LicenceUtils;
import net.privoria.a.m.license.LicensedOperation;
import net.privoria.a.restore.Model;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.ModifyTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

public abstract class BulkModifyAction extends BackableAction {
	private final Entity entityType;
	/**
	 * Distinct selected records. It is null until executeInternal fills it, so getEntities,
	 * getUnlockedEntities and getEntitiesFor must run after that.
	 */
	Set entities;
	/**
	 * A null count means not yet counted, and resetCounts forces a recount on the next execution.
	 */
	Integer lockedCount;
	Integer unlockedCount;

	public BulkModifyAction(final Action backAction, final Entity entityType) {
		super(backAction);
		this.entityType = entityType;
	}

	protected Entity getEntityType() {
		return this.entityType;
	}

	protected Model getContext() {
		return this.entityType.getContext();
	}

	protected abstract ItemList getSelection();

	protected Iterable getUnlockedEntities(final ISession session) {
		return new UnlockedEntities(this, this.entities, session);
	}

	protected Iterable getUnlockedEntities(final ISession session, final AbstractField field) {
		if(field == null) {
			return getUnlockedEntities(session);
		}
		// Keeps the records where the field has no value, not a lock check.
		return new FieldFilteredEntities(this, this.entities, field, session);
	}

	/**
	 * The records whose value in the field may be changed: the field is not locked for them.
	 */
	protected Iterable getEntitiesFor(final ISession session, final AbstractField field) {
		final List list = new ArrayList();
		for(final Item record : (Set<Item>)this.entities) {
			if(!field.isLockedFor(session, record)) {
				list.add(record);
			}
		}
		return list;
	}

	@Override
	public boolean canExecute(final ISession session) {
		if(getEntityType() == null) {
			return false;
		}
		if(!LicenceUtils.isAllowed(session, LicensedOperation.EDIT_ENTITY)) {
			return false;
		}
		// One or no selected record is refused.
		if(getSelection().size() <= 1) {
			return false;
		}
		if(ForIterable.isEmpty(getEditableFields(session))) {
			return false;
		}
		if(getSelection().getFirstOwner().isBlocked(session)) {
			return false;
		}
		return true;
	}

	@Override
	protected ITranslation getTitle() {
		return ModifyTranslation.INSTANCE;
	}

	@Override
	protected ITranslation getHeaderParentTitle(final ISession session) {
		if(getEntityType() == null) {
			return null;
		}
		return getEntityType().getNotionOfSelf().plural();
	}

	@Override
	public IIcon getIcon() {
		return Icon.BRUSH;
	}

	/**
	 * For each record type shared by the selection, keeps editable fields that carry a primitive
	 * or a non-deleting link. These follow the project's field order, and each field is listed
	 * once. Example: if T1 and T2 both show F, F appears once, at T1's position.
	 */
	protected Iterable getEditableFields(final ISession session) {
		final List list = new ArrayList();
		for(final EntityType commonItem : getSelection().commonItems(session)) {
			final Set set = new HashSet();
			for(final AbstractField field : commonItem.getVisibleFields(session)) {
				if(field.isEditable() && (field.getPrimitive() != null || (field.asLinkField() != null && !field.asLinkField().isDeleting()))) {
					set.add(field);
				}
			}
			for(final AbstractField other : (Iterable<AbstractField>)commonItem.getProject().getOrderedFields(session).getItems()) {
				if(set.contains(other)) {
					if(!list.contains(other)) {
						list.add(other);
					}
				}
			}
		}
		return (Iterable)list;
	}

	protected Iterable getEntities() {
		return this.entities;
	}

	@Override
	protected void executeInternal(final ISession session) {
		if(this.entities == null) {
			this.entities = new HashSet();
			for(final net.privoria.chart.Entity other : getSelection()) {
				this.entities.add(other);
			}
		}
		// Example: five records with two locked give lockedCount 2 and unlockedCount 3.
		if(this.lockedCount == null) {
			this.lockedCount = 0;
			int unlockedCount = 0;
			for(final Item record : (Set<Item>)this.entities) {
				if(record.isLocked(session)) {
					this.lockedCount = this.lockedCount + 1;
				}
				else {
					unlockedCount++;
				}
			}
			this.unlockedCount = unlockedCount;
		}
		if(this.lockedCount > 0) {
			session.getConsole().textInformation(Translations.quantityX(this.lockedCount, Translations.lockedX(AbstractForm.notion)));
		}
		// The filter bar is shown before the empty check, so it appears even when no records
		// remain.
		final BulkFilterAction filterAction = new BulkFilterAction(this, this, getContext().getEnvironment(), getEntityType(), ActionMode.CHOOSE_WITH_FILTER);
		session.getConsole().actionBar(filterAction);
		if(this.entities.isEmpty()) {
			session.getConsole().textError(Translations.quantity0X(AbstractForm.notion));
			return;
		}
		session.getConsole().section();
		if(this.unlockedCount > 0 && getEntityType().hasMultipleVarieties()) {
			session.getConsole().actionOpenable(new VarietyChooseAction(this, this));
			session.getConsole().sectionField(ElementKind.VARIETY.getNotion().singular());
			session.getConsole().section();
		}
		// Each editable field gets its own adjusting action, shown with the field's picture.
		for(final AbstractField field : (Iterable<AbstractField>)getEditableFields(session)) {
			session.getConsole().actionOpenable(new ValueAdjustField(this, this, getEntityType(), field, field));
			session.getConsole().pictureSmallDetail(field.getPicture(session)).decoration(field);
		}
		session.getConsole().sectionSeparated();
		session.getConsole().action(new LockAction(this, this, getEntityType()));
		session.getConsole().action(new UnlockAction(this, this, getEntityType()));
	}

	protected void resetCounts() {
		this.lockedCount = null;
		this.unlockedCount = null;
	}

}
