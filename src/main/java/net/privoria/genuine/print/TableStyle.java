/*
 * Lists the four table looks, each with a serial key, an English and French name returned through
 * translate, and a flag for colored odd rows that is set for MEDIUM and DARK.
 */
package net.privoria.genuine.print;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;

public enum TableStyle implements IWithSerial, ITranslation
{
  MEDIUM(new Serial("medium"), new Translation("medium", "moyen"), true),
  LIGHT(new Serial("light"), new Translation("light", "clair"), false), 
  DARK(new Serial("dark"), new Translation("dark", "foncé"), true),
  GRID(new Serial("grid"), new Translation("grid", "grille"), false);
  
  private final Serial serial;
  private final Translation translation;
  /**
   * True when alternate rows get a background; read through isOddRowColored.
   */
  private final boolean oddRowColored;
  
  private TableStyle(Serial serial, Translation translation, boolean oddRowColored)
  {
    this.serial = serial;
    this.translation = translation;
    this.oddRowColored = oddRowColored;
  }
  
  @Override
  public Serial getSerial()
  {
    return this.serial;
  }
  
  @Override
  public String translate(Localization localization)
  {
    return this.translation.translate(localization);
  }
  
  public boolean isOddRowColored()
  {
    return this.oddRowColored;
  }
}
