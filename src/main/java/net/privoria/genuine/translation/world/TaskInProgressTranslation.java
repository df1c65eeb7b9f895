/*
 * Returns the "task in progress" label for a given Localization by overriding WorldTranslation's
 * translateInternal. A switch expression picks the text for each enum constant, and any constant
 * without its own case falls back to the English wording.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class TaskInProgressTranslation extends WorldTranslation {

	/**
	 * The class keeps no per-instance state, so this one shared instance can serve every caller.
	 */
	public static final TaskInProgressTranslation INSTANCE = new TaskInProgressTranslation();
	
	@Override
	public String translateInternal(Localization localization) {
		// A null localization throws NullPointerException before any case is chosen, while a
		// constant missing from the list below reaches default.
		return switch(localization) {
		case AF -> "taak aan die gang";
		case AM -> "በሂደት ላይ ተግባር";
		case AR -> "مهمة في التقدم";
		case BE -> "задача ў працэсе";
		case BG -> "задача е в ход";
		case CA -> "tasca en curs";
		case CS -> "Úkol probíhá";
		case DA -> "opgave i gang";
		case DE -> "Aufgabe in Arbeit";
		case EL -> "έργο σε εξέλιξη";
		case EN -> "task in progress";
		case ES -> "tarea en curso";
		case ET -> "ülesanne pooleli";
		case FA -> "کار در حال پیشرفت است";
		case FI -> "tehtävä käynnissä";
		case FR -> "tâche en cours";
		case GA -> "tasc ar bhonn leanúnach";
		case HI -> "प्रगति में कार्य";
		case HR -> "zadatak u tijeku";
		case HU -> "feladat folyamatban";
		case IN -> "Tugas berlangsung";
		case IS -> "Verkefni í vinnslu";
		case IT -> "compito in corso";
		case IW -> "המשימה מתבצעת";
		case JA -> "進行中のタスク";
		case KO -> "진행중인 작업";
		case LT -> "užduotis pažangą";
		case LV -> "uzdevums progress";
		case MK -> "задача во тек";
		case MS -> "Tugas dalam kemajuan";
		case MT -> "kompitu fil-progress";
		case NL -> "taak is bezig";
		case NO -> "oppgave pågår";
		case PL -> "Zadanie w toku";
		case PT -> "tarefa em andamento";
		case RO -> "Sarcina în curs";
		case RU -> "задача в процессе";
		case SK -> "úlohou Prebieha";
		case SL -> "Naloga je v teku";
		case SQ -> "detyrë në progres";
		case SR -> "задатак у току";
		case SV -> "uppgift pågår";
		case SW -> "Kazi katika maendeleo";
		case TH -> "งานในความคืบหน้า";
		case TL -> "gawain sa pag-unlad";
		case TR -> "Devam eden görev";
		case UK -> "задача в процесі";
		case VI -> "nhiệm vụ cơ bản dở dang";
		case ZH -> "任务正在进行中";
		// Matches the EN text, so constants not listed here get English rather than an error.
		default -> "task in progress";
		};
	}

}
