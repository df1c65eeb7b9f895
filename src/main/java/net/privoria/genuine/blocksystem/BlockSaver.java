/*
 * Writes 4-byte integers from the Saver base class into a chain of linked blocks, reusing blocks
 * already linked and allocating new ones only when the chain runs out. The first block holds the
 * byte count and the address of the last written byte; open reads them to resume and close
 * rewrites them. A single buffer holds the current block, so it must be written back before
 * another block is read into it.
 */
package net.privoria.genuine.blocksystem;

import net.privoria.genuine.ForInteger;
import net.privoria.genuine.ForLong;
import net.privoria.genuine.file.Saver;

public class BlockSaver extends Saver implements BlockSettings {
	public BlockSaver(final FreeBlockHandler freeBlockHandler, final long address, final boolean append) {
		this.freeBlockHandler = freeBlockHandler;
		this.firstBlockAddress = address;
		this.append = append;
	}

	private final FreeBlockHandler freeBlockHandler;

	protected FreeBlockHandler getFreeBlockHandler() {
		return freeBlockHandler;
	}
	protected IBlockPersistence getBlockPersistence() {
		return getFreeBlockHandler().getBlockPersistence();
	}
	protected long getFirstBlockAddress() {
		return firstBlockAddress;
	}
	protected boolean isAppend() {
		return append;
	}
	@Override
	public void open() {
		currentBlockAddress = getFirstBlockAddress();
		position = FIRST_BLOCK_CONTENT_OFFSET;
		getBlockPersistence().getBlock(currentBlockAddress, cacheBlock);

		if(isAppend()){
			size = ForLong.getLong(cacheBlock, FIRST_BLOCK_SIZE_OFFSET);
			long value;
			if(size == 0) {
				value = currentBlockAddress + position;
			} else {
				value = ForLong.getLong(cacheBlock, FIRST_BLOCK_LAST_ADDRESS_OFFSET) + 1;
			}
			// Addresses are byte addresses, so rounding down to a multiple of BLOCK_SIZE gives the
			// block and the remainder gives the position. For example, a stored last byte of 283
			// gives 284, which is block 256, position 28.
			currentBlockAddress = value / BLOCK_SIZE * BLOCK_SIZE;
			position = (int) (value % BLOCK_SIZE);
			if(position == 0) position = BLOCK_SIZE;

			if(currentBlockAddress != getFirstBlockAddress()) getBlockPersistence().getBlock(currentBlockAddress, cacheBlock);
		}
	}
	@Override
	public void close() {
		// Blocks linked after the current one hold no data from this write, so they are released
		// and the link is cleared. The current block is saved before the first block is read into
		// the same buffer, which would otherwise discard its changes.
		final long nextBlockAddress = ForLong.getLong(cacheBlock, BLOCK_NEXT_BLOCK_OFFSET);
		getFreeBlockHandler().releaseAllBlocks(nextBlockAddress);
		ForLong.copy(NO_BLOCK_ADDRESS, cacheBlock, BLOCK_NEXT_BLOCK_OFFSET);
		if(currentBlockAddress != getFirstBlockAddress()) getBlockPersistence().setBlock(currentBlockAddress, cacheBlock);

		if(currentBlockAddress != getFirstBlockAddress()) getBlockPersistence().getBlock(getFirstBlockAddress(), cacheBlock);
		ForLong.copy(size, cacheBlock, FIRST_BLOCK_SIZE_OFFSET);
		if(position == BLOCK_SIZE) position = BLOCK_SIZE - 1;
		ForLong.copy(currentBlockAddress + position - 1, cacheBlock, FIRST_BLOCK_LAST_ADDRESS_OFFSET);
		getBlockPersistence().setBlock(getFirstBlockAddress(), cacheBlock);
	}
	/**
	 * Saves only the current block, leaving later blocks linked and the size and last address in
	 * the first block unchanged.
	 */
	public void closeNoTruncate() {
		getBlockPersistence().setBlock(currentBlockAddress, cacheBlock);
	}
	@Override
	protected void setValue(final int value){
		if(position > BLOCK_SIZE - INTEGER_BYTES_COUNT) {
			long nextBlockAddress = ForLong.getLong(cacheBlock, BLOCK_NEXT_BLOCK_OFFSET);
			if(nextBlockAddress == NO_BLOCK_ADDRESS){
				nextBlockAddress = getFreeBlockHandler().allocateBlock();
				ForLong.copy(nextBlockAddress, cacheBlock, BLOCK_NEXT_BLOCK_OFFSET);
			}
			getBlockPersistence().setBlock(currentBlockAddress, cacheBlock);
			currentBlockAddress = nextBlockAddress;
			getBlockPersistence().getBlock(currentBlockAddress, cacheBlock);
			position = BLOCK_CONTENT_OFFSET;
		}
		ForInteger.copy(value, cacheBlock, position);
		position += INTEGER_BYTES_COUNT;
		size += INTEGER_BYTES_COUNT;
	}

	private final boolean append;
	private final long firstBlockAddress;
	private long currentBlockAddress;
	private final byte [] cacheBlock = new byte [BLOCK_SIZE];
	private int position;
	private long size;
}
