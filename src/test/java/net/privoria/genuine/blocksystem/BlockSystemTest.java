package net.privoria.genuine.blocksystem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.Date;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.privoria.forfile.FileFolder;
import net.privoria.genuine.file.Loader;
import net.privoria.genuine.file.Saver;

/**
 * A binder file: block chains written through the desktop's file persistence are read back after
 * the file is closed and opened again, and blocks that a chain gives up are used again.
 */
class BlockSystemTest {

	@TempDir
	Path folder;

	private BlockSystem open() {
		final BlockSystem system = new BlockSystem(new FileFolder(folder.toString()).getBlockPersistence("binder.linote"));
		system.open();
		return system;
	}

	private long fileLength() {
		return new File(folder.toFile(), "binder.linote").length();
	}

	@Test
	void chainsSurviveReopeningAndFreedBlocksAreReused() {
		final String text = "Zoé \u20ac ".repeat(300);
		final Date date = new Date(1_700_000_000_000L);
		BlockSystem system = open();
		assertEquals(0x80, system.getMainAddress());
		Saver saver = system.getSaver(system.getMainAddress());
		saver.open();
		saver.doValue(text);
		saver.doValue(-5_000_000_000L);
		saver.doValue(2.5);
		saver.doValue(date);
		saver.doValue(true);
		saver.endList();
		saver.close();
		system.close();
		final long length = fileLength();

		system = open();
		assertEquals(0x80, system.getMainAddress());
		final Loader loader = system.getLoader(system.getMainAddress());
		loader.open();
		assertEquals(text, loader.getString());
		assertEquals(-5_000_000_000L, loader.getLong());
		assertEquals(2.5, loader.getDouble());
		assertEquals(date.getTime(), loader.getDate().getTime());
		assertTrue(loader.getBoolean());
		assertTrue(loader.getEnd());
		assertTrue(loader.hasNoMoreValue());

		// a shorter write gives its leftover blocks back, and a new chain takes them
		saver = system.getSaver(system.getMainAddress());
		saver.open();
		saver.doValue("short");
		saver.close();
		saver = system.getSaver(system.allocate());
		saver.open();
		saver.doValue(text);
		saver.close();
		system.close();
		assertEquals(length, fileLength());
	}

	@Test
	void appendGoesOnAfterAFullFirstBlockAndInsideAnother() {
		BlockSystem system = open();
		// 26 integers fill the first block: 24 bytes of head, then 104
		int count = 0;
		for (final int size : new int[] { 26, 3, 30 }) {
			final Saver saver = count == 0 ? system.getSaver(system.getMainAddress()) : system.getSaverAppend(system.getMainAddress());
			saver.open();
			for (int i = 0; i < size; i++) {
				saver.doValue(count++);
			}
			saver.close();
		}
		system.close();

		system = open();
		final Loader loader = system.getLoader(system.getMainAddress());
		loader.open();
		for (int i = 0; i < count; i++) {
			assertEquals(i, loader.getInteger());
		}
		assertTrue(loader.hasNoMoreValue());
		system.close();
	}
}
