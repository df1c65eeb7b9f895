package net.privoria.a.j.conversion;

import java.util.LinkedHashMap;
import java.util.Map;

import net.privoria.a.j.choice.LinkField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.binder.AbstractBinder;
import net.privoria.choice.ChoiceFormField;
import net.privoria.form.support.TextFormField;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.ConvertTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleBackableAction;
import net.privoria.model.Entity;

/**
 * Offers the conversions of one field to another field type, each with the type it gives: a text
 * becomes a multilingual text, or its values become the records of a new form, linked once or
 * split into several links; a possibility becomes one field per case, a link to a new form of its
 * cases, or the varieties of its form. A single conversion opens directly.
 */
public class ConvertAction extends MiddleBackableAction {

	public static final Topic convertTopic = new Topic(ConvertTranslation.INSTANCE) {
		@Override
		protected void build() {
			text(PredefinedSentences.SENTENCE102);
			text(PredefinedSentences.SENTENCE103);
		}
	};

	private final Entity entity;
	private final AbstractPrimitive field;
	/**
	 * The conversions that apply, with the type each gives; rebuilt by canExecute, which runs
	 * before executeNext.
	 */
	private final Map options = new LinkedHashMap();

	public ConvertAction(Action backAction, Entity entity, AbstractPrimitive field) {
		super(backAction);
		this.entity = entity;
		this.field = field;
	}

	@Override
	public boolean canExecute(ISession session) {
		this.options.clear();
		AbstractBinder binder = this.entity.getContext().getEnvironment();
		if(this.field instanceof TextFormField) {
			TextFormField text = (TextFormField)this.field;
			this.add(session, new MultilingualConvertAction(this.getBackAction(), this.entity, text), this.entity.getContext().getMultilingualTextModule().getNotion());
			this.add(session, new SplitConvertAction(this.getBackAction(), binder, this.entity, text, true), LinkField.NOTION.singular());
			this.add(session, new SplitConvertAction(this.getBackAction(), binder, this.entity, text, false), LinkField.NOTION.plural());
		}
		if(this.field instanceof ChoiceFormField) {
			ChoiceFormField choice = (ChoiceFormField)this.field;
			this.add(session, new DuplicateAction(this.getBackAction(), binder, this.entity, choice), Translations.quantityX(choice.getCreatedItems(), this.entity.getContext().getEnumerationModule().getNotion()));
			this.add(session, new ConvertElementsAction(this.getBackAction(), binder, this.entity, choice), LinkField.NOTION.singular());
			this.add(session, new VarietyConvertAction(this.getBackAction(), binder, this.entity, choice), PredefinedNotions.VARIETY.plural());
		}
		return !this.options.isEmpty();
	}

	private void add(ISession session, Action option, ITranslation type) {
		if(option.canExecute(session)) {
			this.options.put(option, type);
		}
	}

	@Override
	protected ITranslation getTitle() {
		return ConvertTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon() {
		return Icon.WRENCH;
	}

	@Override
	protected Topic getTopic() {
		return convertTopic;
	}

	@Override
	protected Action executeNext(ISession session) {
		if(this.options.size() == 1) {
			return (Action)ForIterable.getUniqueItem(this.options.keySet());
		}
		session.getConsole().sectionField(Translations.newX(PredefinedNotions.TYPE).singular());
		for(Map.Entry<Action, ITranslation> option : ((Map<Action, ITranslation>)this.options).entrySet()) {
			session.getConsole().actionChoose(option.getKey()).decoration(option.getValue());
		}
		return null;
	}

}
