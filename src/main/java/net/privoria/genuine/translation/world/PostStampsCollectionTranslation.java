/*
 * Returns a "post stamps" label for a Localization by indexing a literal array with the constant's
 * ordinal. Each string's position must therefore match the order in which Localization declares
 * its constants.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class PostStampsCollectionTranslation extends WorldTranslation {

  static public final PostStampsCollectionTranslation INSTANCE = new PostStampsCollectionTranslation();

  @Override
  public String translateInternal(Localization localization) {
    // The array has 49 entries, at indexes 0 through 48. An ordinal of 49 or more throws
    // ArrayIndexOutOfBoundsException. Moving or inserting a constant in Localization shifts which
    // text each later constant gets.
    return new String[] {
        "Plaas seëls", "ድህረ ክፍያዎች", "بعد الطوابع", "размясціць маркі", "Post Manty",
        "Post segells", "Poz známky", "Poststempler", "Postmarken", "ταχυδρομικά γραμματόσημα",

        "post stamps", "estampillas", "postmargid", "تمبر پست", "postimerkit",
        "Post timbres", "Stampaí Post", "डाक टिकट", "marka", "posztbélyegek",

        "prangko pos", "Sendu frímerki", "Pubblica francobolli", "חותמות פוסט", "ポストスタンプ",
        "우표 우표", "Pašto antspaudai", "pasta zīmogi", "После марки", "Setem Post",

        "Post timbri", "Postzegels", "Poststempler", "Znaczki pocztowe", "postar selos",
        "Post timbre", "Post Mamps", "poštové známky", "Post znamke", "pulla postimi",

        "Пост мараке", "poststämplar", "Chapisha mihuri", "โพสต์แสตมป์", "Mag -post ng mga selyo",
        "Posta Sonrası", "штамп", "Tem bài", "邮票"
    }[localization.ordinal()];
  }
}
