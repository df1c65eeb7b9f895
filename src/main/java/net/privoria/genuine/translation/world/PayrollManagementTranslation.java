package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

/**
 * Localized names for payroll management, picked by the position of each Localization constant.
 */
public class PayrollManagementTranslation extends WorldTranslation {

  public static final PayrollManagementTranslation INSTANCE = new PayrollManagementTranslation();

  @Override
  public String translateInternal(Localization localization) {
    // Entries must stay in the declaration order of Localization, because the index is ordinal().
    // Inserting or reordering a constant shifts every language after it, and a constant past the
    // 49 entries throws ArrayIndexOutOfBoundsException. The array is rebuilt on each call.
    return new String[] {
      "betaalstaatbestuur", // AF
      "የደመወዝ አያያዝ", // AM
      "إدارة الرواتب", // AR
      "Кіраванне заработнай платай", // BE
      "Управление на заплатите", // BG
      "Gestió de les nòmines", // CA
      "Správa mezd", // CS
      "Lønstyring", // DA
      "Lohnabrechnungsmanagement", // DE
      "διαχείριση μισθοδοσίας", // EL
      "payroll management", // EN
      "gestión de nóminas", // ES
      "palgahaldus", // ET
      "مدیریت حقوق و دستمزد", // FA
      "palkanhallinta", // FI
      "gestion de la paie", // FR
      "bainistíocht párolla", // GA
      "पेरोल प्रबंधन", // HI
      "Upravljanje platnim spiskovima", // HR
      "bérszámfejtés kezelése", // HU
      "manajemen penggajian", // IN
      "launastjórnun", // IS
      "Gestione dei salari", // IT
      "ניהול שכר", // IW
      "給与管理", // JA
      "급여 관리", // KO
      "darbo užmokesčio valdymas", // LT
      "algas pārvaldība", // LV
      "Управување со плати", // MK
      "Pengurusan gaji", // MS
      "Ġestjoni tal-Pagi", // MT
      "loonbeheer", // NL
      "Lønnsadministrasjon", // NO
      "Zarządzanie płacami", // PL
      "Gerenciamento de folha de pagamento", // PT
      "Managementul salarizării", // RO
      "Управление заработной платой", // RU
      "riadenie miezd", // SK
      "Upravljanje plač", // SL
      "Menaxhimi i pagave", // SQ
      "Управљање платним путем", // SR
      "lönhantering", // SV
      "Usimamizi wa Malipo", // SW
      "การจัดการเงินเดือน", // TH
      "Pamamahala ng payroll", // TL
      "bordro yönetimi", // TR
      "Управління заробітної плати", // UK
      "Quản lý biên chế", // VI
      "工资管理", // ZH
    } [localization.ordinal()];
  }

}
