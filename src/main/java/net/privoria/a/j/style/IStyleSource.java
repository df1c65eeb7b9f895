/*
 * Read-only view of a style: background fill, foreground fill and text importance. StyleSettings
 * implements it.
 */
package net.privoria.a.j.style;

import net.privoria.option.TextVariant;
import net.privoria.genuine.ui.BackgroundFillPolicy;

public interface IStyleSource {

  BackgroundFillPolicy getBackgroundFill();

  BackgroundFillPolicy getForegroundFill();

  TextVariant getImportance();

}
