/*
 * A confirmable action that fills GPS position fields of visible forms by looking up a place from
 * each form's text. For each viewable entity, buildExplanation lists its GPS position items and
 * lets the user pick one through SelectAction and DeselectAction, which change the shared selected
 * set; OverwriteField toggles overwrite. Before confirmation, a dry run of applyPlaces counts the
 * candidates. executeConfirmed returns a CalculateAction that runs applyPlaces for real, and
 * CalculationResultAction then shows updatedCount.
 */
package net.privoria.gps;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.privoria.binder.IBinder;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.a.restore.Model;
import net.privoria.a.restore.ModuleContext;
import net.privoria.forjava.ForList;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.map.Place;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.translation.world.GPSPositionTranslation;
import net.privoria.genuine.translation.world.NoneTranslation;
import net.privoria.genuine.translation.world.SummaryTranslation;
import net.privoria.genuine.translation.world.TextTranslation;
import net.privoria.genuine.translation.world.UpdateTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableMiddleAction;
import net.privoria.genuine.ui.action.MessageCollector;

public class GpsPositionAction extends ConfirmableMiddleAction {

	public GpsPositionAction(Action back, IBinder source) {
		super(back);
		this.source = source;
		this.selected = new HashSet();
	}

	private final IBinder source;
	protected IBinder getSource() {
		return this.source;
	}

	protected ModuleContext getSourceSet() {
		return this.getSource().getRecordQuery();
	}

	/**
	 * Requires a map manager, a source that is not read-only, and at least one GPS position item
	 * that the module filter matches.
	 */
	@Override
	public boolean canExecute(ISession session) {

		if (session.getMapManager() == null) {
			return false;
		}

		if (this.getSource() == null) {
			return false;
		}

		if (this.getSource().isReadOnly()) {
			return false;
		}

		if (!this.getSourceSet().getGpsPositionModule().getFilter().anyMatch(session)) {
			return false;
		}

		return true;

	}

	@Override
	protected ITranslation getTitle() {
		return GPSPositionTranslation.INSTANCE;
	}

	@Override
	protected IIcon getIcon() {
		return Icon.GPS;
	}

	/**
	 * GpsPositionItems chosen by the user. SelectAction adds to it without removing the entity's
	 * other items, and findSelectedItem resolves several selections by taking the first one in
	 * filter order.
	 */
	final Set selected;

	/**
	 * When false, applyPlaces skips forms whose selected field is already filled; it starts false.
	 */
	boolean overwrite;

	/**
	 * Walks the entity's filtered GPS position items in order and returns the first one in
	 * selected, or null if none is selected.
	 */
	protected GpsPositionItem findSelectedItem(ISession session, net.privoria.model.Entity entity) {

		for (GpsPositionItem item : (Iterable<GpsPositionItem>) this.getSourceSet().getGpsPositionModule().getFilter().filter(session, entity)) {
			if (this.selected.contains(item)) {
				return item;
			}
		}

		return null;

	}

	@Override
	protected void buildExplanation(ISession session) {

		for (net.privoria.model.Entity entity : (Iterable<net.privoria.model.Entity>) Model.listViewable(this.getSourceSet(), session)) {

			// The filtered items are copied into a list so the code can test for emptiness and
			// then iterate; entities with no GPS position items get no section.
			final List items = new ArrayList();
			ForList.add(items, this.getSourceSet().getGpsPositionModule().getFilter().filter(session, entity));
			if (items.isEmpty()) {
				continue;
			}

			final GpsPositionItem selected = this.findSelectedItem(session, entity);

			session.getConsole().subSection(entity.getNotionOfSelf().plural());
			session.getConsole().textDecorationDetail(TextTranslation.INSTANCE);
			session.getConsole().textNormal().value(SummaryTranslation.INSTANCE);
			session.getConsole().textDecorationDetail(GpsPositionItem.PLACE_NOTION.singular());

			// The "none" row: with an item selected, choosing it deselects that item; otherwise
			// "none" is shown as the current choice.
			if (selected != null) {
				session.getConsole().actionChoose(new DeselectAction(this, this, selected));
			} else {
				session.getConsole().textChosen();
			}
			session.getConsole().information(NoneTranslation.INSTANCE);

			// Each item row offers a SelectAction unless the item is already selected, in which
			// case it is marked as chosen.
			for (Object itemObject : items) {

				final GpsPositionItem item = (GpsPositionItem)itemObject;
				if (!this.selected.contains(item)) {
					session.getConsole().actionChoose(new SelectAction(this, this, item));
				} else {
					session.getConsole().textChosen();
				}
				session.getConsole().information(item);

			}

		}

		// The overwrite check box appears once, after all the entity sections.
		session.getConsole().section().field(this, UpdateTranslation.INSTANCE, new OverwriteField(this));

	}

