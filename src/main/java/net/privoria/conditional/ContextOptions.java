/*
 * A ComputationContext assembled from explicit values: a view kind, an owning Calculation and two
 * flags returned by the two boolean queries, with the query model taken from the owner's context
 * and no function marker.
 */
package net.privoria.conditional;

import net.privoria.a.j.Calculation;
import net.privoria.a.j.ComputationContext;
import net.privoria.a.j.ComputationMarker;
import net.privoria.a.j.ValueKind;
import net.privoria.a.restore.Model;

public final class ContextOptions implements ComputationContext {
	
	private final ValueKind entity;
	private final Calculation owner;
	private final boolean readable;
	private final boolean writable;
	
	public ContextOptions(ValueKind entity, Calculation owner, boolean readable, boolean writable){
		this.entity = entity;
		this.owner = owner;
		this.readable = readable;
		this.writable = writable;
	}

	@Override
	public ValueKind getView() {
		return this.entity;
	}

	@Override
	public Calculation getCalculation() {
		return this.owner;
	}

	/**
	 * The model is not stored but read from the owner on each call, so a context built with a null
	 * owner throws NullPointerException here.
	 */
	@Override
	public Model getQuery() {
		return this.getCalculation().getContext();
	}
	
	@Override
	public boolean isEnabled() {
		return readable;
	}
	
	@Override
	public boolean isReadOnly() {
		return writable;
	}
	
	/**
	 * A function marker is never attached to this context.
	 */
	@Override
	public ComputationMarker getFunction() {
		return null;
	}

	
}
