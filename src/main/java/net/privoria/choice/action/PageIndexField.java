/*
 * Field view onto ChoiceListAction.pageIndex that reads and writes it directly, so choosing a page
 * moves the list.
 */
package net.privoria.choice.action;

import net.privoria.genuine.ui.field.ChoiceField;

class PageIndexField extends ChoiceField
{
	final ChoiceListAction owner;

	PageIndexField(ChoiceListAction owner)
	{
		this.owner = owner;
	}

	@Override
	public int getValue()
	{
		return this.owner.pageIndex;
	}

	@Override
	public void setValue(int value)
	{
		this.owner.pageIndex = value;
	}
}
