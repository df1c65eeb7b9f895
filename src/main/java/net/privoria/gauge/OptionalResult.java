package net.privoria.gauge;

import net.privoria.a.j.ValueKind;
import net.privoria.choice.ItemList;
import net.privoria.a.restore.ModuleContext;
import net.privoria.conditional.ContextOptions;
import net.privoria.conditional.ValueSource;

public class OptionalResult extends ValueSource {
	
	protected ItemList value;

	/**
	 * Tells apart never set and set to null: after a null value is set loaded stays true, though
	 * getValue returns null in both cases.
	 */
	protected boolean loaded;
	
	public OptionalResult(ModuleContext context, boolean filterable) {
		super(new ContextOptions(ValueKind.PRIMITIVE, context.getEnumerationModule(), true, filterable));
	}

	@Override
	protected void onFormChanged(ItemList value) {
		this.value = value;
		this.loaded = true;
	}
	
	public ItemList getValue() {
		if(!this.loaded) {
			return null;
		}
		return this.value;
	}

	/**
	 * Dropping both fields makes getValue return null until the next value is set.
	 */
	@Override
	protected void clearState() {
		this.value = null;
		this.loaded = false;
	}

	@Override
	public Object compute() {
		return this.getValue();
	}
	
}
