/*
 * Shares the text lines of a list of items by sending them through the viewer manager or by saving
 * them to a text file. executeNext applies formatting, then gathers each item's text lines with a
 * blank line between items. With a viewer that can send text, it sends at once, or for a single
 * item with emails it offers one choice per email plus an other choice. Otherwise it returns a
 * SaveTextFileAction with the lines, and the singular flag also picks the notion form used for the
 * file name.
 */
package net.privoria.a.h.selection;

import java.util.ArrayList;
import java.util.List;

import net.privoria.model.Entity;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.TranslationWithValue;
import net.privoria.genuine.translation.world.OtherTranslation;
import net.privoria.genuine.translation.world.ShareTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleBackableAction;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.ItemList;

public class ShareTextAction extends MiddleBackableAction {

	protected ShareTextAction(Action parentAction, Entity item, ItemList source, boolean singular) {
		super(parentAction);
		this.item = item;
		this.source = source;
		this.singular = singular;
	}
	
	/**
	 * Passed to applyFormatting before the lines are read; the single-entity constructor sets it
	 * to that entity's model.
	 */
	private final Entity item;
	
	private final ItemList source;
	private final boolean singular;
	
	public ShareTextAction(Action parentAction, Entity item, ItemList source) {
		this(parentAction, item, source, false);
	}
	
	public ShareTextAction(Action parentAction, net.privoria.chart.Entity item) {
		// Wraps one entity in a new list and marks the action singular, which turns on the
		// per-email choices and singular notion names.
		this(parentAction, AbstractForm.getModelOf(item), new ItemList().addItem(item), true);
	}
	
	protected ItemList getSource() {
		return source;
	}
	
	protected boolean isSingular() {
		return singular;
	}
	
	@Override
	public boolean canExecute(ISession session) {
		if (ForIterable.isEmpty(source.getItemsView()))
			return false;
		
		return true;
	}

	@Override
	public ITranslation getTitle() {
		return ShareTranslation.INSTANCE;
	}
	
	@Override
	public IIcon getIcon() {
		return Icon.SHARE;
	}
	
	@Override
	protected Action executeNext(ISession session) {
		source.applyFormatting(session, item);
		
		List<String> list = new ArrayList<String>();
		// The flag is set only after a line is written, so items with no lines add no blank line
		// and none leads or trails; items A (2 lines), B (0), C (1) give A1, A2, "", C1.
		boolean needsSeparator = false;
		
		for (net.privoria.chart.Entity n : getSource().getItemsView()) {
			if (needsSeparator) {
				needsSeparator = false;
				list.add("");
			}
			
			for (String s : (Iterable<String>)AbstractForm.getTextLines(n, session, null)) {
				list.add(s);
				needsSeparator = true;
			}
		}
		
		if (session.getViewerManager() != null && session.getViewerManager().canSendText()) {
			StringBuilder builder = new StringBuilder();
			
			// Each line, including the last, ends with a newline.
			for (String line : list) {
				builder.append(line);
				builder.append('\n');
			}
			
			boolean chosen = false;
			
			// Emails are looked up only in singular mode and only for the first item.
			if (isSingular())
				for (TranslationWithValue email : (Iterable<TranslationWithValue>)AbstractForm.getEmails(session, ForIterable.getFirst(getSource().getItemsView()))) {
					chosen = true;
					
					session.getConsole().actionChoose(
							new SendTextValueAction(this, this, builder, email),
							new LiteralTranslation(email.getValue()));
					session.getConsole().chooseDetail(email.getKey());
				}
			
			// With no email choice, the text is sent at once and the back action is returned;
			// otherwise the choices stay on the console and null is returned.
			if (!chosen) {
				session.getViewerManager().sendText(builder.toString(), null);
				
				return getBackAction();
			}
			else {
				session.getConsole()
						.actionChoose(new SendTextAllAction(this, this, builder))
						.decoration(OtherTranslation.INSTANCE);
				
				return null;
			}
		}
		else {
			// Without a viewer manager that can send text, the collected lines go to a text file
			// instead.
			return new SaveTextFileAction(this, getBackAction(), session.getFolderManager(), FileType.TXT, list);
		}
	}
	
	protected String translateNotion(ISession session, INotion notion) {
		// Singular mode uses the notion's singular form and otherwise its plural, translated for
		// the session's localization.
		ITranslation title = (isSingular() ? notion.singular() : notion.plural());
		return title.translate(session.getLocalization());
	}
	
}
