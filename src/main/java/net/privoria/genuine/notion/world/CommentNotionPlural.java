/*
 * Maps each Localization to the plural word for a comment by indexing a fixed table with the
 * constant's ordinal. CommentNotion holds one instance as its plural translation, beside
 * CommentNotionSingular, whose table keeps the same order.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class CommentNotionPlural implements ITranslation {

  CommentNotionPlural() {
  }

  // Entries follow the declaration order of Localization.
  @Override
  public String translate(Localization localization) {
    // Entries are read by position only, so inserting a Localization constant shifts every later
    // entry unless a word is added at that same index here; with 49 entries, ordinal 10 gives
    // "comments".
    return new String[] {
        "opmerkings",
        "አስተያየቶች",
        "تعليقات",
        "каментарыі",
        "Коментари",
        "comentaris",
        "Komentáře",
        "Kommentarer",
        "Kommentare",
        "σχόλια",
        "comments",
        "comentario",
        "kommentaarid",
        "نظرات",
        "kommentit",
        "commentaires",
        "deir",
        "टिप्पणियाँ",
        "komentari",
        "Hozzászólások",
        "Komentar",
        "Athugasemdir",
        "Commenti",
        "הערות",
        "コメント",
        "코멘트",
        "komentarai",
        "komentāri",
        "Коментари",
        "Komen",
        "kummenti",
        "opmerkingen",
        "Kommentarer",
        "uwagi",
        "comentários",
        "comentarii",
        "Комментарии",
        "pripomienky",
        "komentarji",
        "komente",
        "коментари",
        "kommentarer",
        "Maoni",
        "ความเห็น",
        "Mga komento",
        "yorumlar",
        "коментарі",
        "bình luận",
        "评论"
    }[localization.ordinal()];
  }

}
