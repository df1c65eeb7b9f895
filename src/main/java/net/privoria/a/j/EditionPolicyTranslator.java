/*
 * Labels for edition access choices: READ_ONLY gets a "no entry" text given in two languages, and
 * every other value gets null. A non-Access argument fails the cast.
 */
package net.privoria.a.j;

import net.privoria.option.Access;
import net.privoria.genuine.enumeration.Translator;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.TranslationFormatted;

class EditionPolicyTranslator extends Translator {

  final EditionBuilder editor;

  EditionPolicyTranslator(EditionBuilder editor) {
    super();
    this.editor = editor;
  }

  public ITranslation translationFor(Access value) {

    switch (value) {

      case READ_ONLY:
        return new TranslationFormatted("no entry", "pas de saisie");
    }

    return null;

  }

  @Override
  public ITranslation getTranslation(Object value) {
    return translationFor((Access) value);
  }

}
