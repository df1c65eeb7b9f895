package net.privoria.genuine.blocksystem;

import net.privoria.forjava.ForByte;
import net.privoria.genuine.ForLong;
import net.privoria.genuine.TranslatedRuntimeException;

public final class FreeBlockHandler implements BlockSettings {

	private static final boolean USE_VERIFY = false;
	
	private static final long MAXIMUM = 10000000L;
	
	private final IBlockPersistence blockPersistence;
	
	private final byte[] emptyBlock;
	private final byte[] cacheHeader;
	private final byte[] cacheBlock;
	
	private long freeBlockAddress;
	private long freeBlocksCount;
	private long mainBlockAddress;
	
	public FreeBlockHandler(IBlockPersistence blockPersistence){
		emptyBlock = new byte [128];
		cacheHeader = new byte [128];
		cacheBlock = new byte [128];
		this.blockPersistence = blockPersistence;
		ForByte.reset(emptyBlock);
	}
	
	protected IBlockPersistence getBlockPersistence(){
		return blockPersistence;
	}
	
	public void open(){
		getBlockPersistence().getHeader(cacheHeader);
		freeBlockAddress = ForLong.getLong(cacheHeader, 8);
		freeBlocksCount = ForLong.getLong(cacheHeader, 16);
		mainBlockAddress = ForLong.getLong(cacheHeader, 24);
		if(freeBlockAddress < 0){
			throw new TranslatedRuntimeException();
		}
		verify();
	}
	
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
		ForLong.copy(1111111111111111111L, cacheHeader, 0);
		ForLong.copy(freeBlockAddress, cacheHeader, 8);
		ForLong.copy(freeBlocksCount, cacheHeader, 16);
		ForLong.copy(mainBlockAddress, cacheHeader, 24);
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
	
	public long getUsedBlocksCount(){
		return getBlockPersistence().getBlocksCount() - getFreeBlocksCount();
	}
	
	public long allocateBlock(){
		verify();
		long freeBlockAddress = getFreeBlockAddress();
		if(freeBlockAddress == 0){
			long blocksCount = getBlockPersistence().getBlocksCount();
			getBlockPersistence().setBlocksCount(blocksCount + 16L);
			freeBlockAddress = blocksCount * 128L;
			for(int i = 1; i < 16L; i++){
				if(i + 1 < 16L){
					setNextBlockAddress(freeBlockAddress + i * 128, freeBlockAddress + (i + 1) * 128);
				}
				else{
					setNextBlockAddress(freeBlockAddress + i * 128, 0);
				}
			}
			setFreeBlockAddress(freeBlockAddress + 128L);
			setFreeBlocksCount(getFreeBlocksCount() + 16L);
		}
		else{
			setFreeBlockAddress(getNextBlockAddress(freeBlockAddress));
		}
		resetBlock(freeBlockAddress);
		setFreeBlocksCount(getFreeBlocksCount() - 1L);
		verify();
		return freeBlockAddress;
	}
	
	void releaseBlock(long blockAddress){
		resetBlock(blockAddress);
		setNextBlockAddress(blockAddress, getFreeBlockAddress());
		setFreeBlockAddress(blockAddress);
		setFreeBlocksCount(getFreeBlocksCount() + 1);
		verify();
	}
	
	void releaseAllBlocks(long address){
		while(address != 0){
			verify();
			getBlockPersistence().getBlock(address, cacheBlock);
			long next = ForLong.getLong(cacheBlock, 0);
			releaseBlock(address);
			address = next;
		}
	}
	
	private void resetBlock(long address){
		getBlockPersistence().setBlock(address, emptyBlock);
	}
	
	private long getNextBlockAddress(long blockAddress) {
		if(blockAddress <= 0){
			throw new TranslatedRuntimeException();
		}
		getBlockPersistence().getBlock(blockAddress, cacheBlock);
		return ForLong.getLong(cacheBlock, 0);
	}
	
	private void setNextBlockAddress(long blockAddress, long nextBlockAddress){
		if(blockAddress <= 0){
			throw new TranslatedRuntimeException();
		}
		if(nextBlockAddress < 0){
			throw new TranslatedRuntimeException();
		}
		ForLong.copy(nextBlockAddress, cacheBlock, 0);
		getBlockPersistence().setBlock(blockAddress, cacheBlock);
		verify();
	}
	
	private void verify(){
	}
}
