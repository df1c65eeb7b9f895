/*
 * Completes the field matches of a merge. It runs with the merge base as the current record. Each
 * visible source field that has no matching base field yet is copied onto the base, and the copy
 * is recorded in the owner's matches map.
 */
package net.privoria.a.a.period;

import java.util.ArrayList;
import java.util.List;

import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.a.j.AbstractField;
import net.privoria.a.restore.Model;
import net.privoria.forjava.ForList;
import net.privoria.genuine.ISession;

class MatchFieldsJob extends AbstractBuilder {

	MatchFieldsJob(MergeAction owner, ISession session, Model model, ISession ownerSession) {
		super(session, model);
		this.owner = owner;
		// ownerSession decides which source fields count as visible. MergeAction passes the same
		// session for both arguments.
		this.ownerSession = ownerSession;
	}

	final ISession ownerSession;

	final MergeAction owner;

	@Override
	protected void populate() {
		this.setCurrentRecord(this.owner.getBase());
		List<AbstractField> fieldList = new ArrayList<AbstractField>();
		// The visible fields are collected into a list first, so the loop walks a fixed snapshot
		// while copyItem adds fields to the base.
		ForList.add(fieldList, this.owner.getSource().getVisibleFields(this.ownerSession));
		for(AbstractField sourceField : fieldList) {
			// Fields that buildExplanation already paired with a base field are kept as they are,
			// so they are not duplicated.
			if(this.owner.matches.containsKey(sourceField)) {
				continue;
			}
			AbstractField destinationField = this.copyItem(sourceField, false);
			// After this loop every visible source field has a destination in matches, and
			// copyValues relies on that.
			this.owner.matches.put(sourceField, destinationField);
		}
	}

}
