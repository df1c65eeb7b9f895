package net.privoria.linoteforjavafx;

import java.util.ArrayList;
import java.util.List;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.Form;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.Paragraph;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.block.ActionBlock;
import net.privoria.genuine.ui.block.ContainerBlock;
import net.privoria.genuine.ui.block.DrawAction;
import net.privoria.genuine.ui.block.NumberFieldBlock;
import net.privoria.genuine.ui.block.StringFieldBlock;
import net.privoria.genuine.ui.block.TextBlock;
import net.privoria.genuine.ui.paragraph.StringParagraph;
import net.privoria.help2.Main;

/**
 * The headless terminal as the tests drive it: it keeps what the last form showed, clicks its
 * actions, and fails on an action's error instead of showing the error form.
 */
public class TestTerminal extends CommandTerminal
{
	public final List<Action> actions = new ArrayList<>();
	/** The text of each shown action, in the order of actions. */
	public final List<String> labels = new ArrayList<>();
	public final List<StringFieldBlock> stringFields = new ArrayList<>();
	public final List<NumberFieldBlock> numberFields = new ArrayList<>();
	public final StringBuilder text = new StringBuilder();

	public TestTerminal start()
	{
		Main.start(this);
		return this;
	}

	/** Clicks the first shown action of that class name (simple names do). */
	public TestTerminal click(String actionClassName)
	{
		setUserClick(find(actionClassName));
		return this;
	}

	/** Clicks the first shown action of that class name whose text holds that label. */
	public TestTerminal click(String actionClassName, String label)
	{
		return click(actionClassName, label, false);
	}

	/**
	 * Clicks the last shown action of that class name whose text holds that label: the one of the
	 * page shown beside the previous ones.
	 */
	public TestTerminal clickLast(String actionClassName, String label)
	{
		return click(actionClassName, label, true);
	}

	private TestTerminal click(String actionClassName, String label, boolean last)
	{
		Action found = null;
		for(int i = 0; i < this.actions.size(); i++)
		{
			Class<?> type = this.actions.get(i).getClass();
			if((found == null || last) && (type.getSimpleName().equals(actionClassName) || type.getName().equals(actionClassName)) && this.labels.get(i).contains(label))
			{
				found = this.actions.get(i);
			}
		}
		if(found == null)
		{
			throw new AssertionError("no " + actionClassName + " labelled " + label + " among " + this.labels);
		}
		setUserClick(found);
		return this;
	}

	/** Clicks the page's confirmation button. */
	public TestTerminal confirm()
	{
		for(Action action : this.actions)
		{
			if(action.getButtonIcon() == Icon.CONFIRM)
			{
				setUserClick(action);
				return this;
			}
		}
		throw new AssertionError("no confirmation among " + names());
	}

	/** Types the texts into the page's text fields, in their order. */
	public TestTerminal type(String... texts)
	{
		for(int i = 0; i < texts.length; i++)
		{
			this.stringFields.get(i).getStringField().setValue(texts[i]);
		}
		return this;
	}

	public Action find(String actionClassName)
	{
		for(Action action : this.actions)
		{
			if(action.getClass().getSimpleName().equals(actionClassName) || action.getClass().getName().equals(actionClassName))
			{
				return action;
			}
		}
		throw new AssertionError("no " + actionClassName + " among " + names());
	}

	public List<String> names()
	{
		List<String> names = new ArrayList<>();
		for(Action action : this.actions)
		{
			names.add(action.getClass().getSimpleName());
		}
		return names;
	}

	@Override
	protected void processDisplay(Form form)
	{
		this.actions.clear();
		this.labels.clear();
		this.stringFields.clear();
		this.numberFields.clear();
		this.text.setLength(0);
		super.processDisplay(form);
	}

	@Override
	protected void buildError(ISession session, Action action, Throwable exception, String message, boolean requestBox)
	{
		throw new AssertionError(action.getClass().getName() + " failed: " + message, exception);
	}

	@Override
	public void display(ActionBlock block)
	{
		int start = this.text.length();
		this.actions.add(block.getAction());
		this.displayParagraphs(block);
		this.labels.add(this.text.substring(start));
	}

	/** The text of texts and buttons goes to text, a line a paragraph. */
	@Override
	public void display(TextBlock block)
	{
		this.displayParagraphs(block);
	}

	private void displayParagraphs(ContainerBlock block)
	{
		for(Paragraph paragraph = block.getFirstParagraph(); paragraph != null; paragraph = paragraph.getNext())
		{
			paragraph.display(this);
		}
	}

	/** A drawing's area that can be clicked is a shown action, with no text. */
	@Override
	public void display(DrawAction action)
	{
		this.actions.add(action.getAction());
		this.labels.add("");
	}

	@Override
	public void display(StringFieldBlock block)
	{
		this.stringFields.add(block);
	}

	@Override
	public void display(NumberFieldBlock block)
	{
		this.numberFields.add(block);
	}

	@Override
	public void display(StringParagraph paragraph)
	{
		this.text.append(paragraph.getText(this)).append('\n');
	}
}
