/*
 * Maps a Localization to this notion's singular word by picking the array entry at the
 * localization's ordinal.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class TaskNotionSingular implements ITranslation {

	/**
	 * Position is the only link to a language: ordinal 10 returns "task", and the Unicode-escaped
	 * literal is one entry like the rest. Removing or inserting an entry shifts every later
	 * language, and an ordinal with no entry throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public String translate(Localization localization) {
		// indexed by the ordinal of the localization
		return (new String[] {
			"taak", "ተግባር", "مهمة", "заданне", "Задача", "tasca", "úkol", "opgave", "Aufgabe", "έργο",
			"task", "tarea", "ülesanne", "وظیفه", "tehtävä", "tâche", "tasc", "काम", "zadatak", "feladat",
			"tugas", "Verkefni", "compito", "\u05de\u05b0\u05e9\u05c1\u05b4\u05d9\u05de\u05b8\u05d4", "タスク",
			"일", "užduotis", "uzdevums", "задача", "tugas", "kompitu", "taak", "oppgave", "zadanie",
			"tarefa", "sarcină", "задача", "úloha", "naloga", "detyrë", "задатак", "uppgift", "kazi", "งาน",
			"gawain", "görev", "завзяти", "nhiệm vụ", "任务"
		})[localization.ordinal()];
	}
}
