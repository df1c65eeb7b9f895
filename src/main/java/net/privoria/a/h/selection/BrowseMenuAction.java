/*
 * Builds the search menu for a binder. When the binder is empty, it prints a zero-count message.
 * Otherwise it lists the search actions, the archive and recycle bin entries, and a section of
 * recently used entities. Each child action receives this action's back action. The recent section
 * pairs a RemoveRecentAction, which uses this menu to reach the binder, with one ItemAction and
 * one printed form per entity.
 */
package net.privoria.a.h.selection;

import net.privoria.binder.AbstractBinder;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.ArchivesTranslation;
import net.privoria.genuine.translation.world.BarcodeTranslation;
import net.privoria.genuine.translation.world.ChangesTranslation;
import net.privoria.genuine.translation.world.DateTranslation;
import net.privoria.genuine.translation.world.DocumentsTranslation;
import net.privoria.genuine.translation.world.ErrorsTranslation;
import net.privoria.genuine.translation.world.LinksMapTranslation;
import net.privoria.genuine.translation.world.LockedTranslation;
import net.privoria.genuine.translation.world.MapTranslation;
import net.privoria.genuine.translation.world.RecentTranslation;
import net.privoria.genuine.translation.world.RecycleBinTranslation;
import net.privoria.genuine.translation.world.SearchTranslation;
import net.privoria.genuine.translation.world.TextTranslation;
import net.privoria.genuine.translation.world.UnlockedTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.genuine.ui.action.EditedObject;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.ItemList;
import net.privoria.chart.Entity;
import net.privoria.a.e.action.FolderListAction;

public class BrowseMenuAction extends BackableAction {

	@Override
	public boolean canExecute(ISession session) {

		// Uses the same emptiness test as the start of executeInternal, so the menu is offered
		// only when it would show more than the zero-count message.
		if(this.getBinder().isEmpty(session, true)) return false;

		return true;

	}

	@Override
	public Object getEditedObject() {
		return editedObject;
	}
	
	/**
	 * Shared by all instances; its content comes from defineEditedObject, evaluated once when the
	 * class is initialized.
	 */
	private static final EditedObject editedObject = defineEditedObject();

	@Override
	protected ITranslation getTitle() {
		return SearchTranslation.INSTANCE;
	}

	@Override
	protected IIcon getIcon() {
		return Icon.SEARCH;
	}

	@Override
	protected void executeInternal(ISession session) {
	
		if(this.getBinder().isEmpty(session, true)) {
			// Prints a zero-quantity message for the form notion in place of any menu entries.
			session.getConsole().textDecoration(Translations.quantity0X(AbstractForm.notion));
			return;
		}
	
		Action back = this.getBackAction();
	
		// The ten search actions need isEmpty with false to report content; the archive and
		// recycle bin entries below depend only on the true variant.
		if(!this.getBinder().isEmpty(session, false)) {
	
			session.getConsole().actionChoose(new SearchAction(back, this.getBinder())).iconChoose(Icon.KEYBOARD).decoration(TextTranslation.INSTANCE);
			session.getConsole().actionChoose(new DateSearchAction(back, this.getBinder())).iconChoose(Icon.CALENDAR).decoration(DateTranslation.INSTANCE);
			session.getConsole().actionChoose(new MapSearchAction(back, this.getBinder())).iconChoose(Icon.MAP).decoration(MapTranslation.INSTANCE);
			session.getConsole().actionChoose(new BarcodeSearchAction(back, this.getBinder())).iconChoose(Icon.BARCODE).decoration(BarcodeTranslation.INSTANCE);
			session.getConsole().actionChoose(new DocumentSearchAction(back, this.getBinder())).iconChoose(Icon.FILE_USER).decoration(DocumentsTranslation.INSTANCE);
			session.getConsole().actionChoose(new net.privoria.linksmap.action.LinksMapAction(back, this.getBinder())).iconChoose(Icon.COMPASS).decoration(LinksMapTranslation.INSTANCE);			
			session.getConsole().actionChoose(new ChangesAction(back, this.getBinder())).iconChoose(Icon.HISTORY).decoration(ChangesTranslation.INSTANCE);			
			session.getConsole().actionChoose(new ErrorsAction(back, this.getBinder())).iconChoose(Icon.ERROR).decoration(ErrorsTranslation.INSTANCE);			
			// Two instances of the same lock action differ only in the boolean: false is shown as
			// the locked search and true as the unlocked one.
			session.getConsole().actionChoose(new EntityLockAction(back, this.getBinder(), false)).iconChoose(Icon.LOCK).decoration(LockedTranslation.INSTANCE);			
			session.getConsole().actionChoose(new EntityLockAction(back, this.getBinder(), true)).iconChoose(Icon.UNLOCK).decoration(UnlockedTranslation.INSTANCE);
	
		}	
	
		if(!this.getBinder().isEmpty(session, true)) {
			session.getConsole().actionChoose(new ArchivedListAction(back, this.getBinder())).iconChoose(Icon.ARCHIVE).decoration(ArchivesTranslation.INSTANCE);
			session.getConsole().actionChoose(new RecycleBinAction(back, this.getBinder())).iconChoose(Icon.TRASH).decoration(RecycleBinTranslation.INSTANCE);
		}
	
		// Recent entities are looked up in the static general settings of FolderListAction for
		// this binder.
		ItemList recent = FolderListAction.generalSettings.getEntities(this.getBinder());
		
		if(!recent.isEmpty()) {
		
			// This menu is both the owner and the back action of the removal, and the removal
			// receives the same list object that is printed below.
			session.getConsole().section().actionSubSection(
				new RemoveRecentAction(this, this, recent)
			).decorationSection(RecentTranslation.INSTANCE);
		
			for(Entity n : (Iterable<Entity>) recent) {
	
				// Each entity gets an item action bound to this menu, followed by its printed
				// form, in list order.
				session.getConsole().actionItem(
					new ItemAction(this, n, recent)
				);
				AbstractForm.print(session, n);
				
			}
		
		}
	
	}

	protected AbstractBinder getBinder() {
		return this.binder;
	}

	public BrowseMenuAction(Action backAction, AbstractBinder binder) {
		super(backAction);
		this.binder = binder;
	}

	private final AbstractBinder binder;
	
}
