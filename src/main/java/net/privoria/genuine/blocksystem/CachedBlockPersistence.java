/*
 * Puts an in-memory copy in front of another block persistence. Reads of the header, blocks and
 * block count first try the memory copy and, on a miss, fetch from the delegate and store the
 * result. Writes go to the delegate first and then to the memory copy, so both hold the same data.
 * exists, getId, setNoCloseOnError and checkAccessible go to the delegate alone.
 */
package net.privoria.genuine.blocksystem;

public final class CachedBlockPersistence implements IBlockPersistence {
	public CachedBlockPersistence(final IBlockPersistence delegate) {
		this.delegate = delegate;
	}

	private final MemoryBlockPersistence cache = new MemoryBlockPersistence(null, null);
	private final IBlockPersistence delegate;

	protected MemoryBlockPersistence getCache() {
		return cache;
	}
	protected IBlockPersistence getDelegate() {
		return delegate;
	}

	@Override
	public boolean exists() {
		if(!getDelegate().exists()) return false;
		return true;
	}
	@Override
	public boolean open() {
		// The memory copy is opened first; if that fails, the delegate is never opened and false
		// is returned.
		if(!getCache().open()) return false;
		if(!getDelegate().open()) return false;
		return true;
	}
	@Override
	public String getId() {
		return getDelegate().getId();
	}
	@Override
	public void close() {
		// Closes in the reverse order of open, delegate first.
		getDelegate().close();
		getCache().close();
	}
	@Override
	public void getHeader(final byte[] buffer) {
		if(getCache().getHeaderInternal(buffer)) return;
		getDelegate().getHeader(buffer);
		getCache().setHeader(buffer);
	}
	@Override
	public void setHeader(final byte[] buffer) {
		getDelegate().setHeader(buffer);
		getCache().setHeader(buffer);
	}
	@Override
	public void getBlock(final long address, final byte[] buffer) {
		if(getCache().getBlockInternal(address, buffer)) return;
		getDelegate().getBlock(address, buffer);
		getCache().setBlock(address, buffer);
	}
	@Override
	public void setBlock(final long address, final byte[] buffer) {
		getDelegate().setBlock(address, buffer);
		getCache().setBlock(address, buffer);
	}
	@Override
	public long getBlocksCount() {
		final Long value = getCache().getBlocksCountInternal();
		if(value != null) return value;
		final Long delegateValue = getDelegate().getBlocksCount();
		getCache().setBlocksCount(delegateValue);
		return delegateValue;
	}
	@Override
	public void setBlocksCount(final long blocksCount) {
		getDelegate().setBlocksCount(blocksCount);
		getCache().setBlocksCount(blocksCount);
	}
	@Override
	public void reset(final boolean force) {
		getDelegate().reset(force);
		getCache().reset(force);
	}
	@Override
	public void setNoCloseOnError() {
		getDelegate().setNoCloseOnError();
	}
	@Override
	public void checkAccessible() {
		getDelegate().checkAccessible();
	}
}
