/*
 * Keeps a singly linked free list of blocks inside an IBlockPersistence, with the list head, the
 * free count and a main block address kept in the header. open loads these three values, and every
 * setter writes them straight back through save. allocateBlock takes the head of the list, or
 * grows storage by a cluster and links the new blocks when the list is empty; releaseBlock clears
 * a block and pushes it onto the head. A block's next pointer sits at BLOCK_NEXT_BLOCK_OFFSET, and
 * addresses created here are block index times BLOCK_SIZE.
 */
package net.privoria.genuine.blocksystem;

import net.privoria.forjava.ForByte;
import net.privoria.genuine.ForLong;
import net.privoria.genuine.TranslatedRuntimeException;

public final class FreeBlockHandler implements BlockSettings {

	private static final boolean USE_VERIFY = false;
	
	private static final long MAXIMUM = 10000000L;
	
	private final IBlockPersistence blockPersistence;
	
	private final byte[] emptyBlock;
	/**
	 * Header read in open and written back by save, so header fields this class does not set go
	 * back as they were read.
	 */
	private final byte[] cacheHeader;
	/**
	 * Scratch block shared by the next-pointer helpers and releaseAllBlocks.
	 */
	private final byte[] cacheBlock;
	
	private long freeBlockAddress;
	private long freeBlocksCount;
	private long mainBlockAddress;
	
	public FreeBlockHandler(IBlockPersistence blockPersistence){
		emptyBlock = new byte [BLOCK_SIZE];
		cacheHeader = new byte [HEADER_SIZE];
		cacheBlock = new byte [BLOCK_SIZE];
		this.blockPersistence = blockPersistence;
		ForByte.reset(emptyBlock);
	}
	
	protected IBlockPersistence getBlockPersistence(){
		return blockPersistence;
	}
	
	public void open(){
		getBlockPersistence().getHeader(cacheHeader);
		freeBlockAddress = ForLong.getLong(cacheHeader, HEADER_FREE_BLOCK_ADDRESS_OFFSET);
		freeBlocksCount = ForLong.getLong(cacheHeader, HEADER_FREE_BLOCKS_COUNT_OFFSET);
		mainBlockAddress = ForLong.getLong(cacheHeader, HEADER_MAIN_BLOCK_ADDRESS_OFFSET);
		if(freeBlockAddress < 0){
			throw new TranslatedRuntimeException();
		}
		verify();
	}
	
	/**
	 * True for a head address below 0 or above 2147483648; e.g. 3000000000 gives true and 0 gives
	 * false.
	 */
	public boolean isNeedRebuild(){
		if(freeBlockAddress < 0){
			return true;
		}
		if(freeBlockAddress > 2147483648L){
			return true;
		}
		return false;
	}
	
	public void close(){
		
	}

	protected void save(){
		// Stamps CURRENT_VERSION on every save, so any change rewrites the header's version field.
		ForLong.copy(CURRENT_VERSION, cacheHeader, HEADER_VERSION_ADDRESS_OFFSET);
		ForLong.copy(freeBlockAddress, cacheHeader, HEADER_FREE_BLOCK_ADDRESS_OFFSET);
		ForLong.copy(freeBlocksCount, cacheHeader, HEADER_FREE_BLOCKS_COUNT_OFFSET);
		ForLong.copy(mainBlockAddress, cacheHeader, HEADER_MAIN_BLOCK_ADDRESS_OFFSET);
		getBlockPersistence().setHeader(cacheHeader);
	}
	
	protected long getFreeBlockAddress(){
		return freeBlockAddress;
	}
	
	protected void setFreeBlockAddress(long freeBlockAddress) {
		verify();
		if(freeBlockAddress < 0){
			throw new TranslatedRuntimeException();
		}
		this.freeBlockAddress = freeBlockAddress;
		verify();
		save();
	}
	
	protected long getMainBlockAddress(){
		return mainBlockAddress;
	}
	
	protected void setMainBlockAddress(long mainBlockAddress){
		this.mainBlockAddress = mainBlockAddress;
		verify();
		save();
	}
	
	public long getFreeBlocksCount(){
		return freeBlocksCount;
	}
	
	protected void setFreeBlocksCount(long freeBlocksCount) {
		this.freeBlocksCount = freeBlocksCount;
		verify();
		save();
	}
	
