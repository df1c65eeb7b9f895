/*
 * Keeps fixed-size blocks in one random-access file: a HEADER_SIZE header, then blocks at file
 * offset HEADER_SIZE + address. open must come first; before it, reads give zeros and writes raise
 * errors. Every header or block write adds the instance to the static fbps set, so close or
 * flushAll can later sync it to disk when useFlush is set. The block count and address limit are
 * cached from the file length. Errors go through onFileError, which closes the file unless told
 * not to and always throws a TranslatedRuntimeException naming the file, except on a reentrant
 * call.
 */
package net.privoria.forfile;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.List;

import net.privoria.forjava.ForByte;
import net.privoria.forjava.SmallArray;
import net.privoria.genuine.ForLogger;
import net.privoria.genuine.ForLong;
import net.privoria.genuine.ForTester;
import net.privoria.genuine.TranslatedRuntimeException;
import net.privoria.genuine.blocksystem.BlockSettings;
import net.privoria.genuine.blocksystem.IBlockPersistence;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.world.InvalidTranslation;
import net.privoria.genuine.translation.world.LockedTranslation;
import net.privoria.genuine.translation.world.WorldTranslation;

public final class FileBlockPersistence implements BlockSettings, IBlockPersistence {

  // persistences written since their last flush
  public static final SmallArray fbps = new SmallArray();
  /**
   * Only counted in tester mode; check() fails when it leaves the range 0..2.
   */
  public static long openedFilesCount = 0;

  private final FileFolder folder;

  /**
   * Takes each instance out of the pending set and syncs it. flush only syncs instances whose
   * useFlush is true.
   */
  public static void flushAll() {
    for (final FileBlockPersistence persistence : (List<FileBlockPersistence>) fbps.getItems()) {
      fbps.remove(persistence);
      persistence.flush();
    }
  }

  protected FileFolder getFolder() {
    return folder;
  }

  private final String filePath;
  private final boolean useLock;
  private final boolean useFlush;
  /**
   * Scratch buffer for checkAccessible, so callers' header buffers are never overwritten by the
   * check.
   */
  private final byte[] checkHeader = new byte[HEADER_SIZE];

  public FileBlockPersistence(final FileFolder folder, final String filePath, final boolean useLock, final boolean useFlush) {
    this.folder = folder;
    this.filePath = filePath;
    this.useLock = useLock;
    this.useFlush = useFlush;
  }

  protected String getFilePath() {
    return filePath;
  }

  @Override
  public String getId() {
    return filePath;
  }

  @Override
  public boolean exists() {
    final File file = new File(getFolder().buildPath(getFilePath()));
    return file.exists();
  }

  @Override
  public boolean open() {
    try {
      randomAccessFile = new RandomAccessFile(getFolder().buildPath(getFilePath()), "rw");
      lock();
      if (randomAccessFile.length() == 0) {
        try {
          randomAccessFile.setLength(HEADER_SIZE);
        }
        catch (final IOException e) {
          onFileError(e, false);
          return false;
        }
      }
      else {
        checkAccessible();
      }
      if (ForTester.tester) {
        System.out.println(getFilePath() + " open");
        ++openedFilesCount;
        check();
      }
      return true;
    }
    catch (final IOException e) {
      randomAccessFile = null;
      return false;
    }
  }

  @Override
  public void close() {
    if (randomAccessFile == null) {
      return;
    }
    try {
      if (fbps.remove(this)) {
        flush();
        // flush can close the file itself: checkAccessible calls onFileError and flush swallows
        // the exception. In that case the unlock and close are already done.
        if (randomAccessFile == null) {
          return;
        }
      }
      unlock();
      randomAccessFile.close();
      if (ForTester.tester) {
        System.out.println(getFilePath() + " close");
        --openedFilesCount;
        check();
      }
      randomAccessFile = null;
    }
    catch (final IOException e) {
      onFileError(e, false);
    }
  }

  @Override
  public void getHeader(final byte[] bytes) {
    if (randomAccessFile == null) {
      ForByte.reset(bytes);
      return;
    }
    try {
      randomAccessFile.seek(0);
      randomAccessFile.read(bytes, 0, HEADER_SIZE);
      final long magic = ForLong.getLong(bytes, HEADER_VERSION_ADDRESS_OFFSET);
      if (magic != 0 && magic != CURRENT_VERSION) {
        onFileError();
      }
    }
    catch (final IOException e) {
      onFileError(e, true);
    }
  }

  @Override
  public void setHeader(final byte[] bytes) {
    if (randomAccessFile == null) {
      onFileError();
      return;
    }
    try {
      randomAccessFile.seek(0);
      randomAccessFile.write(bytes, 0, HEADER_SIZE);
      fbps.add(this);
    }
    catch (final IOException e) {
      onFileError(e, false);
    }
  }

  @Override
  public void getBlock(final long address, final byte[] bytes) {
    if (randomAccessFile == null) {
      ForByte.reset(bytes);
      return;
    }
    checkAddress(address);
    try {
      randomAccessFile.seek(HEADER_SIZE + address);
      randomAccessFile.read(bytes, 0, BLOCK_SIZE);
    }
    catch (final IOException e) {
      onFileError(e, false);
    }
  }

  @Override
  public void setBlock(final long address, final byte[] bytes) {
    if (randomAccessFile == null) {
      onFileError();
      return;
    }
    checkAddress(address);
    try {
      randomAccessFile.seek(HEADER_SIZE + address);
      randomAccessFile.write(bytes, 0, BLOCK_SIZE);
      fbps.add(this);
    }
    catch (final IOException e) {
      onFileError(e, false);
    }
  }