	@Override
	protected void fillConfirmationMessages(ISession session, MessageCollector messageCollector) {
		// The confirmation message uses the dry-run count, labeled as an update when overwrite is
		// on and as an addition otherwise.
		final int count = this.applyPlaces(session, true);
		if (this.overwrite) {
			messageCollector.add(UpdateTranslation.INSTANCE, count, GpsPositionType.NOTION);
		} else {
			messageCollector.add(AddTranslation.INSTANCE, count, GpsPositionType.NOTION);
		}
	}

	@Override
	protected boolean isConfirmable(ISession session) {

		// Confirmation is possible only after at least one item has been selected.
		if (this.selected.isEmpty()) {
			return false;
		}

		return true;

	}

	/**
	 * Reset at the start of every applyPlaces call and raised only by real runs;
	 * CalculationResultAction reads it.
	 */
	int updatedCount;

	// In a dry run, only counts the entities that would be updated
	protected int applyPlaces(ISession session, boolean dryRun) {

		// A dry run returns the candidate count and leaves updatedCount at 0. A real run returns 0
		// and reports through updatedCount instead. Candidates are counted before the place
		// lookup. So if 3 forms qualify and one text resolves to no valid place, the confirmation
		// says 3 but the result shows 2.
		this.updatedCount = 0;
		int toBeUpdatedCount = 0;

		for (net.privoria.model.Entity entity : (Iterable<net.privoria.model.Entity>) Model.listViewable(this.getSourceSet(), session)) {

			final GpsPositionItem selected = this.findSelectedItem(session, entity);
			if (selected == null) {
				continue;
			}

			// Looks at each visible form of the entity and skips it if its type lacks the selected
			// field, the field is locked, the form's text is empty, or the field is already filled
			// while overwrite is off.
			for (Entity chart : (Iterable<Entity>) this.getSource().getVisibleEntities(entity)) {

				if (!chart.getEntityType().containsField(selected)) {
					continue;
				}

				if (selected.isLockedFor(session, chart)) {
					continue;
				}

				// The form's text, built with the GPS module filter, is the query passed to the
				// map manager's place lookup.
				final String text = AbstractForm.toText(chart, session, false, this.getSourceSet().getGpsPositionModule().getFilter());
				if (ForString.isNullOrEmpty(text)) {
					continue;
				}

				if (!this.overwrite && selected.isFilled(chart)) {
					continue;
				}

				if (dryRun) {
					toBeUpdatedCount++;
					continue;
				}

				final Place place;
				place = session.getMapManager().getPlace(text);
				// A place that is missing, empty or invalid is skipped and not counted.
				if (Place.isNullOrEmptyOrInvalid(place)) {
					continue;	
				}

				selected.storeValue(session, chart, place);

				this.updatedCount++;

			}

		}

		return toBeUpdatedCount;

	}

	@Override
	protected Action executeConfirmed(ISession session) {
		// The wait notice is shown before the lengthy CalculateAction takes over.
		session.getConsole().pleaseWait();
		return new CalculateAction(this, this.getBackAction());
	}

}
