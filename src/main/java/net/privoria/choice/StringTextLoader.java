/*
 * Text loader over one fixed string: readLine returns that same text on every call, and close
 * releases nothing.
 */
package net.privoria.choice;

import net.privoria.genuine.file.ITextLoader;

@SuppressWarnings("java:S110")
class StringTextLoader implements ITextLoader {

  private final ChoiceFormField owner;
  private final String text;

  StringTextLoader(ChoiceFormField owner, String text) {
    this.owner = owner;
    this.text = text;
  }

  @Override
  public String readLine() {
    return text;
  }

  @Override
  public void close() {
    // Nothing to do
  }
}
