/*
 * Adds records through a link, then also links each new record to the owning chooser's current
 * record. afterAdd skips the chooser's parent link and any link field defined on another entity
 * type. The first remaining field that is not same-definition, or is master, receives the new
 * record, and the later fields are not touched.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.Entity;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;

class AddLinkedEntityAction extends AddEntityAction {

	final RecordHierarchyChooser owner;

	AddLinkedEntityAction(final RecordHierarchyChooser owner, final Action backAction, final Entity recordType, final LinkField link) {
		super(backAction, recordType, link);
		this.owner = owner;
	}

	@Override
	protected void afterAdd(final ISession session, final Entity added) {
		if(this.owner.getCurrent() == null) {
			return;
		}
		for(final AbstractField field : this.owner.getCurrent().getEntityType().getVisibleFields(session)) {
			final LinkField linkField = field.asLinkField();
			if(linkField == null) {
				continue;
			}
			if( linkField == this.owner.getParentLink()) {
				continue;
			}

			if(linkField.getAbstractDefinition() != this.getEntityType()) {
				continue;
			}

			if(!linkField.isSameDefinition() || linkField.isMaster()) {
				linkField.addValue(session, this.owner.getCurrent(), added);
				return;
			}
		}
	}

}
