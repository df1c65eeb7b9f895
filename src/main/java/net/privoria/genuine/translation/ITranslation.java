/*
 * Common contract: turn a value into text for a given localization.
 */
package net.privoria.genuine.translation;

import net.privoria.genuine.Localization;

public interface ITranslation {

  public String translate(Localization localization);

}
