/*
 * Value accessor for the binder page's show-all-forms flag. Reading loads the stored setting into
 * the page's cached Boolean only once. Writing updates that cache and the setting object, then
 * saves the setting through the session's setting manager.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;

class ShowAllFormsAccessor implements IValueAccessor
{

	ShowAllFormsAccessor(BinderPageAction owner, ISession session)
	{
		this.owner = owner;
		this.session = session;
	}
	
	final ISession session;

	final BinderPageAction owner;
	
	public Boolean getShowAllForms()
	{
		// A null cache means the flag has not been loaded yet.
		if(owner.showAllForms == null)
		{
			session.getSettingManager().load(owner.showAllFormsSetting);
			owner.showAllForms = owner.showAllFormsSetting.getBoolean();
		}
		return owner.showAllForms;
	}

	public void setShowAllForms(Boolean showAllForms)
	{
		owner.showAllForms = showAllForms;
		owner.showAllFormsSetting.setBoolean(showAllForms);
		session.getSettingManager().save(owner.showAllFormsSetting);
	}

	@Override
	public void setValue(Object value)
	{
		setShowAllForms((Boolean)value);
	}

	@Override
	public Object getValue()
	{
		return getShowAllForms();
	}

}
