/*
 * Maps each Localization constant to a fixed word for documents, returned from this override of
 * WorldTranslation's translateInternal. It keeps no state, so one shared instance serves every
 * call in any order.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class DocumentsTranslation extends WorldTranslation {

  public static final DocumentsTranslation INSTANCE = new DocumentsTranslation();

  /**
   * Protected, so only subclasses and same-package code can make instances beside INSTANCE.
   */
  protected DocumentsTranslation() {
  }

  @Override
  public String translateInternal(Localization localization) {
    // A null localization makes this switch throw NullPointerException; several keys share a
    // spelling, e.g. BG, MK, SR and UK all yield "документи".
    return switch (localization) {
      case AF -> "dokumente";
      case AM -> "ሰነዶች";
      case AR -> "مستندات";
      case BE -> "дакументы";
      case BG -> "документи";
      case CA -> "documents";
      case CS -> "dokumenty";
      case DA -> "Dokumenter";
      case DE -> "Unterlagen";
      case EL -> "έγγραφα";
      case EN -> "documents";
      case ES -> "documentos";
      case ET -> "dokumente";
      case FA -> "اسناد";
      case FI -> "asiakirjat";
      case FR -> "documents";
      case GA -> "doiciméid";
      case HI -> "दस्तावेजों";
      case HR -> "dokumenti";
      case HU -> "dokumentumok";
      case IN -> "dokumen";
      case IS -> "skjöl";
      case IT -> "documenti";
      case IW -> "מסמכים";
      case JA -> "ドキュメント";
      case KO -> "서류";
      case LT -> "dokumentai";
      case LV -> "dokumenti";
      case MK -> "документи";
      case MS -> "dokumen";
      case MT -> "dokumenti";
      case NL -> "documenten";
      case NO -> "dokumenter";
      case PL -> "dokumenty";
      case PT -> "documentos";
      case RO -> "documente";
      case RU -> "документы";
      case SK -> "Dokumenty";
      case SL -> "dokumenti";
      case SQ -> "dokumentet";
      case SR -> "документи";
      case SV -> "dokument";
      case SW -> "hati";
      case TH -> "เอกสาร";
      case TL -> "mga dokumento";
      case TR -> "evraklar";
      case UK -> "документи";
      case VI -> "các tài liệu";
      case ZH -> "文件";
      // Constants not listed above fall back to the English word, the same string EN returns.
      default -> "documents";
    };
  }

}
