/*
 * Maps each Localization to the singular word for a comment by the constant's ordinal.
 * CommentNotion holds one instance as its singular translation, paired with CommentNotionPlural,
 * whose table lines up index for index.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class CommentNotionSingular implements ITranslation {

  /**
   * Takes no arguments and keeps no state, so each call to translate stands alone.
   */
  CommentNotionSingular() {
  }

  // Entries follow the declaration order of Localization.
  @Override
  public String translate(Localization localization) {
    // With 49 entries, ordinal 10 yields "comment"; an ordinal past 48 throws
    // ArrayIndexOutOfBoundsException, and a null localization throws NullPointerException before
    // any lookup.
    return new String[] {
        "opmerk",
        "አስተያየት",
        "تعليق",
        "каменціраваць",
        "Коментар",
        "comentari",
        "komentář",
        "kommentar",
        "Kommentar",
        "σχόλιο",
        "comment",
        "comentario",
        "kommentaar",
        "اظهار نظر",
        "kommentti",
        "commentaire",
        "tuairim",
        "टिप्पणी",
        "komentar",
        "megjegyzés",
        "komentar",
        "Athugasemd",
        "commento",
        "תגובה",
        "コメント",
        "논평",
        "Komentaras",
        "komentēt",
        "Коментар",
        "komen",
        "Kumment",
        "opmerking",
        "kommentar",
        "komentarz",
        "Comente",
        "cometariu",
        "комментарий",
        "komentár",
        "komentar",
        "koment",
        "коментар",
        "kommentar",
        "Maoni",
        "การแสดงความคิดเห็น",
        "Komento",
        "Yorum",
        "коментувати",
        "bình luận",
        "评论"
    }[localization.ordinal()];
  }

}
