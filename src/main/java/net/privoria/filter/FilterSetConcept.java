/*
 * Validates the name of a filter set. Its siblings are the names of the other active filter sets
 * of the same context, skipped by identity against the owner. Both an empty name and a duplicate
 * name are reported as errors. It adds no checks of its own.
 */
package net.privoria.filter;

import java.util.ArrayList;
import java.util.List;

import net.privoria.genuine.ISession;
import net.privoria.genuine.message.MessageCollector;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notioner;
import net.privoria.genuine.notion.ValidableConcept;
import net.privoria.genuine.translation.ITranslation;

class FilterSetConcept extends ValidableConcept {

	FilterSetConcept(
			FilterSet owner,
			Notioner notioner) {
		super(notioner);
		this.owner = owner;
	}

	final FilterSet owner;

	@Override
	public INotion getType() {
		return FilterSet.notion;
	}

	@Override
	public ITranslation getName() {
		return getNotioner();
	}

	@Override
	protected Iterable getSieblings(ISession session) {
		List result = new ArrayList();
		// The owner is skipped by identity, so a copy of the owner still counts as a sibling.
		for(FilterSet filters : owner.getContext().getActiveFilters()) {
			if(filters == owner) {
				continue;
			}
			result.add(filters.getNotion());
		}
		return result;
	}

	@Override
	protected void collectValidationInternal(ISession session, MessageCollector collector) {
		// Nothing to do
	}

	@Override
	protected MessageType getEmptyMessageType(ISession session) {
		// An empty name is reported as an error.
		return MessageType.ERROR;
	}

	@Override
	protected MessageType getDuplicateMessageType(ISession session) {
		// A duplicate name is reported as an error.
		return MessageType.ERROR;
	}
}
