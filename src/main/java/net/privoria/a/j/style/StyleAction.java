/*
 * Builds the style editing screen for a primitive field in a fixed order. First come the
 * importance settings. Unless the field's calculation is the query's boolean module, highlight and
 * text colours follow, with an optional colour condition. Next come a chip shape field when the
 * field is roundable, then the header action, and last the editable list of alternative styles.
 * getTopic attaches the style markup help topic only when the text module sees the owner as a text
 * value that shows fields.
 */
package net.privoria.a.j.style;

import java.util.List;

import net.privoria.conditional.NodeContext;
import net.privoria.form.support.TextFormField;
import net.privoria.form.support.TextNotion;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.ColorTranslation;
import net.privoria.genuine.translation.world.TextTranslation;
import net.privoria.genuine.ui.BackgroundFillPolicy;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.model.Entity;
import net.privoria.option.TextVariant;

class StyleAction extends BackableAction {
	final AbstractPrimitive owner;
	final Entity settings;
	StyleAction(AbstractPrimitive owner, Action parentAction, Entity settings) {
		super(parentAction);
		this.owner = owner;
		this.settings = settings;
	}
	@Override
	public IIcon getIcon() {
		return Icon.PALETTE;
	}
	@Override
	protected ITranslation getTitle() {
		return PredefinedNotions.STYLE;
	}
	@Override
	protected Topic getTopic() {
		final TextFormField field = this.owner.getQuery().getTextModule().asTextValue(this.owner);
		if(field != null && field.showsFields()) {
			return TextNotion.STYLE_MARKUP_TOPIC;
		}
		else {
			return null;
		}
	}
	@Override
	protected void executeInternal(ISession session) {
		this.owner.importancePolicy.buildForView(session, this, null);
		// Colour options are skipped entirely for fields whose calculation is the boolean module.
		if(this.owner.getCalculation() != this.owner.getQuery().getBooleanModule()) {
			session.getConsole().subSection(ColorTranslation.INSTANCE);
			this.owner.backgroundFill.buildActionForEditionHideInitial(session, this, Icon.HIGHLIGHT, PredefinedTranslations.HIGHLIGHTING, true, this.owner.getValueTranslator());
			// The text colour editor is hidden when the importance is NEGATIVE. Within this branch
			// the highlight editor is always shown.
			if(this.owner.getImportance() != TextVariant.NEGATIVE) {
				this.owner.foregroundFill.buildActionForEditionHideInitial(session, this, Icon.TEXT, TextTranslation.INSTANCE, true, this.owner.getEstimationTranslator());
			}
			// The colour condition is offered only on writable fields where at least one of the
			// two fills is not NONE, so no condition editor appears while both fills are NONE.
			if(!this.owner.isReadOnly() && (this.owner.backgroundFill.getValue() != BackgroundFillPolicy.NONE || this.owner.foregroundFill.getValue() != BackgroundFillPolicy.NONE)) {
				NodeContext nodeContext = new NodeContext(this.owner.colorer, this.settings, owner);
				nodeContext.setSealed(true);
				this.owner.colorer.showIf(session, this, nodeContext, AbstractPrimitive.COLORED_IF_TRANSLATION);
			}
		}
		if(this.owner.isRoundable()) {
			session.getConsole().section().field(this, AbstractPrimitive.CHIP_SHAPE, new ChipShapeField(this));
		}
		this.owner.buildHeaderAction(session, this);
		// The alternative styles list uses the same boolean-module test as the colour block and
		// also requires a writable field.
		if(this.owner.getCalculation() != this.owner.getQuery().getBooleanModule() && !this.owner.isReadOnly()) {
			session.getConsole().subSection(Translations.quantityX(this.owner.alternativeStyles, StyleSettings.styleNotion));
			// first stays false until one style has been built. As a result, the ELSE separator is
			// written between styles but never before the first one.
			boolean first = false;
			for(final StyleSettings style : this.owner.alternativeStyles) {
				if(first) {
					session.getConsole().textDecorationDetail(PredefinedTranslations.ELSE);
				}
				style.buildEditActions(session, this, this.settings, this.owner);
				first = true;
			}
			// The add action is offered here even when the list of alternative styles is empty.
			session.getConsole().actionRight(new AddItemAction(this, this));
			// Removing invalid styles is offered only if at least one style reports isCalculated,
			// and the scan stops at the first such style.
			boolean allowRemoveAll = false;
			for(final StyleSettings style : this.owner.alternativeStyles) {
				if(style.isCalculated()) {
					allowRemoveAll = true;
					break;
				}
			}
			if(allowRemoveAll) {
				session.getConsole().actionNotOpenable(new RemoveInvalidStylesAction(this, this));
			}
		}
	}
}
