/*
 * Edits an item's serial number from the history view after a confirmation. buildExplanation reads
 * the stored serial once into original and amount and shows a SerialNumberField that writes
 * amount. The action can be confirmed only when amount differs from original, and executeConfirmed
 * writes the result to the model's serial store.
 */
package net.privoria.a.h.selection;

import net.privoria.a.restore.Model;
import net.privoria.chart.AbstractForm;
import net.privoria.genuine.ForTester;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableShortAction;

class SerialNumberEditAction extends ConfirmableShortAction
{

	// ---------- owner ----------
	
	final HistoryAction owner;
	
	// ---------- attributes ----------
	
	final Model model;
	
	// ---------- state ----------

	private boolean edited;
	/**
	 * Serial read on the first build, or null when none is stored.
	 */
	private Long original;
	
	// ---------- local ----------
	
	Long amount;
	
	// ---------- constructors ----------
	
	SerialNumberEditAction(HistoryAction owner, Action parentAction, Model model)
	{
		super(parentAction);
		this.owner = owner;
		this.model = model;
	}
	
	// ---------- ShortAction ----------
	
	@Override
	protected IIcon getIcon()
	{
		return Icon.ADD;
	}

	@Override
	protected ITranslation getTitle()
	{
		return AbstractForm.identificationTranslation;
	}

	@Override
	protected void buildExplanation(ISession session)
	{
		// The edited flag makes the read happen once, so later rebuilds keep what the field wrote
		// into amount.
		if(!this.edited)
		{
			Double value = (Double)this.model.getSerialStore().readValue(session, this.owner.getItem());
			if(value != null)
			{
				this.original = value.longValue();
			}
			this.amount = this.original;
			this.edited = true;
		}
		
		session.getConsole().field(new SerialNumberField(this, 0));
	}
	
	@Override
	protected boolean isConfirmable(ISession session)
	{
		// Both null, or 12 against 12, cannot be confirmed; 12 against null, or 12 against 13,
		// can.
		if(java.util.Objects.equals(this.amount, this.original))
		{
			return false;
		}
		
		return true;
	}
	
	@Override
	protected void executeConfirmed(ISession session)
	{		
		if(ForTester.tester)
		{
			return;
		}
		
		// An entered amount is stored and recorded as a serial in use. An empty amount takes the
		// binder's next serial instead.
		if(this.amount != null)
		{
			this.model.getSerialStore().storeValue(session, this.owner.getItem(), Double.valueOf(this.amount));
			// The entered value is also handed to the model's environment through setLong.
			this.model.getEnvironment().setLong(this.amount);
		}
		else
		{
			long value = this.model.getEnvironment().getDefaultValue();
			this.model.getSerialStore().storeValue(session, this.owner.getItem(), Double.valueOf(value));
		}
	}
	
}
