/*
 * A ValueNode whose subclasses produce their value through compute.
 */
package net.privoria.conditional;

import net.privoria.a.j.ComputationContext;

public abstract class ValueSource extends ValueNode {

	protected ValueSource(ComputationContext context){
		super(context);
	}
	
	public abstract Object compute();
	
}
