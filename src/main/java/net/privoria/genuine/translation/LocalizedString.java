/*
 * Holds one localization's string as a node in a singly linked chain; each node links itself after
 * the previous one when it is constructed.
 */
package net.privoria.genuine.translation;

import net.privoria.genuine.Localization;

public class LocalizedString {
  
  private final Localization localization;
  private String string;
  private LocalizedString next;
  
  public LocalizedString(LocalizedString previous, Localization localization) {
    if (previous != null) {
      // This overwrites any existing next of previous, so the nodes that followed it are no longer
      // reachable from previous.
      previous.next = this;
    }
    this.localization = localization;
  }

  public Localization getLocalization() {
    return this.localization;
  }

  public String getString() {
    return this.string;
  }

  public void setString(String string) {
    this.string = string;
  }

  public LocalizedString getNext() {
    return this.next;
  }

}
