/*
 * Looks up a street address for an entity's GPS position and stores it in a text form field after
 * confirmation. canExecute requires a map manager, at least one GPS position field for the
 * entity's model, and a binder that is not read-only. buildExplanation takes the first such field,
 * reads its place, asks the map manager for an address, and shows either the address or an empty
 * notice. That address is what isConfirmable checks and executeConfirmed stores, so
 * buildExplanation must run before confirmation.
 */
package net.privoria.map.action;

import net.privoria.a.restore.ModuleContext;
import net.privoria.binder.IBinder;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.gps.GpsPositionItem;
import net.privoria.form.support.TextFormField;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.map.Place;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AddressTranslation;
import net.privoria.genuine.translation.world.CalculateTranslation;
import net.privoria.genuine.translation.world.EmptyTranslation;
import net.privoria.genuine.translation.world.ResultTranslation;
import net.privoria.genuine.translation.world.UpdateTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableMiddleAction;
import net.privoria.genuine.ui.action.MessageCollector;

public class FetchAddressAction extends ConfirmableMiddleAction {

	/**
	 * The entity being edited; it supplies the binder, the model and the place value.
	 */
	private final Entity field;
	/**
	 * Destination for the fetched address.
	 */
	private final TextFormField dataStore;

	public FetchAddressAction(Action backAction, Entity field, TextFormField dataStore) {
		super(backAction);
		this.field = field;
		this.dataStore = dataStore;
	}
	
	protected IBinder getContext() {
		return field.getBinder();
	}

	protected ModuleContext getDataSource() {
		return field.getBinder().getRecordQuery();
	}
	
	protected Entity getField() {
		return field;
	}

	@Override
	public boolean canExecute(ISession session) {
		if (session.getMapManager() == null)
			return false;
		// This is the same filter that buildExplanation takes its first item from, so the action
		// is offered only when a position field exists.
		if (ForIterable.isEmpty(getDataSource().getGpsPositionModule().getFilter().filter(session, AbstractForm.getModelOf(this.getField()))))
			return false;
		if (this.getContext().isReadOnly())
			return false;
		return true;
	}

	@Override
	protected ITranslation getTitle() {
		return new ConcatenateTranslation(CalculateTranslation.INSTANCE, AddressTranslation.INSTANCE);
	}

	@Override
	protected IIcon getIcon() {
		return Icon.GPS;
	}
	
	@Override
	public Object getEditedObject() {
		return AddressTranslation.INSTANCE;
	}

	/**
	 * Both are set by buildExplanation; address is then read by isConfirmable and
	 * executeConfirmed.
	 */
	private GpsPositionItem cachedValue;
	private String address;

	@Override
	protected void buildExplanation(ISession session) {
		// Cleared first so a failed lookup cannot leave behind an address from an earlier run.
		this.address = null;
		this.cachedValue = (GpsPositionItem) ForIterable.getFirst(getDataSource().getGpsPositionModule().getFilter().filter(session, AbstractForm.getModelOf(this.getField())));
		session.getConsole().sectionField(ResultTranslation.INSTANCE);
		Place place = (Place) this.cachedValue.getValue(session, this.field);
		// Null, empty or invalid places skip the lookup and leave address null.
		if (!Place.isNullOrEmptyOrInvalid(place)) { 
			String address = session.getMapManager().getAddress(place);
			// An empty answer from the map manager is treated the same as no answer.
			if (!ForString.isNullOrEmpty(address))
				this.address = address;

		}
		if (ForString.isNullOrEmpty(this.address)) {
			session.getConsole().textError(EmptyTranslation.INSTANCE);
		} else {
			session.getConsole().textNormal().value(this.address);
		}
	}

	@Override
	protected void fillConfirmationMessages(ISession session, MessageCollector messageCollector) {
		// The message is the same whether or not an address was found; isConfirmable decides
		// whether confirmation is possible.
		messageCollector.addOne(UpdateTranslation.INSTANCE, PredefinedNotions.VALUE.singular());
	}

	@Override
	protected boolean isConfirmable(ISession session) {
		// Confirmation is refused unless buildExplanation found a non-empty address.
		if (this.address == null)
			return false;
		return true;
	}

	@Override
	protected Action executeConfirmed(ISession session) {
		// Stores the address shown in the explanation, then returns to the back action.
		this.dataStore.storeValue(session, this.field, this.address);
		return this.getBackAction();
	}
	
}
