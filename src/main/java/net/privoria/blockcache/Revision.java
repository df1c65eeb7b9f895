/*
 * One revision record: a date, the user who made it and the address of a block holding that
 * revision's data. read and write handle the three values in the same order, date, user id,
 * address, so a record written by write is read back by read from the same position.
 * getSourceLoader and getSourceSaver open the data block at the stored address.
 */
package net.privoria.blockcache;

import java.util.Date;

import net.privoria.a.restore.AuditedItem;
import net.privoria.genuine.file.ILoader;
import net.privoria.genuine.file.ISaver;
import net.privoria.genuine.user.IUser;
import net.privoria.genuine.user.IUserManager;

public final class Revision extends AuditedItem {

  public static Revision read(LinoteStore context, IUserManager users, ILoader loader) {
    Date date = loader.getDate();
    IUser user = users.getUserById(loader.getLong());
    long address = loader.getLong();
    return new Revision(context, date, user, address);
  }

  private final LinoteStore context;

  private final long address;

  public Revision(LinoteStore context, Date date, IUser user, long address) {
    super(date, user);
    this.context = context;
    this.address = address;
  }

  protected LinoteStore getContext() {
    return context;
  }

  protected long getAddress() {
    return address;
  }

  public void write(ISaver saver) {
    saver.doValue(getDate());
    saver.doValue(getUser().getId());
    saver.doValue(getAddress());
  }

  @Override
  public ILoader getSourceLoader() {
    return getContext().getStorage().getLoader(getAddress());
  }

  public ISaver getSourceSaver() {
    return getContext().getStorage().getSaver(getAddress());
  }

}
