/*
 * Action holding one DatePrecision constant and storing it as the owning field's date precision;
 * the field's menu creates one for each constant not currently chosen.
 */
package net.privoria.field.value;

import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SetDatePrecisionAction
	extends ShortAction
	{

	final NumberOrDateField owner;
	final DatePrecision precision;

	SetDatePrecisionAction(NumberOrDateField aOwner, Action aAction, DatePrecision aPrecision)
		{
		super(aAction);
		owner = aOwner;
		precision = aPrecision;
		}

	@Override
	protected void executeInternal(ISession aSession)
		{
		owner.datePrecision = precision;
		}

	}
