/*
 * Runs a task in getTotal steps, one step per execution. Each step draws a progress bar and a
 * count, runs executeProgress, advances the counter and returns itself, so the console runs it
 * again. Once the counter reaches the total, it returns the back action.
 */
package net.privoria.genuine.ui.action;

import net.privoria.genuine.ISession;

public abstract class ProgressAction extends MiddleBackableAction
{
	
	/**
	 * Steps done so far; private and only ever incremented in this class.
	 */
	private int current;

	protected ProgressAction(Action backAction)
	{
		super(backAction);
	}

	@Override
	public final boolean isLengthy()
	{
		return true;
	}

	protected int getCurrent()
	{
		return this.current;
	}

	protected abstract int getTotal();
	
	@Override
	protected final Action executeNext(ISession session)
	{
		// With a total of zero or less, the first call goes straight back without drawing or
		// running a step.
		if(this.getCurrent() >= this.getTotal())
		{
			return this.getBackAction();
		}
		
		session.getConsole().pleaseWait();
		
		final int width = 200;
		final int height = 10;
		
		// offset
		float f = 1 + this.getCurrent();
		// total + before start + after end
		float t = 1 + this.getTotal() + 1;
		
		// The extra slots before the start and after the end keep the bar from ever being empty or
		// full. Example with total 3: step 0 gives 1/5, a bar of 40 of 200 pixels, and step 2
		// gives 3/5, 120 pixels.
		float ratio = f / t;
		
		// The canvas is 4 pixels wider than the bar; four lines draw the border and the filled
		// rectangle shows the ratio.
		session.getConsole().draw(width + 4, height);
		session.getConsole().drawLine(0, 0, width, 0, 1, session.getMainTint(), false, 0);
		session.getConsole().drawLine(0, height, width, height, 1, session.getMainTint(), false, 0);
		session.getConsole().drawLine(0, 0, 0, height, 1, session.getMainTint(), false, 0);
		session.getConsole().drawLine(width, 0, width, height, 1, session.getMainTint(), false, 0);
		session.getConsole().drawFilledRectangle(0, 0, (int)(ratio * width), height, session.getMainTint(), false, 0, false);
		
		session.getConsole().textCenter();
		// Shows the count before this step's increment, so the first step reads 0/3 for a total of
		// 3.
		session.getConsole().value(String.valueOf(this.getCurrent()));
		session.getConsole().information("/");
		session.getConsole().value(String.valueOf(this.getTotal()));
		
		this.executeProgress(session);
		
		this.current++;
		
		return this;
	}
	
	protected abstract void executeProgress(ISession session);
	
}
