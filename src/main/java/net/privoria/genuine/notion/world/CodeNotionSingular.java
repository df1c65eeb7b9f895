/*
 * Maps each Localization to the singular word for a code by indexing a fixed table with the
 * constant's ordinal. CodeNotion keeps one instance as its singular translation, and its plural()
 * returns null, so this is the only table for that notion.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class CodeNotionSingular implements ITranslation {

  CodeNotionSingular() {
  }

  // Entries follow the declaration order of Localization.
  @Override
  public String translate(Localization localization) {
    // The 49 entries are rebuilt on each call: ordinal 10 gives "code", an ordinal of 49 or more
    // throws ArrayIndexOutOfBoundsException, and a null argument throws NullPointerException.
    return new String[] {
        "kode",
        "ኮድ",
        "شفرة",
        "код",
        "код",
        "codi",
        "kód",
        "kode",
        "Code",
        "κώδικας",
        "code",
        "código",
        "kood",
        "رمز",
        "koodi",
        "code",
        "cód",
        "कोड",
        "kodirati",
        "kód",
        "kode",
        "kóðinn",
        "codice",
        "קוד",
        "コード",
        "암호",
        "kodas",
        "kodekss",
        "код",
        "kod",
        "kodiċi",
        "code",
        "kode",
        "kod",
        "código",
        "cod",
        "код",
        "kódovať",
        "Koda",
        "kodifikim",
        "шифра",
        "koda",
        "Nambari",
        "รหัส",
        "Code",
        "kodlamak",
        "кодування",
        "mã số",
        "代码"
    }[localization.ordinal()];
  }

}
