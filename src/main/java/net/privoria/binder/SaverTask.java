/*
 * Worker started by RecentSettings.startSaver. It serializes the owner's state while holding the
 * owner's semaphore permit, so no mutator can change the maps or lists in the middle of a write.
 */
package net.privoria.binder;

import net.privoria.genuine.date.ForDate;

class SaverTask implements Runnable {

	final RecentSettings owner;

	SaverTask(RecentSettings owner) {
		this.owner = owner;
	}

	// saves pending changes every two seconds until interrupted
	@Override
	public void run() {
		while (true) {
			try {
				Thread.sleep(ForDate.getSecondsTime(2L));
			}
			catch (InterruptedException e) {
				return;
			}
			if (this.owner.dirty.getAndSet(false)) {
				this.owner.lock.acquireUninterruptibly();
				try {
					this.owner.saveSettings();
				}
				catch (Throwable e) {
					// A failed save sets the dirty flag again, so the next pass two seconds later
					// retries it.
					this.owner.dirty.set(true);
				}
				finally {
					this.owner.lock.release();
				}
			}
		}
	}

}
