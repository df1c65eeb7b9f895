package net.privoria.conditional;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.FilteredIterable;
import net.privoria.a.j.choice.LinkField;

/**
 * Field filter over the given iterable; accepts decides which fields it keeps.
 */
class ParentLinkFilter extends FilteredIterable {

	final PreviousPathEditor owner;
	
	ParentLinkFilter(PreviousPathEditor owner, Iterable iterable) {
		super(iterable);
		this.owner = owner;
	}

	// keeps created singular links that are not master and whose opposite side is plural
	@Override
	protected boolean accepts(AbstractField field) {
		// Uncreated fields are rejected before their link field is looked up.
		if(field.isNotCreated())
			return false;
		LinkField superiorField = field.getLinkField();
		if(superiorField == null)
			return false;
		if(!superiorField.isSingular())
			return false;
		if(superiorField.isMaster())
			return false;
		if(superiorField.getOtherField().isSingular())
			return false;
		return true;
	}

}
