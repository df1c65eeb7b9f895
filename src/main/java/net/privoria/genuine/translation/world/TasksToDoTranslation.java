/*
 * Returns the "tasks to do" label for a given Localization by overriding WorldTranslation's
 * translateInternal. It picks the text by position in an array rather than by naming constants, so
 * the entries must follow Localization's declaration order.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class TasksToDoTranslation extends WorldTranslation {

	public static final TasksToDoTranslation INSTANCE = new TasksToDoTranslation();
	
	@Override
	public String translateInternal(Localization localization) {
		// Entry i serves the constant whose ordinal is i. Ordinal 0 gives the first entry, and
		// ordinal 10 gives the eleventh, "tasks to do".
		String[] translations = new String[] {
				"take om te doen", 
				"ተግባራት", 
				"مهام للقيام بها", 
				"Задачы, якія трэба зрабіць", 
				"Задачи за вършене", 
				"tasques per fer", 
				"úkoly", 
				"opgaver at gøre", 
				"Aufgaben zu erledigen", 
				"καθήκοντα που πρέπει να κάνετε", 
				"tasks to do", 
				"tareas que hacer", 
				"ülesanded teha", 
				"وظایفی برای انجام", 
				"tehdä", 
				"tâches à faire", 
				"tascanna le déanamh", 
				"कार्य करने के लिए", 
				"zadaci za obavljanje", 
				"Feladat", 
				"tugas yang harus dilakukan", 
				"verkefni að gera", 
				"compiti da svolgere", 
				"משימות לעשות", 
				"やるべきタスク", 
				"해야 할 일", 
				"užduotys daryti", 
				"uzdevumi darīt", 
				"Задачи што треба да се направат", 
				"tugas yang perlu dilakukan", 
				"kompiti li tagħmel", 
				"Taken om te doen", 
				"oppgaver å gjøre", 
				"zadania do wykonania", 
				"tarefas a serem executadas", 
				"sarcini de făcut", 
				"задачи", 
				"úlohy", 
				"Naloge za opravljanje", 
				"detyrat për të bërë", 
				"задаци", 
				"uppgifter att göra", 
				"Kazi za kufanya", 
				"งานที่ต้องทำ", 
				"mga gawain na dapat gawin", 
				"Yapılacak görevler", 
				"завдання робити", 
				"Nhiệm vụ cần làm", 
				"要做的任务"
		};
		// There is no fallback here. An ordinal past the last entry throws
		// ArrayIndexOutOfBoundsException, and a null localization throws NullPointerException.
		return translations[localization.ordinal()];
	}

}
