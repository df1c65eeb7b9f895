/*
 * Boolean field that reports whether the edited filter is in its owner's excluded set; setting it
 * adds or removes the filter there and then notifies the listener.
 */
package net.privoria.filter;

import net.privoria.genuine.ui.field.BooleanField;

class MembershipField extends BooleanField {
	
	final FilterEditAction editAction;

	MembershipField(FilterEditAction editAction) {
		this.editAction = editAction;
	}

	@Override
	public boolean getValue() {
		return editAction.owner.excluded.contains(editAction.filter);
	}

	@Override
	public void setValue(boolean value) {
		if(value)
			editAction.owner.excluded.add(editAction.filter);
		else
			editAction.owner.excluded.remove(editAction.filter);
		editAction.listener.onChanged();
	}

}
