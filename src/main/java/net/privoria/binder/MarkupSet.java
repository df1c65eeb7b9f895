/*
 * Holds a binder's user-defined markup styles and a built-in table of markup codes, and uses both
 * to strip markup from pipe-separated text. getLookupMap builds, once, a map from each combination
 * of text style, font and tint codes to a style with those settings. findByMarkup looks text up
 * there and then by name through findByName, whose cache byName is cleared by remove and
 * EditMarkupAction. filterText keeps only the parts that match neither. render, AddMarkupAction
 * and EditMarkupAction let the user list, add and edit styles, which persist as markup nodes.
 */
package net.privoria.binder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.privoria.form.support.TextNotion;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.node.IWithNodePersistence;
import net.privoria.genuine.node.Node;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.TextFont;
import net.privoria.genuine.ui.TextStyle;
import net.privoria.genuine.ui.Tint;
import net.privoria.genuine.ui.action.Action;

public class MarkupSet implements IWithNodePersistence
{
	/**
	 * Reused by every filterText call; its contents are reset at the start of each call.
	 */
	private final StringBuilder stringBuilder = new StringBuilder();
	/**
	 * Null until getLookupMap first runs.
	 */
	private Map markupByText;
	private final AbstractBinder project;
	/**
	 * Shared with each MarkupStyle created by load or AddMarkupAction, which scan it for duplicate
	 * names.
	 */
	final List styles;
	
	public MarkupSet(AbstractBinder project)
	{
		this.project = project;
		this.styles = new ArrayList();
	}

	/**
	 * Only UNDERLINE and STRIKETHROUGH get a prefix code, and the NORMAL font adds an empty code,
	 * so its combinations are keyed by tints alone. Keys are trimmed and later registrations
	 * replace earlier ones: for NORMAL, a background tint key is stored first without a font, then
	 * again with font NORMAL, and the second entry wins. Other fonts whose code is null are
	 * skipped.
	 */
	public Map getLookupMap()
	{
		if(this.markupByText != null)
			return this.markupByText;
		this.markupByText = new HashMap();
		String beforeFont, betweenFonts, betweenFontsPlusSpace, betweenFontsAndTints;
		for(TextStyle textStyle : TextStyle.values())
		{
			switch(textStyle)
			{
			case UNDERLINE:
				beforeFont = TextStyle.getCode(textStyle) + " ";
				break;
			case STRIKETHROUGH:
				beforeFont = TextStyle.getCode(textStyle) + " ";
				break;
			default:
				beforeFont = "";
				break;
			}
			if(!ForString.isNullOrEmpty(beforeFont))
			{
				MarkupStyle markup = new MarkupStyle();
				markup.style = textStyle;
				this.register(beforeFont, markup);
			}
			for(TextFont textFont : TextFont.values())
			{
				betweenFonts = TextFont.getTextFontCode(textFont);
				switch(textFont)
				{
				case NORMAL:
					betweenFonts = "";
					break;
				default:
					break;
				}
				if(betweenFonts != null)
				{
					MarkupStyle markup = new MarkupStyle();
					markup.font = textFont;
					this.register(betweenFonts, markup);
					betweenFontsPlusSpace = betweenFonts.isEmpty() ? betweenFonts : betweenFonts + " ";
					betweenFontsAndTints = "on ";
					for(Tint tint : Tint.values())
					{
						String tintCode = Tint.getAllTintCode(tint);
						if(tintCode != null)
						{
							markup = new MarkupStyle();
							markup.background = tint;
							this.register(beforeFont + betweenFontsAndTints + tintCode, markup);
							markup = new MarkupStyle();
							markup.background = tint;
							markup.font = textFont;
							this.register(beforeFont + betweenFontsPlusSpace + betweenFontsAndTints + tintCode, markup);
							markup = new MarkupStyle();
							markup.foreground = tint;
							this.register(beforeFont + tintCode, markup);
							markup = new MarkupStyle();
							markup.foreground = tint;
							markup.font = textFont;
							this.register(beforeFont + betweenFontsPlusSpace + tintCode, markup);
							for(Tint backgroundTint : Tint.values())
							{
								String backgroundCode = Tint.getAllTintCode(backgroundTint);
								if(backgroundCode != null)
								{
									markup = new MarkupStyle();
									markup.foreground = tint;
									markup.background = backgroundTint;
									this.register(beforeFont + tintCode + betweenFontsAndTints + backgroundCode, markup);
									markup = new MarkupStyle();
									markup.foreground = tint;
									markup.background = backgroundTint;
									markup.font = textFont;
									this.register(beforeFont + betweenFontsPlusSpace + tintCode + " " + betweenFontsAndTints + backgroundCode, markup);
								}
							}
						}
					}
				}
			}
		}
		return this.markupByText;
	}
	