	/**
	 * Blocks in storage minus those on the free list; e.g. 32 blocks with 5 free gives 27.
	 */
	public long getUsedBlocksCount(){
		return getBlockPersistence().getBlocksCount() - getFreeBlocksCount();
	}
	
	/**
	 * With an empty list, storage grows by CLUSTER_BLOCKS_COUNT blocks, the first new block is
	 * returned and the rest are chained. Say 10 blocks exist, the cluster is 4 and BLOCK_SIZE is
	 * 512: 5120 is returned, the list becomes 5632 → 6144 → 6656 → NO_BLOCK_ADDRESS, and the count
	 * goes up 4 then down 1.
	 */
	public long allocateBlock(){
		verify();
		long freeBlockAddress = getFreeBlockAddress();
		if(freeBlockAddress == NO_BLOCK_ADDRESS){
			long blocksCount = getBlockPersistence().getBlocksCount();
			getBlockPersistence().setBlocksCount(blocksCount + CLUSTER_BLOCKS_COUNT);
			freeBlockAddress = blocksCount * BLOCK_SIZE;
			for(int i = 1; i < CLUSTER_BLOCKS_COUNT; i++){
				if(i + 1 < CLUSTER_BLOCKS_COUNT){
					setNextBlockAddress(freeBlockAddress + i * BLOCK_SIZE, freeBlockAddress + (i + 1) * BLOCK_SIZE);
				}
				else{
					setNextBlockAddress(freeBlockAddress + i * BLOCK_SIZE, NO_BLOCK_ADDRESS);
				}
			}
			setFreeBlockAddress(freeBlockAddress + BLOCK_SIZE);
			setFreeBlocksCount(getFreeBlocksCount() + CLUSTER_BLOCKS_COUNT);
		}
		else{
			// The head's next pointer is read before resetBlock clears that block, otherwise the
			// rest of the list would be lost.
			setFreeBlockAddress(getNextBlockAddress(freeBlockAddress));
		}
		// Clears the block handed out, so callers do not get its old data or next pointer.
		resetBlock(freeBlockAddress);
		setFreeBlocksCount(getFreeBlocksCount() - 1L);
		verify();
		return freeBlockAddress;
	}
	
	void releaseBlock(long blockAddress){
		resetBlock(blockAddress);
		// Links to the old head before replacing it; the other order would drop the rest of the
		// list.
		setNextBlockAddress(blockAddress, getFreeBlockAddress());
		setFreeBlockAddress(blockAddress);
		setFreeBlocksCount(getFreeBlocksCount() + 1);
		verify();
	}
	
	/**
	 * Reads each next pointer before releaseBlock overwrites it with the free-list link.
	 */
	void releaseAllBlocks(long address){
		while(address != NO_BLOCK_ADDRESS){
			verify();
			getBlockPersistence().getBlock(address, cacheBlock);
			long next = ForLong.getLong(cacheBlock, BLOCK_NEXT_BLOCK_OFFSET);
			releaseBlock(address);
			address = next;
		}
	}
	
	private void resetBlock(long address){
		getBlockPersistence().setBlock(address, emptyBlock);
	}
	
	private long getNextBlockAddress(long blockAddress) {
		// Addresses 0 and below are rejected, so nothing at address 0 can be linked through here.
		if(blockAddress <= 0){
			throw new TranslatedRuntimeException();
		}
		getBlockPersistence().getBlock(blockAddress, cacheBlock);
		return ForLong.getLong(cacheBlock, BLOCK_NEXT_BLOCK_OFFSET);
	}
	
	private void setNextBlockAddress(long blockAddress, long nextBlockAddress){
		if(blockAddress <= 0){
			throw new TranslatedRuntimeException();
		}
		// Since the last cluster block is linked to NO_BLOCK_ADDRESS, that value must not be
		// negative or growing the list throws.
		if(nextBlockAddress < 0){
			throw new TranslatedRuntimeException();
		}
		ForLong.copy(nextBlockAddress, cacheBlock, BLOCK_NEXT_BLOCK_OFFSET);
		getBlockPersistence().setBlock(blockAddress, cacheBlock);
		verify();
	}
	
	private void verify(){
	}
}
