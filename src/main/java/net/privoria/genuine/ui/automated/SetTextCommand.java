/*
 * Command that sets the text field at an index to a value.
 */
package net.privoria.genuine.ui.automated;

public class SetTextCommand implements ICommand
{

	private final int index;
	private final String value;

	public SetTextCommand(int index, String value)
	{
		super();
		this.index = index;
		this.value = value;
	}

	protected int getIndex()
	{
		return this.index;
	}

	protected String getValue()
	{
		return this.value;
	}
	
	@Override
	public String getText()
	{
		// The index is always shown plus one, for example index 2 with "abc" gives "set text 3
		// abc", while execute passes the stored index.
		return "set text " + (this.index + 1) + " " + this.value;
	}

	@Override
	public void execute(IAutomatedTerminal terminal)
	{
		terminal.setText(this.getIndex(), this.getValue());
	}
	
}
