/*
 * Command that presses a button by its index and can carry a comment shown in its text.
 */
package net.privoria.genuine.ui.automated;

public class SetButtonCommand implements ICommand
{
	
	private final int index;
	private String comment;

	public SetButtonCommand(int index)
	{
		super();
		this.index = index;
	}

	protected int getIndex()
	{
		return this.index;
	}

	public String getComment()
	{
		return this.comment;
	}
	
	public void setComment(String comment)
	{
		this.comment = comment;
	}
	
	@Override
	public String getText()
	{
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("set button ");
		// Non-negative indexes are shown 1-based and negative ones as stored. Example: 0 gives
		// "set button 1", -1 gives "set button -1", and with comment "ok" the first gives "set
		// button 1 // ok".
		if(this.index >= 0)
			stringBuilder.append(this.index + 1);
		else
			stringBuilder.append(this.index);
		if(this.comment != null)
		{
			stringBuilder.append(" // ");
			stringBuilder.append(this.comment);
		}
		return stringBuilder.toString();
	}

	@Override
	public void execute(IAutomatedTerminal terminal)
	{
		// The terminal receives the stored index, not the 1-based shown one.
		terminal.setButton(this.getIndex());
	}
	
}
