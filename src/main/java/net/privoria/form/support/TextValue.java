/*
 * Keeps the latest text received by a value node built on the module context's text module, with
 * aSearchable passed into its options; getText returns null until text arrives and again after
 * clearState.
 */
package net.privoria.form.support;

import net.privoria.conditional.ContextOptions;
import net.privoria.conditional.ValueNode;
import net.privoria.a.j.ValueKind;
import net.privoria.a.restore.ModuleContext;

public class TextValue extends ValueNode {
	
	/* PUBLIC */

	public TextValue(ModuleContext aModuleContext, boolean aSearchable) {
		
		super(new ContextOptions(ValueKind.PRIMITIVE, aModuleContext.getTextModule(), true, aSearchable));
		
	}
	
	@Override
	protected void onTextChanged(String aText) {
		
		value = aText;
	
	}

	public String getText() {
		
		return value;
		
	}

	@Override
	protected void clearState() {

		value = null;

	}
	
	/* PROTECTED */
	
	protected String value;
	
}
