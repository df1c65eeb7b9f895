/*
 * One named markup style: an optional font, text style, and foreground and background tints, saved
 * by their codes. load maps each saved code back to the enum value with exactly that code. render
 * previews the name in the style itself, followed by its validation messages. validateName checks
 * the name against the peers given at construction.
 */
package net.privoria.binder;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.message.Message;
import net.privoria.genuine.message.MessageCollector;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.node.IWithNodePersistence;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.AlreadyUsedTranslation;
import net.privoria.genuine.translation.world.RequiredTranslation;
import net.privoria.genuine.ui.TextFont;
import net.privoria.genuine.ui.TextStyle;
import net.privoria.genuine.ui.Tint;

public final class MarkupStyle implements IWithNodePersistence
{
	public String name;
	public Tint foreground, background;
	public TextFont font;
	public TextStyle style;
	/**
	 * The peers checked for duplicate names; when null, as for the built-in lookup styles, only
	 * the empty-name check runs.
	 */
	private final Iterable others;
	
	public MarkupStyle(Iterable others)
	{
		this.others = others;
	}

	public MarkupStyle()
	{
		this(null);
	}
	@Override
	public void save(INodeSaver node, boolean forKnowledge)
	{
		node.setString("name", this.name);
		node.setString("foreground", Tint.getAllTintCode(this.foreground));
		node.setString("background", Tint.getAllTintCode(this.background));
		node.setString("text_font", TextFont.getTextFontCode(this.font));
		node.setString("text_style", TextStyle.getCode(this.style));
	}

	@Override
	public void load(INodeLoader data)
	{
		// A missing code, or one that matches no enum value, leaves that setting unchanged; a new
		// style keeps it null.
		this.name = data.getString("name");
		String foA = data.getString("foreground");
		if(foA != null)
			for(Tint search : Tint.values())
				if(ForString.equalsExact(Tint.getAllTintCode(search), foA))
				{
					this.foreground = search;
					break;
				}
		String baA = data.getString("background");
		if(baA != null)
			for(Tint search : Tint.values())
				if(ForString.equalsExact(Tint.getAllTintCode(search), baA))
				{
					this.background = search;
					break;
				}
		String foB = data.getString("text_font");
		if(foB != null)
			for(TextFont search : TextFont.values())
				if(ForString.equalsExact(TextFont.getTextFontCode(search), foB))
				{
					this.font = search;
					break;
				}
		String baB = data.getString("text_style");
		if(baB != null)
			for(TextStyle search : TextStyle.values())
				if(ForString.equalsExact(TextStyle.getCode(search), baB))
				{
					this.style = search;
					return;
				}
	}

	public void render(ISession session)
	{
		// Unnamed styles are shown with the generic nameless markup label instead of empty text.
		ITranslation ref = ForString.isNullOrEmpty(this.name) ? Translations.namelessX(PredefinedNotions.MARKUP).singular() : new LiteralTranslation(this.name);
		session.getConsole().text(ref, this.font, this.style, this.foreground, this.background);
		MessageCollector messages = new MessageCollector();
		validate(session, messages);
		messages.buildForViewSymbol(session);
	}

	public void validate(ISession session, MessageCollector messages)
	{
		this.validateName(session, messages);
	}

	/**
	 * An empty or null name gives one warning. Otherwise, the first other style with exactly the
	 * same name, compared case-sensitively, adds a single error and ends the check. The style
	 * itself is skipped by identity, so it never clashes with itself.
	 */
	public void validateName(ISession session, MessageCollector messages)
	{
		if(ForString.isNullOrEmpty(this.name))
			messages.addMessage(Message.newMessage(RequiredTranslation.INSTANCE, MessageType.WARNING));
		else if(this.others != null)
			for(Object o : this.others)
			{
				MarkupStyle other = (MarkupStyle)o;
				if(other == this)
					continue;
				if(ForString.equalsExact(other.name, this.name))
				{
					messages.addMessage(Message.newMessage(AlreadyUsedTranslation.INSTANCE, MessageType.ERROR));
					return;
				}
			}
	}
}
