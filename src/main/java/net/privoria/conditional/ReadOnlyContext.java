/*
 * A ComputationContext over a fixed Model with no calculation and no function marker. isEnabled
 * always returns false, isReadOnly returns the given flag, and the two-argument constructor leaves
 * the view kind null.
 */
package net.privoria.conditional;

import net.privoria.a.j.Calculation;
import net.privoria.a.j.ComputationContext;
import net.privoria.a.j.ComputationMarker;
import net.privoria.a.j.ValueKind;
import net.privoria.a.restore.Model;

public final class ReadOnlyContext implements ComputationContext {

	private final Model value;
	private final ValueKind entity;
	private final boolean flag;
		
	public ReadOnlyContext(Model value, ValueKind entity, boolean flag) {
		this.value = value;
		this.entity = entity;
		this.flag = flag;
	}
	
	/**
	 * Use when no view kind applies; getView then returns null.
	 */
	public ReadOnlyContext(Model value, boolean flag) {
		this(value, null, flag);
	}
	
	@Override
	public ValueKind getView() {
		return this.entity;
	}

	@Override
	public Calculation getCalculation() {
		return null;
	}

	@Override
	public ComputationMarker getFunction() {
		return null;
	}
	
	@Override
	public Model getQuery() {
		return this.value;
	}

	@Override
	public boolean isEnabled() {
		return false;
	}
	
	@Override
	public boolean isReadOnly() {
		return this.flag;
	}

}
