package net.privoria.a.j.conversion;

import net.privoria.binder.AbstractBinder;
import net.privoria.model.Entity;
import net.privoria.a.j.AbstractField;
import net.privoria.translation.editor.MultilingualTextField;
import net.privoria.form.support.TextFormField;
import net.privoria.chart.Item;
import net.privoria.a.restore.Model;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.translation.world.ConvertTranslation;
import net.privoria.genuine.translation.world.DeleteTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableMiddleAction;
import net.privoria.genuine.ui.action.MessageCollector;

/**
 * Replaces the text field `type` in `notion` with a new multilingual text field and carries each
 * item's non-empty text over as its text in the session's localization.
 */
public class MultilingualConvertAction extends ConfirmableMiddleAction {

	private final Entity notion;
	private final TextFormField type;
	
	public MultilingualConvertAction(Action back, Entity notion, TextFormField type) {
		super(back);
		this.notion = notion;
		this.type = type;
	}
	
	protected Entity getNotion() {
		return this.notion;
	}
	
	protected TextFormField getType() {
		return this.type;
	}
	
	protected AbstractBinder getItems() {
		return this.getContext().getEnvironment();
	}

	protected Model getContext() {
		return this.notion.getContext();
	}

	@Override
	public boolean canExecute(ISession session) {
		// Without a field to convert there is nothing to replace, so the action is hidden.
		if(this.getType() == null) {
			return false;
		}
		return true;
	}

	@Override
	protected ITranslation getTitle() {
		return ConvertTranslation.INSTANCE;
	}

	@Override
	protected Topic getTopic() {
		return ConvertAction.convertTopic;
	}

	@Override
	protected void buildExplanation(ISession session) {

		// Shows the current field, then the label for the new type, then the display module's
		// text.
		session.getConsole().textNormal().value(this.getType());
		session.getConsole().sectionField(Translations.newX(PredefinedNotions.TYPE).singular());
		session.getConsole().textNormal().value(this.getContext().getMultilingualTextModule().getNotion());
		session.getConsole().section();
		
	}

	@Override
	protected void fillConfirmationMessages(ISession session, MessageCollector collector) {
		// The field is replaced: one field is deleted and one is added, whatever the number of
		// items.
		collector.add(DeleteTranslation.INSTANCE, 1, AbstractField.FIELD_NOTION);
		collector.add(AddTranslation.INSTANCE, 1, AbstractField.FIELD_NOTION);
	}

	@Override
	protected boolean isConfirmable(ISession session) {
		return true;
	}

	/**
	 * Set only by ConvertPreparation inside executeConfirmed; it stays null until then.
	 */
	MultilingualTextField converted;

	@Override
	protected Action executeConfirmed(ISession session) {

		// Must run first: it creates `converted`, which the values read below are written to.
		new ConvertPreparation(this, session, this.getContext()).build();

		for(Item n : (Iterable<Item>)this.getItems().getAllEntities(this.getNotion())) {
			String s = (String)this.getType().getValue2(session, n);
			// Null or empty texts are skipped, so those items get no text.
			if(ForString.isNullOrEmpty(s)) {
				continue;
			}
			this.converted.setValueByKey(session, n, s);
		}

		// Goes back two levels and opens the new multilingual text field for editing.
		return new EditAction(this.getBackAction().getBackAction(), this.getNotion(), true, true, this.converted);
		
	}

}
