/*
 * Recent text entries for a binder, kept oldest first, together with a reverse-chronological
 * display flag. add never inserts duplicates or empty text, and each add or flag change refreshes
 * the project. Both the texts and the flag are persisted as nodes.
 */
package net.privoria.binder;

import java.util.ArrayList;
import java.util.List;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.node.IWithNodePersistence;
import net.privoria.genuine.node.Node;

public class TextHistory implements IWithNodePersistence
{
	private final AbstractBinder project;
	private final List texts;
	private boolean reverseChronological;
	
	public TextHistory(AbstractBinder project)
	{
		this.project = project;
		this.texts = new ArrayList();
	}

	protected AbstractBinder getProject()
	{
		return this.project;
	}

	public Iterable getTexts()
	{
		return this.texts;
	}
	/**
	 * Returns the live list, so changes made through it skip add's rules and the refresh.
	 */
	public List getTextList()
	{
		return this.texts;
	}
	public boolean hasTexts()
	{
		if(this.texts.isEmpty())
			return false;
		return true;
	}

	@Override
	public void save(INodeSaver parent, boolean forKnowledge)
	{
		for(Object o : this.texts)
		{
			String text = (String)o;
			parent.addNode("text").setString("value", text);
		}
		// The flag is written only when true; load reads a missing flag as false, so both states
		// survive a save and load.
		if(this.reverseChronological)
			parent.setBoolean("reverse_chronological", this.reverseChronological);
	}

	@Override
	public void load(INodeLoader parent)
	{
		// Loaded texts are appended without removing empties or duplicates; removeEmpty can clear
		// the empties afterwards.
		for(Node node : (Iterable<Node>) parent.getNodes("text"))
		{
			this.texts.add(node.getString("value"));
		}
		this.reverseChronological = parent.getBooleanOrFalse("reverse_chronological");
	}

	/**
	 * Equal earlier entries are removed and the text is appended, so re-adding moves it to the
	 * end: adding b to [a, b, c] gives [a, c, b].
	 */
	public void add(String text)
	{
		if(ForString.isNullOrEmpty(text))
			return;
		for(java.util.Iterator iter = this.texts.iterator(); iter.hasNext(); )
		{
			String p = (String)iter.next();
			if(ForString.equals(p, text))
				iter.remove();
		}
		this.texts.add(text);
		this.refresh();
	}

	protected void refresh()
	{
		this.getProject().refresh();
	}

	/**
	 * Unlike add, this does not refresh the project.
	 */
	public void removeEmpty()
	{
		for(java.util.Iterator iter = this.texts.iterator(); iter.hasNext(); )
		{
			String p = (String)iter.next();
			if(ForString.isNullOrEmpty(p))
				iter.remove();
		}
	}

	public void render(ISession session, net.privoria.genuine.ui.field.StringField field)
	{
		session.getConsole().field(field);
	}

	public boolean isReverseChronological()
	{
		return this.reverseChronological;
	}

	public void setReverseChronological(boolean reverseChronological)
	{
		this.reverseChronological = reverseChronological;
		this.refresh();
	}
}
