/*
 * Drawing node for a term tree. Alongside the children registered with DrawNode, it keeps its own
 * parent link and a singly linked list of children, plus a back-reference to its term. collect
 * flattens the subtree in pre-order.
 */
package net.privoria.conditional;

import java.util.List;

import net.privoria.genuine.graph.DrawNode;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.Tint;

public class TermNode extends DrawNode
{
	protected TermNode parent;
	protected TermNode firstChild;
	protected TermNode lastChild;
	protected TermNode nextSibling;
	
	private Term term;

	public TermNode(ITranslation translation)
	{
		super(translation);
	}
	
	/**
	 * The child is registered with DrawNode first and then linked. lastChild is set whenever
	 * firstChild is, so the else branch always has a tail to extend.
	 */
	public void appendChild(TermNode child, Tint popup)
	{
		super.addChild(child, popup);

		child.parent = this;
		if(this.firstChild == null)
		{
			this.firstChild = child;
		}
		else
		{
			this.lastChild.nextSibling = child;
		}
		
		this.lastChild = child;
	}
	
	/**
	 * For example, a root with children a and b, where a has child c, yields root, a, c, b.
	 */
	public void collect(List list)
	{
		list.add(this);
		
		for(TermNode child = this.firstChild; child != null; child = child.nextSibling)
			child.collect(list);
	}

	public Term getTerm()
	{
		return this.term;
	}

	public void setTerm(Term term)
	{
		this.term = term;
	}
}
