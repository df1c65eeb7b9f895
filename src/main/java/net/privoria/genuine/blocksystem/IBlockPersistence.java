/*
 * Storage contract for a header plus fixed-size blocks addressed by long, implemented here in
 * memory and by an encrypting wrapper over another implementation.
 */
package net.privoria.genuine.blocksystem;

public interface IBlockPersistence {

	public String getId();
		
	public boolean exists();

	public boolean open();
	
	public void close();
	
	public void getHeader(byte[] header);
	
	public void setHeader(byte[] header);
	
	public void getBlock(long address, byte[] block);
	
	public void setBlock(long address, byte[] block);
	
	public long getBlocksCount();
	
	public void setBlocksCount(long blocksCount);
	
	public void reset(boolean eraseKeys);
	
	public void checkAccessible();
	
	public void setNoCloseOnError();
	
}
