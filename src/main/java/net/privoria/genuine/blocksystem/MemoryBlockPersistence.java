/*
 * Keeps the header and blocks in memory, storing each block as a fresh BLOCK_SIZE array in a map
 * keyed by address rather than the caller's array. Reads of an absent header or block reset the
 * caller's buffer with ForByte.reset, and the Internal variants also return false so callers can
 * tell absent from stored. reset drops the header and blocks and, when there is a folder, removes
 * the store from it.
 */
package net.privoria.genuine.blocksystem;

import java.util.HashMap;
import java.util.Map;

import net.privoria.forjava.ForByte;
import net.privoria.genuine.file.MemoryFolder;

public class MemoryBlockPersistence implements BlockSettings, IBlockPersistence {
	
	private final MemoryFolder folder;
	private final String id;
	private final Map blocks;
	
	private boolean created;
	private byte[] header;
	/**
	 * A Long so an unset count stays visible: getBlocksCount reports 0 while
	 * getBlocksCountInternal returns null.
	 */
	private Long blockCount;
	
	public MemoryBlockPersistence(MemoryFolder folder, String id){
		this.folder = folder;
		this.id = id;
		blocks = new HashMap();
	}

	public String getId() {
		return id;
	}

	public boolean exists() {
		return created;
	}

	/**
	 * exists turns true at the first open and stays true after reset.
	 */
	public boolean open() {
		created = true;
		return true;
	}

	public void close() {
		
	}

	public void getHeader(byte[] header) {
		getHeaderInternal(header);
	}

	public boolean getHeaderInternal(byte[] header) {
		if(this.header == null){
			ForByte.reset(header);
			return false;
		}
		ForByte.copy(this.header, header);
		return true;
	}

	/**
	 * The header buffer is created on first write; reset sets it back to null, so later reads
	 * report it absent.
	 */
	public void setHeader(byte[] header) {
		if(this.header == null){
			this.header = new byte [HEADER_SIZE];
		}
		ForByte.copy(header, this.header);
	}

	public void getBlock(long blockAddress, byte[] block) {
		getBlockInternal(blockAddress, block);
	}

	public boolean getBlockInternal(long blockAddress, byte[] block) {
		// The address is boxed to a Long key, and map lookups match it by value.
		byte[] src = (byte[])blocks.get(blockAddress);
		if(src == null){
			ForByte.reset(block);
			return false;
		}
		ForByte.copy(src, block);
		return true;
	}

	public void setBlock(long blockAddress, byte[] block) {
		byte[] dst = new byte [BLOCK_SIZE];
		ForByte.copy(block, dst);
		blocks.put(blockAddress, dst);
	}

	public long getBlocksCount() {
		if(blockCount == null){
			return 0L;
		}
		return blockCount;
	}

	public void setBlocksCount(long blocksCount) {
		blockCount = blocksCount;
	}
	
	public Long getBlocksCountInternal() {
		return blockCount;
	}

	public void reset(boolean eraseKeys) {
		header = null;
		blocks.clear();
		if(folder != null){
			folder.removeBlockPersistence(this);
		}
	}

	public void setNoCloseOnError() {
		
	}
	
	public void checkAccessible() {
		
	}
	
}
