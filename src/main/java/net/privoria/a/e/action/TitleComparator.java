package net.privoria.a.e.action;

import java.util.Comparator;

import net.privoria.genuine.ISession;

/**
 * Orders the stored-name groups of the binder list by their text, in the user's language. The
 * unnamed group (null) comes first.
 */
class TitleComparator implements Comparator {

  final FolderListAction owner;

  final ISession session;

  TitleComparator(FolderListAction owner, ISession session) {
    this.owner = owner;
    this.session = session;
  }

  public int compareTitles(String title1, String title2) {
    if (title1 == null) {
      return title2 == null ? 0 : -1;
    }
    if (title2 == null) {
      return 1;
    }
    return session.getStringManager().compare(session.getLocaleTag(), title1, title2);
  }

  @Override
  public int compare(Object o1, Object o2) {
    return compareTitles((String) o1, (String) o2);
  }

}
