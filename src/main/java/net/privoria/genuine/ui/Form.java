/*
 * Holds a form's title builder, a linked list of chapters, and its back, menu and default actions.
 * It also records which chapter and textual field last received input. clean() prunes chapters in
 * place and marks the blocks of the final remaining chapter. getInputedTextualField only returns
 * the recorded field while that chapter is still the last in the list.
 */
package net.privoria.genuine.ui;

import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.TitleBuilder;
import net.privoria.genuine.ui.block.Block;
import net.privoria.genuine.ui.field.ITextualField;

public class Form {

	private TitleBuilder titleBuilder;
	private Chapter firstChapter;
	private Action backAction;
	private Action menuAction;
	private Action defaultAction;
	
	private Chapter inputedChapter;
	private ITextualField inputedTextualField;

	public Action getBackAction() {
		return backAction;
	}

	public void setBackAction(Action backAction) {
		this.backAction = backAction;
	}

	public Action getMenuAction() {
		return menuAction;
	}

	public void setMenuAction(Action menuAction) {
		this.menuAction = menuAction;
	}

	public Action getDefaultAction() {
		return defaultAction;
	}

	public void setDefaultAction(Action defaultAction) {
		this.defaultAction = defaultAction;
	}

	public Chapter getFirstChapter() {
		return firstChapter;
	}

	public void setFirstChapter(Chapter firstChapter) {
		this.firstChapter = firstChapter;
	}

	/**
	 * Unlinks every chapter whose own clean() returns true and relinks the survivors. It returns
	 * true only when no chapter survives. For A (true), B (false), C (true), B becomes first with
	 * no next, and the method returns false.
	 */
	public boolean clean() {

		boolean changed = false;
		Chapter last = null;

		for (Chapter chapter = getFirstChapter(); chapter != null; chapter = chapter.getNext()) {

			// A run of consecutive removable chapters is skipped in one pass, so the previous
			// survivor links straight past them.
			while (chapter != null && chapter.clean()) {
				chapter = chapter.getNext();
			}

			if (last == null) {
				setFirstChapter(chapter);
			} else {
				last.setNext(chapter);
			}

			// Reaching the end after skipping leaves last.next set to null, which trims trailing
			// removed chapters.
			if (chapter == null) {
				break;
			}

			changed = true;
			last = chapter;

		}

		if (last != null) {

			// Here last is the final surviving chapter, so only its blocks get setIgnoreScroll.
			for (Chapter chapter = last; chapter != null; chapter = chapter.getNext()) {

				for (Section section = chapter.getFirstSection(); section != null; section = section.getNext()) {

					for (Block block = section.getFirstBlock(); block != null; block = block.getNext()) {
						block.setIgnoreScroll();
					}

				}

			}

		}

		return !changed;

	}

	public ITextualField getInputedTextualField() {
		
		// The recorded field is dropped once a chapter follows the inputed one; a null inputed
		// chapter still returns the field.
		if (inputedChapter != null && inputedChapter.getNext () != null) {
			return null;
		}
		
		return inputedTextualField;
		
	}

	public void setInputed(Chapter chapter, ITextualField textualField) {
		inputedChapter = chapter;
		inputedTextualField = textualField;
	}

	public TitleBuilder getBookTitle() {
		return titleBuilder;
	}

	public void setBookTitle(TitleBuilder titleBuilder) {
		this.titleBuilder = titleBuilder;
	}

}
