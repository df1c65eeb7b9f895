/*
 * Builds a confirmation screen for an operation on one folder and hands the confirmed work to
 * ExecuteProgressAction. Each build shows the folder, clears explanationLines and lets the
 * subclass's buildBody refill it with FolderOperationStep entries. It then groups those steps by
 * quantity for display. The same list later drives execution, so the steps shown are the steps
 * run, and a subclass may supply a message for an empty list.
 */
package net.privoria.a.e.action;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.privoria.binder.BinderFileNames;
import net.privoria.sync.FolderOperationStep;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.date.DateManager;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.file.IFolder;
import net.privoria.genuine.message.Message;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.translation.ITranslationQuantity;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.world.FolderTranslation;
import net.privoria.genuine.ui.TranslationsList;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableMiddleAction;

/**
 * Confirmation screen for a folder operation. buildBody fills explanationLines with
 * FolderOperationStep entries. Confirmation is possible only when at least one line exists, and
 * confirming runs one line per progress step.
 */
public abstract class FolderConfirmAction extends ConfirmableMiddleAction
{
	
	private final IFolder folder;
	
	private final boolean showItems;
	
	/**
	 * Raw list of FolderOperationStep entries, shared with ExecuteProgressAction, which reads it
	 * by index while running the steps.
	 */
	protected final List explanationLines;
	
	protected FolderConfirmAction(Action back, IFolder folder, boolean showItems)
	{
		super(back);
		this.folder = folder;
		this.showItems = showItems;
		explanationLines = new ArrayList();
	}
	
	protected IFolder getFolder()
	{
		return folder;
	}
	
	protected boolean isShowItems()
	{
		return showItems;
	}
	
	@Override
	protected final void buildExplanation(ISession session)
	{
		
		session.getConsole().sectionField(FolderTranslation.INSTANCE);
		session.getConsole().textNormal();
		getFolder().information(session);
		
		// Cleared before buildBody so that rebuilding the explanation on refresh does not append
		// the same steps twice.
		explanationLines.clear();
		
		buildBody(session);
		
		buildItems(session);
		
		if (hasNoItems())
		{
			Message message = buildMessage();
			if (message != null)
				message.buildTextMessage(session);
		}
		
		// In developer mode only, each binder file of the folder is listed, with its last
		// modification date at minute precision when one is known.
		if (session.getSettingManager().getDeveloperMode().getBoolean())
			for (String name : (Iterable<String>)new BinderFileNames(getFolder()).listBinderFiles())
			{
				session.getConsole().textNormal().information(name);
				Date lastModification = getFolder().getLastModificationDate(name);
				if (lastModification != null)
					session.getConsole().information(DateManager.convert(session.getDateManager(), session.getLocaleTag(), DatePrecision.MINUTE, lastModification));
			}
		
	}
	
	protected boolean hasNoItems()
	{
		return explanationLines.isEmpty();
	}
	
	protected final void buildItems(ISession session)
	{
		
		session.getConsole().section();
		
		// LinkedHashMap keeps quantities in the order of their first step, so groups appear in
		// step order; both maps are keyed by the same quantity object.
		Map mapCount = new LinkedHashMap();
		Map mapTranslations = new LinkedHashMap();
		for (FolderOperationStep line : (List<FolderOperationStep>)explanationLines)
		{
			Integer count = (Integer)mapCount.get(line.getQuantity());
			if (count == null)
				count = 0;
			mapCount.put(line.getQuantity(), count + 1);
			TranslationsList translations = (TranslationsList)mapTranslations.get(line.getQuantity());
			if (translations == null)
			{
				translations = new TranslationsList();
				mapTranslations.put(line.getQuantity(), translations);
			}
			translations.add(line.getTranslation());
		}
		
		for (ITranslationQuantity quantity : (Set<ITranslationQuantity>)mapCount.keySet())
		{
			int count = (Integer)mapCount.get(quantity);
			if (count == 0)
				continue;
			// Example: three steps sharing one quantity give a single centered heading from
			// getTranslation(3), followed by a warning symbol when that quantity's message type is
			// WARNING.
			session.getConsole().textCenter().decoration(quantity.getTranslation(count));
			if (quantity.getMessageType() == MessageType.WARNING)
				session.getConsole().symbolWarning();
			TranslationsList translations = (TranslationsList)mapTranslations.get(quantity);
			if (isShowItems() && translations != null && !translations.isEmpty())
			{
				// An ellipsis is appended when the translations list reports fewer entries than
				// the group's step count.
				if (translations.getCount() < count)
					translations.add(new LiteralTranslation('…'));
				session.getConsole().textCenter();
				translations.buildForView(session);
			}
		}
		
	}
	
	@Override
	protected boolean canRefresh()
	{
		return true;
	}
	
	@Override
	protected boolean isConfirmable(ISession session)
	{
		// An empty step list makes the screen not confirmable.
		return !hasNoItems();
	}
	
	@Override
	protected Action executeConfirmed(ISession session)
	{
		
		// The wait notice is shown first; the steps themselves run later, one per progress tick of
		// the returned action.
		session.getConsole().pleaseWait();
		
		return new ExecuteProgressAction(this, getBackAction());
		
	}
	
	protected abstract void buildBody(ISession session);

	/**
	 * Public, as the progress action shows the same title.
	 */
	@Override
	public abstract ITranslation getTitle();
	
	/**
	 * Default returns null, which makes buildExplanation show nothing extra for an empty step
	 * list.
	 */
	protected Message buildMessage()
	{
		return null;
	}
	
}
