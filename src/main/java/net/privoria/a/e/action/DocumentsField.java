/*
 * Checkbox bound in inverted form to the skip-documents setting: checked means documents are
 * synchronized.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.field.BooleanField;

class DocumentsField extends BooleanField
{

	final ISession session;

	final OptionsAction options;

	DocumentsField(OptionsAction options, ISession session)
	{
		super();
		this.options = options;
		this.session = session;
	}

	@Override
	public boolean getValue()
	{
		return !options.synchronizeAction.skipDocumentsSetting.getBoolean();
	}

	@Override
	public void setValue(boolean value)
	{
		// The saved value feeds the planner on the next body build.
		options.synchronizeAction.skipDocumentsSetting.setBoolean(!value);
		session.getSettingManager().save(options.synchronizeAction.skipDocumentsSetting);
	}

}
