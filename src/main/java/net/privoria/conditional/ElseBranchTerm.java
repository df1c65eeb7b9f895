/*
 * A term tied to a ConditionalNode whose operator choices leave out every operator the node's
 * static isConditionRelated check flags.
 */
package net.privoria.conditional;

import net.privoria.a.j.ComputationContext;

class ElseBranchTerm extends Term {

	final ConditionalNode owner;

	ElseBranchTerm(ConditionalNode owner, ComputationContext context) {
		super(context);
		this.owner = owner;
	}

	/**
	 * Operators for which ConditionalNode.isConditionRelated returns true are hidden.
	 */
	@Override
	protected boolean isHidden(AbstractOperator operator) {
		return ConditionalNode.isConditionRelated(operator);
	}

}
