/*
 * Answers the view, calculation, function, enabled state and query by asking the owner context,
 * but reports itself as writable whatever the owner says; it also keeps the ConditionalNode it was
 * built for.
 */
package net.privoria.conditional;

import net.privoria.a.j.Calculation;
import net.privoria.a.j.ComputationContext;
import net.privoria.a.j.ComputationMarker;
import net.privoria.a.j.ValueKind;
import net.privoria.a.restore.Model;

class ForwardingContext implements ComputationContext {

	final ComputationContext owner;

	ForwardingContext(ConditionalNode delegate, ComputationContext owner) {
		this.delegate = delegate;
		this.owner = owner;
	}

	@Override
	public ValueKind getView() {
		return this.owner.getView();
	}

	@Override
	public Calculation getCalculation() {
		return this.owner.getCalculation();
	}

	@Override
	public ComputationMarker getFunction() {
		return this.owner.getFunction();
	}

	@Override
	public boolean isEnabled() {
		return this.owner.isEnabled();
	}

	/**
	 * Returns false even when owner.isReadOnly() is true, so a read-only owner still gives a
	 * writable context here.
	 */
	@Override
	public boolean isReadOnly() {
		return false;
	}

	@Override
	public Model getQuery() {
		return this.owner.getQuery();
	}

	final ConditionalNode delegate;

}
