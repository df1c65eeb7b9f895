/*
 * Editor screen for one markup style within a markup set. executeInternal draws, in order, a live
 * example of the style, a validated name field, font choices, a foreground palette, a highlight
 * palette and a delete action. Each choice is a small action or field that writes one property of
 * the same MarkupStyle and calls onChanged. The current option in each group is drawn as chosen
 * text instead of an action, so a redraw reflects the new state.
 */
package net.privoria.a.e.action;

import net.privoria.binder.MarkupSet;
import net.privoria.binder.MarkupStyle;
import net.privoria.form.support.TextNotion;
import net.privoria.option.TextVariant;
import net.privoria.genuine.ISession;
import net.privoria.genuine.message.MessageCollector;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.ExampleTranslation;
import net.privoria.genuine.translation.world.NameTranslation;
import net.privoria.genuine.translation.world.NormalTranslation;
import net.privoria.genuine.ui.Console;
import net.privoria.genuine.ui.TextFont;
import net.privoria.genuine.ui.TextStyle;
import net.privoria.genuine.ui.Tint;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

public class TextStyleAction extends BackableAction {

	/**
	 * The style edited in place by the child actions and fields created in executeInternal.
	 */
	final MarkupStyle style;
	/**
	 * The set holding the style; DeleteStyleAction removes the style from it and uses its project
	 * to build a scratch node.
	 */
	final MarkupSet options;
	
	public TextStyleAction(Action backAction, MarkupStyle style, MarkupSet options) {
		super(backAction);
		this.style = style;
		this.options = options;
	}

	protected MarkupStyle getStyle() {
		return style;
	}

	@Override
	protected ITranslation getTitle() {
		return TextNotion.STYLE_MARKUP_NOTION.singular();
	}

	@Override
	public Object getEditedObject() {
		return style;
	}
	
	@Override
	protected void executeInternal(ISession session) {
		// The example text is drawn with the style's current font, text style and both tints, so
		// it previews every setting below.
		session.getConsole().section().textNormal().text(ExampleTranslation.INSTANCE, getStyle().font, getStyle().style, getStyle().foreground, getStyle().background);
		session.getConsole().sectionField(NameTranslation.INSTANCE);
		MessageCollector collector = new MessageCollector();
		// Problems found by validateName are shown just above the name field on each redraw.
		getStyle().validateName(session, collector);
		collector.buildForView(session);
		session.getConsole().field(new NameField(this));
		session.getConsole().section();
		// Font
		if (getStyle().font == null) {
			session.getConsole().textChosen();
		} else {
			// Choice actions get this screen as their back action, while the delete action at the
			// end gets this screen's own back action.
			session.getConsole().actionChoose(new ResetFontAction(this, this));
		}
		session.getConsole().text(NormalTranslation.INSTANCE, Console.VALUE_TEXT_FONT, null, null, null);
		if (getStyle().font == TextFont.BOLD) {
			session.getConsole().textChosen();
		} else {
			session.getConsole().actionChoose(new BoldAction(this, this));
		}
		session.getConsole().text(TextVariant.BOLD, TextFont.BOLD, null, null, null);
		if (getStyle().font == TextFont.ITALIC) {
			session.getConsole().textChosen();
		} else {
			session.getConsole().actionChoose(new ItalicAction(this, this));
		}
		session.getConsole().text(TextVariant.ITALIC, TextFont.ITALIC, null, null, null);
		// Underline and strikethrough share the single style slot, so ticking one replaces the
		// other.
		session.getConsole().field(this, new UnderlineField(this));
		session.getConsole().text(TextVariant.UNDERLINE, null, TextStyle.UNDERLINE, null, null);
		session.getConsole().field(this, new StrikethroughField(this));
		session.getConsole().text(TextVariant.STRIKETHROUGH, null, TextStyle.STRIKETHROUGH, null, null);
		// Color
		session.getConsole().section();
		if (getStyle().foreground == null) {
			session.getConsole().textChosen();
		} else {
			session.getConsole().actionChoose(new ResetColorAction(this, this));
		}
		session.getConsole().information(Translations.NONE);
		// Tints with no code from getAllTintCode are not offered at all.
		for (Tint tint : Tint.values()) {
			if (Tint.getAllTintCode(tint) == null) {
				continue;
			}
			// White is offered as a text color only while a background tint is set; with
			// background null, the loop skips it.
			if (tint == Tint.WHITE && getStyle().background == null) {
				continue;
			}
			if (getStyle().foreground == tint) {
				session.getConsole().textChosen();
			} else {
				session.getConsole().actionChoose(new SetColorAction(this, this, tint));
			}
			// White is labelled with the WHITE notion; other tints are drawn through
			// informationBackground with the tint itself.
			if (tint == Tint.WHITE) {
				session.getConsole().information(PredefinedNotions.WHITE);
			} else {
				session.getConsole().informationBackground(tint);
			}
		}
		// Highlighting
		session.getConsole().subSection(PredefinedTranslations.HIGHLIGHTING);
		if (getStyle().background == null) {
			session.getConsole().textChosen();
		} else {
			session.getConsole().actionChoose(new ResetHighlightAction(this, this));
		}
		session.getConsole().information(Translations.NONE);
		for (Tint tint : Tint.values()) {
			if (Tint.getAllTintCode(tint) == null) {
				continue;
			}
			// White is never offered as a highlight.
			if (tint == Tint.WHITE) {
				continue;
			}
			if (getStyle().background == tint) {
				session.getConsole().textChosen();
			} else {
				session.getConsole().actionChoose(new SetHighlightTintAction(this, this, tint));
			}
			if (tint == Tint.WHITE) {
				session.getConsole().information(PredefinedNotions.WHITE);
			} else {
				// With white text, each highlight uses valueBackground; otherwise it uses
				// valueBackgroundLighted.
				if (getStyle().foreground == Tint.WHITE) {
					session.getConsole().valueBackground(tint);
				} else {
					session.getConsole().valueBackgroundLighted(tint);
				}
			}
		}
		// Other actions
		session.getConsole().actionBar(new DeleteStyleAction(this, getBackAction()));
	}
	
	/**
	 * Empty here. Each child action and field calls it right after changing or removing the style,
	 * so an override sees every edit.
	 */
	protected void onChanged() {
	}
	
}
