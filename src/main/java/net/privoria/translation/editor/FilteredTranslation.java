/*
 * Translation that runs each translated string through the owner's current format when it is read.
 * The copy made from the given translation is left unformatted.
 */
package net.privoria.translation.editor;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.Translation;

class FilteredTranslation extends Translation
{

  final MultilingualTextField owner;
  
  FilteredTranslation(MultilingualTextField owner, Translation translation)
  {
    super(translation);
    this.owner = owner; 
  }

  @Override
  public String translate(Localization localization)
  {
    return this.owner.getFormat().apply(super.translate(localization));
  }

}
