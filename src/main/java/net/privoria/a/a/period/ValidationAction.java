/*
 * Screen for an entity's validation settings, built in four sections in order: required fields,
 * uniqueness groups, format checks and rules. Each section reads the entity's visible fields again
 * through getFilteredFields, which accepts all of them. The mutable level field sets how many
 * uniqueness groups are shown. IncrementLevelAction raises it, and this class raises it to the max
 * precision on each render.
 */
package net.privoria.a.a.period;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.conversion.ViewAction;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.message.MessageCollector;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.AlreadyUsedTranslation;
import net.privoria.genuine.translation.world.RequiredTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.model.Entity;
import net.privoria.option.ConflictPolicy;
import net.privoria.a.restore.Model;
import net.privoria.rule.AddRuleAction;
import net.privoria.rule.EditRuleAction;
import net.privoria.rule.Rule;
import java.util.List;

public class ValidationAction extends BackableAction {

	/**
	 * One topic instance shared by every ValidationAction.
	 */
	private static final Topic VALIDATION_TOPIC = new ValidationTopic();

	private final Entity source;
	/**
	 * Number of uniqueness groups requested. It starts at 1 and only grows, either through
	 * IncrementLevelAction or by being raised to the entity's max precision.
	 */
	int level;

	public ValidationAction(Action backAction, Entity source) {
		super(backAction);
		this.source = source;
		this.level = 1;
	}

	protected Entity getSource() {
		return source;
	}

	protected Model getContext() {
		return getSource().getContext();
	}

	@Override
	public boolean canExecute(ISession session) {
		// Because AllFields accepts everything, this is false only when the entity has no visible
		// fields.
		if(ForIterable.isEmpty(getFilteredFields(session)))
			return false;
		return true;
	}

	@Override
	protected IIcon getIcon() {
		return Icon.ERROR;
	}

	@Override
	public ITranslation getTitle() {
		return PredefinedNotions.VALIDATION.plural();
	}

	@Override
	protected void executeInternal(ISession session) {

		session.getConsole().subSection(Translations.quantityX(new RequiredFields(this, getFilteredFields(session)), Translations.xWithY(AbstractField.FIELD_NOTION, RequiredTranslation.INSTANCE)));
		for(final AbstractField field : getFilteredFields(session)) {
			// Fields whose empty policy is DELETE get no required checkbox. They are still counted
			// in the heading when they are warned.
			if(field.getEmptyPolicy() == ConflictPolicy.DELETE)
				continue;
			session.getConsole().field(this, field, new WarnField(this, field));
		}

		session.getConsole().subSection(Translations.quantityX(new AlreadyUsedFields(this, getFilteredFields(session)), Translations.xWithY(AbstractField.FIELD_NOTION, AlreadyUsedTranslation.INSTANCE)));
		int max = getSource().getMaxPrecision();
		// For example, with max 2 and level 1, level becomes 2. The loop then shows groups 0 and
		// 1, and at j = 2 it adds the increment button and stops. After one click level is 3, and
		// groups 0, 1 and 2 appear without the button. The j < 100 bound keeps the byte counter
		// from wrapping when max is 127 or more.
		level = Math.max(level, max);
		// one group of checkboxes per level, the groups joined by "or"
		for(byte j = 0; j <= max && j < 100; j++) {
			if(j == max && j == level) {
				session.getConsole().actionRight(new IncrementLevelAction(this, this));
				break;
			}
			// Each group after the first is preceded by an OR decoration.
			if(j > 0)
				session.getConsole().textNormal().decoration(PredefinedTranslations.OR);
			// Final byte copy of the counter for the LevelField built in this pass.
			final byte l = j;
			for(final AbstractField field : getFilteredFields(session)) {
				// Only fields that support uniqueness get a checkbox in each group.
				if(!field.isUniquenessSupported())
					continue;
				session.getConsole().field(this, field, new LevelField(this, field, l));
			}
		}

		FormatFields formatFields = new FormatFields(this, getFilteredFields(session));
		session.getConsole().subSection(Translations.quantityX(formatFields, Translations.xWithY(AbstractField.FIELD_NOTION, PredefinedNotions.FORMAT)));
		for(final AbstractField field : getFilteredFields(session)) {
			// Fields with no flag value are skipped. A true value is shown as a value and a false
			// one as information, and in both cases the field's messages follow as a symbol.
			Boolean valid = field.getFlagValue();
			if(valid == null)
				continue;
			session.getConsole().actionOpenable(new ViewAction(this, field));
			if(valid)
				session.getConsole().value(field);
			else
				session.getConsole().information(field);
			// A fresh collector for each field, so messages do not carry over between fields.
			MessageCollector messages = MessageCollector.newInstance();
			field.collectMessages(session, messages);
			messages.buildForViewSymbol(session);
		}

		// The rules are fetched once and used for both the count heading and the list.
		List<Rule> rules = getSource().getActiveRules();

		session.getConsole().subSection(Translations.quantityX(rules, Rule.RULE_NOTION));
		for(final Rule rule : rules) {
			session.getConsole().actionItem(new EditRuleAction(this, rule));
			rule.describeRule(session);
			getContext().warnIfNotListed(rule, session);
		}

		// The add action gets this screen as back action and the entity to which the rule is
		// added.
		session.getConsole().actionRight(new AddRuleAction(this, getSource()));

	}

	protected Iterable<AbstractField> getFilteredFields(ISession session) {
		return new AllFields(this, getSource().getVisibleFields(session));
	}

	@Override
	public Topic getTopic() {
		return VALIDATION_TOPIC;
	}

}
