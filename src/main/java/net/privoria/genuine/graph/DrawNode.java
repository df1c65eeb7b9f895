/*
 * Represents one labelled box in a layered drawing, with links to its parent nodes and undirected
 * weak links to other nodes. compute must run before layout: it resolves and shortens the label,
 * sets the width from the font, fills in depth through the parent chain, and drops weak links that
 * repeat a parent link. The layout then writes x, y and rowIndex, and drawLine uses those
 * coordinates to connect two nodes.
 */
package net.privoria.genuine.graph;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ForFont;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.Tint;
import net.privoria.genuine.ui.action.Action;

public class DrawNode
{
	private final ITranslation translation;
	private String text;
	private Tint tint;
	private float pastelRatio;
	protected Action action;
	
	public DrawNode(ITranslation translation)
	{
		this.translation = translation;
	}
	
	/**
	 * Becomes true after the first accepted addChild and is never reset.
	 */
	protected boolean someChild;
	
	/**
	 * Maps each parent node to the tint of the connecting line, which may be null; insertion order
	 * keeps iteration stable.
	 */
	public final Map parents = new LinkedHashMap();
	
	/**
	 * The link is stored in the child's parents map. It is skipped when the child is this node or
	 * one of its ancestors, so chains built here stay acyclic; re-adding an existing child
	 * replaces its tint.
	 */
	public void addChild(DrawNode child, Tint connectionTint)
	{
		if (hasParent(child))
		{
			return;
		}
		someChild = true;
		child.parents.put(this, connectionTint);
	}
	
	public boolean hasChild()
	{
		return someChild;
	}
	
	/**
	 * Searches every ancestor path recursively, with no memo, so a shared ancestor is visited once
	 * per path.
	 */
	boolean hasParent(DrawNode node)
	{
		if (node == this)
		{
			return true;
		}
		if (parents.containsKey(node))
		{
			return true;
		}
		for (final Iterator i = parents.keySet().iterator(); i.hasNext(); )
		{
			final DrawNode parent = (DrawNode) i.next();
			if (parent.hasParent(node))
			{
				return true;
			}
		}
		return false;
	}

	public final Set weakLinks = new LinkedHashSet();
	
	public void addWeakLink(DrawNode node)
	{
		if (hasWeakLink(node))
		{
			return;
		}
		weakLinks.add(node);
	}

	/**
	 * Treats weak links as symmetric: A to B blocks B to A, so each pair is stored on one side
	 * only.
	 */
	boolean hasWeakLink(DrawNode node)
	{
		if (node == this)
		{
			return true;
		}
		if (weakLinks.contains(node))
		{
			return true;
		}
		if (node.weakLinks.contains(this))
		{
			return true;
		}
		return false;
	}
	
	public Action getAction()
	{
		return action;
	}
	
	public void setAction(Action action)
	{
		this.action = action;
	}

	void compute(ISession session)
	{
		if (translation != null)
		{
			text =
				ForString.capitalizeFirst(
					session.getConsole()
						.translate(translation));
		}
		
		final int maxLength = 35;
		// A 40-character label keeps its first 35 characters plus an ellipsis.
		if (text != null && text.length() > maxLength)
		{
			text = text.substring(0, maxLength) + '…';
		}
		
		// The 6 extra pixels give the 3-pixel inset on each side used by getLeftBorder and
		// getRightBorder.
		width =
			(int) ForFont.getWidth(
				10,
				text)
			+ 6;
		
		computeDepth();
		
		// The iterator's remove is needed because links are deleted while iterating.
		for (final Iterator i = weakLinks.iterator(); i.hasNext(); )
		{
			final DrawNode weakLink = (DrawNode) i.next();
			if (parents.containsKey(weakLink) || weakLink.parents.containsKey(this))
			{
				i.remove();
			}
		}
	}
	
	/**
	 * -1 means not yet computed; after that, computeDepth returns the stored value, and it is the
	 * longest path from a root, so parents at depths 0 and 2 give 3.
	 */
	public int depth = -1;
	
	void computeDepth()
	{
		if (depth != -1)
		{
			return;
		}
		depth = 0;
		for (final Iterator i = parents.keySet().iterator(); i.hasNext(); )
		{
			final DrawNode parent = (DrawNode) i.next();
			parent.computeDepth();
			depth = Math.max(depth, parent.depth + 1);
		}
	}
	
	/**
	 * Returns the mean middle x of the parents, or null for a root; middles 40 and 90 give 65.0.
	 */
	Float computeBarycenter()
	{
		int value = 0;
		int count = 0;
		for (final Iterator i = parents.keySet().iterator(); i.hasNext(); )
		{
			final DrawNode parent = (DrawNode) i.next();
			value += parent.getMiddleX();
			count++;
		}
		if (count == 0)
		{
			return null;
		}
		return (float) 1 * value / count;
	}
	
	public int rowIndex = -1;
	
	public int x;
	public int y;
	public int width;
	
	public String getText()
	{
		return text;
	}
	
	int getMiddleX()
	{
		return x + width / 2;
	}
	
	int getLeftBorder()
	{
		return x + 3;
	}
	
	int getRightBorder()
	{
		return x + width - 3;
	}
	
	public void drawLine(ISession session, DrawNode child, int size, Tint tint, boolean fill, float pastelRatio)
	{
		DrawNode left;
		DrawNode right;
		
		if (x < child.x)
		{
			left = this;
			right = child;
		}
		else
		{
			left = child;
			right = this;
		}

		// A same-row pair whose borders are more than 12 pixels apart is joined by an arc, so the
		// link does not run through the boxes between them.
		if (Math.abs(y - child.y) <= 1 && Math.abs(left.getRightBorder() - right.getLeftBorder()) > 12)
		{
			final int yUpper = y - 3;
			session.getConsole().drawArc(
				left.getRightBorder(), yUpper,
				right.getLeftBorder(), yUpper + 13,
				Math.PI,
				Math.PI,
				size,
				tint,
				fill,
				pastelRatio);
			return;
		}
		
		// Middles within one pixel get a single vertical line at their average x, so there is no
		// one-pixel slant.
		if (Math.abs(getMiddleX() - child.getMiddleX()) <= 1)
		{
			final int x = (getMiddleX() + child.getMiddleX()) / 2;
			session.getConsole().drawLine(
				x, y - 3,
				x, child.y - 3,
				size,
				tint,
				fill,
				pastelRatio);
			return;
		}
		
		session.getConsole().drawLine(
			getMiddleX(), y - 3,
			child.getMiddleX(), child.y - 3,
			size,
			tint,
			fill,
			pastelRatio);
	}
	
	public Tint getTint()
	{
		return tint;
	}
	
	public void setTint(Tint tint)
	{
		this.tint = tint;
	}
	
	public float getPastelRatio()
	{
		return pastelRatio;
	}
	
	public void setPastelRatio(float pastelRatio)
	{
		this.pastelRatio = pastelRatio;
	}
}
