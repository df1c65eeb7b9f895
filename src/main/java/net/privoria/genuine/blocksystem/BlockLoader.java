/*
 * Reads a chain of linked fixed-size blocks back as a sequence of 4-byte integers for the Loader
 * base class. open loads the first block, takes the byte count from its header and sets the read
 * position past that header. Each hasNext then reads one integer, following the next-block link at
 * offset 0 when the current block is used up, and stops once the byte count is reached.
 */
package net.privoria.genuine.blocksystem;

import net.privoria.genuine.ForInteger;
import net.privoria.genuine.ForLong;
import net.privoria.genuine.ForTester;
import net.privoria.genuine.file.Loader;

public class BlockLoader extends Loader implements BlockSettings {
	/**
	 * Any value outside 0 to 0x40000000 - 1 is treated as corrupted. open also applies this check
	 * to the stored size, so a size of -1 becomes 0 and nothing is read.
	 */
	public boolean isCorrupted(final long address) {
		if (address < 0) {
			ForTester.onFail();
			return true;
		}
		if (address >= MAXIMUM_SIZE) {
			ForTester.onFail();
			return true;
		}
		return false;
	}

	public BlockLoader(final FreeBlockHandler freeBlockHandler, final long address) {
		this.freeBlockHandler = freeBlockHandler;
		this.firstBlockAddress = address;
	}

	private final FreeBlockHandler freeBlockHandler;

	protected FreeBlockHandler getFreeBlockHandler() {
		return freeBlockHandler;
	}
	protected IBlockPersistence getBlockPersistence() {
		return getFreeBlockHandler().getBlockPersistence();
	}
	@Override
	public void open() {
		getBlockPersistence().getBlock(getFirstBlockAddress(), cacheBlock);
		totalSize = ForLong.getLong(cacheBlock, FIRST_BLOCK_SIZE_OFFSET);
		if(isCorrupted(totalSize)) totalSize = 0;
		ForLong.getLong(cacheBlock, FIRST_BLOCK_LAST_ADDRESS_OFFSET);
		position = FIRST_BLOCK_CONTENT_OFFSET;
		super.open();
	}

	@Override
	protected int getValue(){
		return value;
	}
	@Override
	protected boolean hasNext() {
		if(currentSize >= totalSize) return false;
		// no room left for another integer in the current block: follow the link to the next one
		if(position >= BLOCK_SIZE - 2) {
			final long address = ForLong.getLong(cacheBlock, BLOCK_NEXT_BLOCK_OFFSET);
			if(isCorrupted(address)) return false;
			currentBlockAddress = address;
			getBlockPersistence().getBlock(currentBlockAddress, cacheBlock);
			position = BLOCK_CONTENT_OFFSET;
		}

		value = ForInteger.getInteger(cacheBlock, position);
		position += INTEGER_BYTES_COUNT;
		currentSize += INTEGER_BYTES_COUNT;
		return true;
	}

	protected long getFirstBlockAddress() {
		return firstBlockAddress;
	}
	public long getByteSize() {
		return totalSize;
	}

	private final long firstBlockAddress;
	private long currentBlockAddress;
	private final byte [] cacheBlock = new byte [BLOCK_SIZE];
	private int position;
	private long currentSize;
	private long totalSize;
	private static final long MAXIMUM_SIZE = 0x40000000;
}
