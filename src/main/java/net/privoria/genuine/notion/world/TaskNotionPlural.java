/*
 * Maps a Localization to this notion's plural word by picking the array entry at the
 * localization's ordinal.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class TaskNotionPlural implements ITranslation {

	/**
	 * The array positions must match the Localization ordinals one to one, so ordinal 10 yields
	 * "tasks". An ordinal beyond the array throws ArrayIndexOutOfBoundsException, and a null
	 * localization throws NullPointerException.
	 */
	@Override
	public String translate(Localization localization) {
		// indexed by the ordinal of the localization
		return (new String[] {
			"take", "ተግባሮች", "مهام", "задачы", "Задачи", "tasques", "úkoly", "opgaver", "Aufgaben",
			"καθήκοντα", "tasks", "tareas", "ülesanded", "وظایف", "tehtävät", "Tâches", "tascanna", "कार्य",
			"zadaci", "feladatok", "tugas", "verkefni", "compiti", "משימות", "タスク", "작업", "užduotys",
			"uzdevumi", "Задачи", "tugas", "kompiti", "taken", "oppgaver", "zadania", "tarefas", "sarcini",
			"задания", "úlohy", "naloge", "detyrë", "задаци", "uppgifter", "kazi", "งาน", "mga gawain",
			"görevler", "завдання", "Nhiệm vụ", "任务"
		})[localization.ordinal()];
	}
}
