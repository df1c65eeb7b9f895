/*
 * Maps a localization to the plural word for project by picking an entry from a fixed string array
 * at the localization's ordinal position.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class ProjectNotionPlural implements ITranslation {
  
  public String translate(Localization localization) {
    // Indexed by the ordinal of the localization
    return (new String[] {
      "projekte", "ፕሮጄክቶች",
      "المشاريع", "праекты",
      "проекти", "projectes", "projekty", "projekter", "Projekte",
      "έργα", "projects", "proyectos", "projektid",
      "پروژه ها", "hanke", "projets", "tionscadal",
      "परियोजनाओं", "projekti", "projektek", "proyek",
      "verkefni", "progetti", "פרויקטים",
      "プロジェクト", "프로젝트", "projektai", "projekti",
      "проекти", "projek", "proġetti", "projecten", "prosjekter",
      "projektowanie", "projetos", "proiecte", "Проекты", "projekty",
      "projekti", "projekte", "пројекти", "projekt", "miradi",
      "โครงการ", "Mga proyekto", "projeler",
      "проекти", "dự án", "项目" })[localization.ordinal()];
  }
}