  /**
   * The range is 0 <= address < blocksCount*BLOCK_SIZE; onFileError throws, so a negative address
   * never reaches the second test.
   */
  protected void checkAddress(final long address) {
    if (address < 0) {
      onFileError();
    }
    if (address >= getAddressMaximum()) {
      onFileError();
    }
  }

  private Long addressMaximum;

  /**
   * Cached until setBlocksCount or reset clears it.
   */
  protected long getAddressMaximum() {
    if (addressMaximum == null) {
      addressMaximum = getBlocksCount() * BLOCK_SIZE;
    }
    return addressMaximum;
  }

  private RandomAccessFile randomAccessFile;
  private FileLock fileLock;
  private Long blocksCount;

  @Override
  public long getBlocksCount() {
    if (randomAccessFile == null) {
      return 0;
    }
    if (blocksCount != null) {
      return blocksCount;
    }
    try {
      return blocksCount = (randomAccessFile.length() - HEADER_SIZE) / BLOCK_SIZE;
    }
    catch (final IOException e) {
      onFileError(e, false);
      return 0;
    }
  }

  @Override
  public void setBlocksCount(final long value) {
    if (randomAccessFile == null) {
      onFileError(null, false);
      return;
    }
    try {
      blocksCount = value;
      addressMaximum = null;
      randomAccessFile.setLength(HEADER_SIZE + value * BLOCK_SIZE);
    }
    catch (final IOException e) {
      onFileError(e, false);
    }
  }

  @Override
  public void reset(final boolean checkSilenceProtocol) {
    blocksCount = null;
    addressMaximum = null;
    getFolder().delete(getFilePath(), checkSilenceProtocol, false);
  }

  private boolean ignoreErrors;

  protected boolean isIgnoreErrors() {
    return ignoreErrors;
  }

  @Override
  public void setNoCloseOnError() {
    ignoreErrors = true;
  }

  /**
   * Set while onFileError runs. A nested error, such as close failing inside onFileError, returns
   * silently instead of throwing again.
   */
  boolean reintrant = false;

  /**
   * The message is the locked or invalid text plus the file URL, plus the exception text only when
   * logging is on and e is not null. locked and reset are passed through to the exception.
   */
  protected final void onFileError(final Exception e, final boolean locked, final boolean reset) {
    if (reintrant) {
      return;
    }
    reintrant = true;
    if (!this.isIgnoreErrors()) {
      close();
    }

    final LiteralTranslation tField = new LiteralTranslation(getFolder().getURL(getFilePath()));
    final WorldTranslation tFileTranslation;
    if (locked) {
      tFileTranslation = LockedTranslation.INSTANCE;
    }
    else {
      tFileTranslation = InvalidTranslation.INSTANCE;
    }

    final LiteralTranslation builder;
    if (ForLogger.logger && e != null) {
      builder = new LiteralTranslation(e.toString());
    }
    else {
      builder = null;
    }

    final ConcatenateTranslation affinePrefixPartsTranslation = new ConcatenateTranslation(tFileTranslation, tField, builder);
    reintrant = false;
    throw new TranslatedRuntimeException(affinePrefixPartsTranslation, locked, reset);
  }

  protected final void onFileError() {
    onFileError(null, false, true);
  }

  protected final void onFileError(final Exception e, final boolean locked) {
    onFileError(e, locked, false);
  }

  /**
   * In tester mode, more than two files open at once counts as a failure.
   */
  protected void check() {
    if (ForTester.tester) {
      if (openedFilesCount < 0 || openedFilesCount > 2) {
        ForTester.onFail();
      }
    }
  }

  /**
   * tryLock does not wait. A null lock means another process holds it, and an
   * OverlappingFileLockException means this JVM already does; both are reported as locked.
   */
  protected void lock() {
    if (!useLock) {
      return;
    }
    try {
      fileLock = randomAccessFile.getChannel().tryLock();
      if (fileLock == null) {
        onFileError(null, true);
      }
    }
    catch (final OverlappingFileLockException e) {
      onFileError(e, true);
    }
    catch (final IOException e) {
      onFileError(e, true);
    }
  }

  /**
   * Failures to release the lock are ignored so that close can go on.
   */
  protected void unlock() {
    if (!useLock) {
      return;
    }
    if (fileLock != null) {
      try {
        fileLock.release();
      }
      catch (final IOException e) {
      }
      fileLock = null;
    }
  }

  /**
   * Before syncing, the header is checked, so an all-zero header is never synced. Every throwable
   * is swallowed, but onFileError may already have closed the file by then.
   */
  protected void flush() {
    if (!useFlush) {
      return;
    }
    try {
      if (randomAccessFile == null) {
        return;
      }
      final FileDescriptor fileDescriptor = randomAccessFile.getFD();
      if (!fileDescriptor.valid()) {
        return;
      }
      checkAccessible();
      fileDescriptor.sync();
    }
    catch (final Throwable e) {
    }

  }

  @Override
  public void checkAccessible() {
    if (randomAccessFile == null) {
      onFileError();
      return;
    }
    try {
      randomAccessFile.seek(0);
      randomAccessFile.read(checkHeader, 0, HEADER_SIZE);
      // a header made only of zeros means the file content was lost
      for (int j = 0; j < HEADER_SIZE; ++j) {
        if (checkHeader[j] != 0) {
          return;
        }
      }
      onFileError(null, false, true);
    }
    catch (final IOException e) {
      onFileError(e, false, true);
    }

  }

}
