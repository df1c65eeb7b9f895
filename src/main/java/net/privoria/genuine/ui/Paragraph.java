/*
 * Base for display items chained into a singly linked list through next. Each subclass renders
 * itself onto a Terminal and may report itself as a space or a line break.
 */
package net.privoria.genuine.ui;

public abstract class Paragraph {

	private Paragraph next;

	public Paragraph getNext() {
		return this.next;
	}

	public void setNext(Paragraph next) {
		this.next = next;
	}

	public abstract void display(Terminal terminal);

	public boolean isSpace() {
		return false;
	}

	public boolean isNewLine() {
		return false;
	}

	/**
	 * Stays NONE until a caller sets it.
	 */
	private SpaceBefore spaceBefore = SpaceBefore.NONE;

	public SpaceBefore getSpaceBefore() {
		return this.spaceBefore;
	}

	public void setSpaceBefore(SpaceBefore spaceBefore) {
		this.spaceBefore = spaceBefore;
	}

}
