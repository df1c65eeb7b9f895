/*
 * Export entry for the entities linked through a link field. executeChoices asks the page to build
 * its linked list, then has that list build choose actions that lead to the target action, for the
 * link's definition and field. EntityPage creates it only for a multi-valued link that holds a
 * value.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.ItemList;
import net.privoria.a.j.choice.LinkField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ExportFileAction;

class ExportLinkedChoicesAction extends ExportFileAction {

	final EntityPage parentPage;
	final Action target;
	final LinkField entity; 
	
	ItemList cachedPage;

	ExportLinkedChoicesAction(EntityPage parentPage, Action parentAction, Action target, LinkField entity) {
		super(parentAction);
		this.parentPage = parentPage;
		this.target = target;
		this.entity = entity;
	}

	@Override
	public Object getEditedObject() {
		// The edited object is the field's listObject, the same one LinkedRecordsModifyAction
		// reports.
		return parentPage.getCell().listObject;
	}

	@Override
	protected void executeChoices(ISession session) {
		
		// The list is built on the first call and reused by every later call on this instance.
		if(cachedPage == null)
			cachedPage = parentPage.buildPage(session);
		
		cachedPage.buildChooseActions(session, target, entity.getAbstractDefinition(), entity);
	}
	
}
