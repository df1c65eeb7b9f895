/*
 * Holds one section's layout flags and the head of its linked list of blocks, and sections
 * themselves chain through next. clean first lets every block clean itself, then unlinks the
 * blocks that turn out empty. hasContent counts the blocks that have content.
 */
package net.privoria.genuine.ui;

import net.privoria.genuine.ui.block.Block;

public final class Section {

	private boolean hasHeader;

	private boolean separated;

	private boolean smallSeparator;

	private Tint tint;

	private boolean indented;

	private boolean rounded;

	private Section next;

	private Block firstBlock;

	public boolean hasHeader() {
		return this.hasHeader;
	}

	public void setHasHeader(boolean hasHeader) {
		this.hasHeader = hasHeader;
	}

	public boolean isSeparated() {
		return this.separated;
	}

	public void setSeparated(boolean separated) {
		this.separated = separated;
	}

	public boolean isSmallSeparator() {
		return this.smallSeparator;
	}

	public void setSmallSeparator(boolean smallSeparator) {
		this.smallSeparator = smallSeparator;
	}

	public Tint getTint() {
		return this.tint;
	}

	public void setTint(Tint tint) {
		this.tint = tint;
	}

	public boolean isIndented() {
		return this.indented;
	}

	public void setIndented(boolean indented) {
		this.indented = indented;
	}

	public boolean isRounded() {
		return this.rounded;
	}

	public void setRounded(boolean rounded) {
		this.rounded = rounded;
	}

	public Block getFirstBlock() {
		return this.firstBlock;
	}

	public void setFirstBlock(Block firstBlock) {
		this.firstBlock = firstBlock;
	}

	public Section getNext() {
		return this.next;
	}

	public void setNext(Section next) {
		this.next = next;
	}

	public void clean() {
		for (Block block = this.getFirstBlock(); block != null; block = block.getNext())
			block.clean();
		Block previous = null;
		// Relinks around each run of empty blocks by pointing firstBlock, or the previous kept
		// block's next, at the following non-empty block. For example, A, empty, empty, B becomes
		// A then B. If a run reaches the end, the link is set to null and the method returns.
		for (Block block = this.getFirstBlock(); block != null; block = block.getNext()) {
			while (block.isEmpty()) {
				block = block.getNext();
				if (block == null)
					break;
			}
			if (previous == null)
				this.setFirstBlock(block);
			else
				previous.setNext(block);
			if (block == null)
				return;
			previous = block;
		}
	}

	public boolean hasContent() {
		int blocks = 0;
		for (Block block = this.getFirstBlock(); block != null; block = block.getNext())
			if (block.hasContent())
				blocks++;
		// With hasHeader set, a single block with content returns false. Without a header, one
		// such block is enough, and zero always gives false.
		if (this.hasHeader() && blocks < 2)
			return false;
		if (blocks == 0)
			return false;
		return true;
	}

}
