package net.privoria.sync;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.privoria.blockcache.LinoteStore;
import net.privoria.forfile.FileFolder;
import net.privoria.linoteforjavafx.TestTerminal;

class FolderSyncPlannerTest
{
	@TempDir
	Path folder;

	FileFolder local;

	FileFolder central;

	final TestTerminal session = new TestTerminal();

	FolderSyncPlanner planner;

	/**
	 * Each local binder was sent once, and holds the dates of both copies at that transfer; two
	 * binders are new, one on each side.
	 */
	@BeforeEach
	void sendBinders() throws IOException
	{
		this.local = new FileFolder(Files.createDirectory(this.folder.resolve("local")).toString());
		this.central = new FileFolder(Files.createDirectory(this.folder.resolve("central")).toString());
		this.sent("same.gnbp", false, false);
		this.sent("local.gnbp", true, false);
		this.sent("central.gnbp", false, true);
		this.sent("both.gnbp", true, true);
		this.sent("deleted.gnbp", false, null);
		this.sent("deletedChanged.gnbp", true, null);
		LinoteStore.open(this.local.getBlockPersistence("new.gnbp"), "new.gnbp").closeBinder();
		Files.write(this.folder.resolve("central/other.gnbp"), new byte[1]);
	}

	/**
	 * The copy changed since the last transfer goes over the other; one changed on both sides is
	 * merged, when merging is allowed; one deleted centrally is deleted here, unless it changed
	 * here; a new binder goes to the other side. A one-way mode keeps to its way.
	 */
	@Test
	void eachBinderGoesTheWayOfItsChangesSinceItsLastTransfer()
	{
		assertEquals("[CentralToLocalSync central.gnbp, CentralToLocalSync other.gnbp, DeleteFileStep deleted.gnbp, LocalToCentralSync deletedChanged.gnbp, LocalToCentralSync local.gnbp, LocalToCentralSync new.gnbp, MergeSync both.gnbp]", this.plan(null, SyncMode.BOTH_SIDES, true));
		assertTrue(this.planner.hasConflict());
		assertEquals("[CentralToLocalSync central.gnbp, CentralToLocalSync other.gnbp, DeleteFileStep deleted.gnbp, LocalToCentralSync deletedChanged.gnbp, LocalToCentralSync local.gnbp, LocalToCentralSync new.gnbp]", this.plan(null, SyncMode.BOTH_SIDES, false));
		assertEquals("[LocalToCentralSync both.gnbp, LocalToCentralSync deletedChanged.gnbp, LocalToCentralSync local.gnbp, LocalToCentralSync new.gnbp]", this.plan(null, SyncMode.LOCAL_TO_CENTRAL, true));
		assertFalse(this.planner.hasConflict());
		assertEquals("[CentralToLocalSync both.gnbp, CentralToLocalSync central.gnbp, CentralToLocalSync other.gnbp, DeleteFileStep deleted.gnbp]", this.plan(null, SyncMode.CENTRAL_TO_LOCAL, true));
		// A binder synchronised alone brings no other.
		assertEquals("[LocalToCentralSync local.gnbp]", this.plan("local.gnbp", SyncMode.BOTH_SIDES, true));
	}

	/**
	 * A local binder whose index holds the transfer to the central folder, and its central copy
	 * (none when centralChanged is null), each dated after the transfer when it changed since.
	 */
	private void sent(String name, boolean localChanged, Boolean centralChanged) throws IOException
	{
		LinoteStore store = LinoteStore.open(this.local.getBlockPersistence(name), name);
		// put records the dates as they are now, at the least
		store.getFileIndex().put(this.central.getId(), name, new Date(0), new Date(0), this.session);
		store.refresh();
		store.closeBinder();
		this.date(this.local.getFile(name), localChanged);
		if(centralChanged != null)
		{
			Files.write(this.central.getFile(name).toPath(), new byte[1]);
			this.date(this.central.getFile(name), centralChanged);
		}
	}

	private void date(File file, boolean changed)
	{
		file.setLastModified(System.currentTimeMillis() + (changed ? 60000 : -60000));
	}

	private String plan(String binderName, SyncMode mode, boolean merge)
	{
		this.planner = new FolderSyncPlanner(this.local, this.central, binderName);
		this.planner.synchronize(this.session, mode, merge, true);
		List<String> steps = new ArrayList<>();
		for(FolderOperationStep action : (Iterable<FolderOperationStep>) this.planner.getActions())
		{
			steps.add(action.getClass().getSimpleName() + " " + action.getTranslation().translate(this.session.getLocalization()));
		}
		Collections.sort(steps);
		return steps.toString();
	}
}
