package net.privoria.a.h.selection;

import java.util.ArrayList;
import java.util.List;

import net.privoria.a.restore.AccessFilter;
import net.privoria.binder.AbstractBinder;
import net.privoria.chart.Entity;
import net.privoria.forjava.ForList;
import net.privoria.forjava.ForString;
import net.privoria.form.support.TextFormField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.BarcodeTranslation;
import net.privoria.genuine.translation.world.SearchTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.field.StringField;
import net.privoria.option.ContactType;

/**
 * Finds the records whose barcode fields hold the typed or scanned code. The code must match a
 * whole field value, ignoring case.
 */
public class BarcodeSearchAction extends RecentItemsAction {

	public BarcodeSearchAction(Action backAction, AbstractBinder source) {
		super(backAction, source, false, true);
	}

	String code;

	protected AccessFilter getBarcodeFilter() {
		return ContactType.BARCODE.createFilter(getEntity().getQuery());
	}

	@Override
	public boolean canExecute(ISession session) {
		if (!super.canExecute(session)) return false;

		// Hidden when no record type has a barcode field, so the search could never find anything.
		if (!getBarcodeFilter().anyMatch(session)) return false;

		return true;
	}

	@Override
	protected ITranslation getTitle() {
		return SearchTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon() {
		return Icon.BARCODE;
	}

	@Override
	protected void prepare(ISession session) {
		session.getConsole().sectionField(BarcodeTranslation.INSTANCE);
		// A scanner, where the platform has one, writes into this field as typing does.
		session.getConsole().fieldImmediateSearch(new StringField() {
			@Override
			public String getValue() {
				return code;
			}

			@Override
			public void setValue(String value) {
				code = value;
				invalidate();
			}
		});
	}

	@Override
	protected void load(ISession session) {
		if (ForString.isNullOrEmpty(this.code)) {
			return;
		}

		for (net.privoria.model.Entity type : (Iterable<net.privoria.model.Entity>) getUnselectedItems(session)) {

			List<TextFormField> barcodeFields = new ArrayList<>();
			ForList.add(barcodeFields, getBarcodeFilter().filter(session, type));
			if (barcodeFields.isEmpty()) {
				continue;
			}

			for (Entity record : (Iterable<Entity>) getEntity().getVisibleEntities(type)) {

				if (!matchesFilter(session, record)) {
					continue;
				}

				for (TextFormField field : barcodeFields) {
					if (this.code.equalsIgnoreCase(field.getText(session, record))) {
						if (!this.insertSorted(record, 0)) {
							return;
						}
						break;
					}
				}
			}
		}
	}

}