	/**
	 * Trimming drops the trailing space left when a prefix code is registered on its own.
	 */
	protected void register(String betweenFonts, MarkupStyle markup)
	{
		this.markupByText.put(betweenFonts.trim(), markup);
	}
	
	public AbstractBinder getProject()
	{
		return this.project;
	}

	@Override
	public void save(INodeSaver parent, boolean forKnowledge)
	{
		for(Object o : this.styles)
		{
			MarkupStyle rec = (MarkupStyle)o;
			rec.save(parent.addNode("markup"), forKnowledge);
		}
	}

	@Override
	public void load(INodeLoader parent)
	{
		for(Node node : (Iterable<Node>) parent.getNodes("markup"))
		{
			MarkupStyle record = new MarkupStyle(this.styles);
			this.styles.add(record);
			record.load(node);
		}
	}

	Map byName;
	
	/**
	 * Exact lookups use a name map built from the style list on first use, where the last style
	 * with a duplicate name wins. With lax set, the query is lowercased first; on a miss, the
	 * styles are scanned in order and the first whose name matches ignoring case is returned.
	 * Styles whose name is null are never found.
	 */
	public MarkupStyle findByName(String get, boolean lax)
	{
		if(lax)
			get = get.toLowerCase();
		if(this.byName == null)
		{
			this.byName = new HashMap();
			for(Object p : this.styles)
			{
				MarkupStyle fb = (MarkupStyle)p;
				if(fb.name == null)
					continue;
				this.byName.put(fb.name, fb);
			}
		}
		MarkupStyle rec = (MarkupStyle)this.byName.get(get);
		if(rec != null)
			return rec;
		if(lax)
		{
			for(Object rd : this.styles)
			{
				MarkupStyle md = (MarkupStyle)rd;
				if(get.equalsIgnoreCase(md.name))
					return md;
			}
		}
		return null;
	}
	
	public void render(ISession session, Action previous)
	{
		// The heading shows the style count; each style then gets an edit item, followed by its
		// preview and validation messages.
		session.getConsole().subSection(Translations.quantityX(this.styles, TextNotion.STYLE_MARKUP_NOTION));
		for(Object o : this.styles)
		{
			MarkupStyle record = (MarkupStyle)o;
			session.getConsole().actionItem(this.createEditAction(previous, record));
			record.render(session);
		}
		session.getConsole().actionRight(new AddMarkupAction(this, previous));
	}

	public void remove(MarkupStyle rec)
	{
		this.styles.remove(rec);
		this.byName = null;
	}

	/**
	 * Edits of the set's own styles report their changes back to this set.
	 */
	protected Action createEditAction(Action previous, MarkupStyle record)
	{
		return new EditMarkupAction(this, previous, record, this);
	}

	/**
	 * markupByText must already be built by getLookupMap, as filterText does before calling this.
	 * With insensitive set, the text is lowercased for both lookups.
	 */
	public MarkupStyle findByMarkup(String content, boolean insensitive)
	{
		if(insensitive)
			content = content.toLowerCase();
		MarkupStyle found = (MarkupStyle)this.markupByText.get(content);
		if(found != null)
			return found;
		found = this.findByName(content, insensitive);
		if(found != null)
			return found;
		return null;
	}

	/**
	 * Removes every pipe-separated part that is a known markup code or style name, and turns a
	 * doubled pipe into one literal pipe. If c is a registered code, "x|c|y" gives "x y" when
	 * trimExcess is set and "xy" when not. Text shorter than two characters is returned unchanged,
	 * and text with no single pipe only has its doubled pipes restored.
	 */
	public String filterText(String content, boolean trimExcess)
	{
		if(content == null)
			return null;
		if(content.length() < 2)
			return content;
		// a doubled pipe stands for a literal pipe, so it is hidden before splitting
		final String substitution = "=║";
		String cents = content.replace("||", substitution);
		boolean hadEmbededPipe = cents != content;
		content = cents;
		String[] array = content.split("\\|");
		this.stringBuilder.setLength(0);
		StringBuilder sb = this.stringBuilder;
		if(array != null && array.length > 1)
		{
			this.getLookupMap();
			for(int i = 0; i < array.length; i++)
			{
				String part = array[i];
				// Matching is case-sensitive and uses the whole part, so a code with spaces around
				// it is kept as text.
				MarkupStyle box = this.findByMarkup(part, false);
				if(box == null)
				{
					// With trimExcess, kept parts are joined by one space, with none before the
					// first kept part.
					if(sb.length() > 0 && trimExcess)
						sb.append(' ');
					if(hadEmbededPipe)
						part = part.replace(substitution, "|");
					sb.append(part);
				}
			}
			return sb.toString();
		}
		else
		{
			if(hadEmbededPipe)
				content = content.replace(substitution, "|");
			return content;
		}
	}
}
