/*
 * Storage that hands out addresses of block chains, plus loaders and savers over them, all sharing
 * one FreeBlockHandler that owns the block persistence. open must run before other calls: it
 * either creates the storage, reserving its first blocks and recording the main block, or reopens
 * it. close shuts the handler before the persistence. buildForView prints sizes derived from block
 * counts to the session console.
 */
package net.privoria.genuine.blocksystem;

import net.privoria.genuine.ForTester;
import net.privoria.genuine.ISession;
import net.privoria.genuine.TranslatedRuntimeException;
import net.privoria.genuine.file.IStorage;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.FilledTranslation;
import net.privoria.genuine.translation.world.SizeTranslation;

public final class BlockSystem implements BlockSettings, IStorage {

	public BlockSystem(final IBlockPersistence blockPersistence) {
		freeBlockHandler = new FreeBlockHandler(blockPersistence);
	}
	private final FreeBlockHandler freeBlockHandler;
	protected FreeBlockHandler getFreeBlockHandler() {
		return freeBlockHandler;
	}

	protected IBlockPersistence getBlockPersistence() {
		return getFreeBlockHandler().getBlockPersistence();
	}

	public void open() {
		if(!getBlockPersistence().exists()){
			if(!getBlockPersistence().open()) {
				throw new TranslatedRuntimeException(getBlockPersistence().getId());
			}
			// For a new storage, the first allocated block is not kept; the test check expects the
			// next one, the main block, to sit at 0x80, one block size in.
			getFreeBlockHandler().open();
			getFreeBlockHandler().allocateBlock();
			final long mainBlockAddress = getFreeBlockHandler().allocateBlock();
			if(mainBlockAddress != 0x80) ForTester.onFail();
			getFreeBlockHandler().setMainBlockAddress(mainBlockAddress);
		} else {
			if(!getBlockPersistence().open()) throw new TranslatedRuntimeException(getBlockPersistence().getId());
			getFreeBlockHandler().open();
		}
	}
	public void close() {
		getFreeBlockHandler().close();
		getBlockPersistence().close();
	}
	public boolean isNeedRebuild() {
		return getFreeBlockHandler().isNeedRebuild();
	}
	public void clear(final boolean force) {
		getBlockPersistence().reset(force);
	}

	public long getMainAddress() {
		return getFreeBlockHandler().getMainBlockAddress();
	}
	/**
	 * Address 0 counts as valid. The upper bound is the byte length of all blocks, so with 10
	 * blocks addresses 0 to 1279 pass and 1280 fails.
	 */
	@Override
	public boolean isValid(final long address) {
		if(address < NO_BLOCK_ADDRESS) return false;
		if(address >= getBlockPersistence().getBlocksCount() * BLOCK_SIZE) {
			ForTester.onFail();
			return false;
		}
		return true;
	}
	@Override
	public BlockLoader getLoader(final long address) {
		return new BlockLoader(getFreeBlockHandler(), address);
	}
	@Override
	public BlockSaver getSaverAppend(final long address) {
		return new BlockSaver(getFreeBlockHandler(), address, true);
	}
	@Override
	public BlockSaver getSaver(final long address) {
		return new BlockSaver(getFreeBlockHandler(), address, false);
	}
	@Override
	public long allocate() {
		return getFreeBlockHandler().allocateBlock();
	}
	@Override
	public void release(final long address) {
		getFreeBlockHandler().releaseAllBlocks(address);
	}

	public void buildForView(final ISession session) {
		session.getConsole().sectionField(SizeTranslation.INSTANCE);
		// Sizes count the 128-byte header plus 128 bytes per block. With 20 blocks of which 5 are
		// free, the total is 128 + 2560 = 2688 and the filled size is 128 + 15 * 128 = 2048.
		session.getConsole().textNormal().information(Translations.fileSize(session, HEADER_SIZE + getBlockPersistence().getBlocksCount() * BLOCK_SIZE));
		session.getConsole().sectionField(FilledTranslation.INSTANCE);
		session.getConsole().textNormal().information(Translations.fileSize(session, HEADER_SIZE + (getBlockPersistence().getBlocksCount() - getFreeBlockHandler().getFreeBlocksCount()) * (long) BLOCK_SIZE));
		if(session.getSettingManager().getDeveloperMode().getBoolean()) {
			session.getConsole().sectionField(new Translation("used blocks", "blocs utilisés"));
			session.getConsole().textNormal().information(Long.toString(getFreeBlockHandler().getUsedBlocksCount()));
			session.getConsole().sectionField(new Translation("free blocks", "blocs libres"));
			session.getConsole().textNormal().information(Long.toString(getFreeBlockHandler().getFreeBlocksCount()));
		}
	}
	public void checkAccessible() {
		getBlockPersistence().checkAccessible();
	}
}
