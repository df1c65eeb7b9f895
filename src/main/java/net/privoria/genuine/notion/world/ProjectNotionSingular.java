/*
 * Returns the singular word for project in a given localization by array lookup on its ordinal.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class ProjectNotionSingular implements ITranslation {
  
  public String translate(Localization localization) {
    // Indexed by the ordinal of the localization
    return (new String[] {
      "projek", "ፕሮጀክት", "مشروع", "праект", "Проект", "projecte", "projekt",
      "projekt", "Projekt", "έργο", "project", "proyecto", "projekt",
      "طرح", "projekti", "projet", "tionscadal",
      "परियोजना", "projekt", "projekt", "proyek", "verkefni",
      "progetto", "פּרוֹיֶקט",
      "プロジェクト", "프로젝트", "projektas", "projektēt",
      "проект", "projek", "proġett", "project", "prosjekt", "projekt",
      "projeto", "proiect", "проект", "projekt", "projekt", "projekt",
      "пројекат", "projekt", "Mradi",
      "โครงการ", "proyekto", "proje",
      "демонструвати", "dự án",
      "项目" })[localization.ordinal()];
  }
}
