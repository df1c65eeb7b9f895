/*
 * Maps each Localization constant to the phrase for "computer troubleshooting" in that language,
 * by overriding translateInternal from WorldTranslation with one switch expression. No instance
 * state is kept, so a single shared object in INSTANCE serves all lookups. Unlike a switch with a
 * default branch, this one lists a case per language and has no fallback.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class ComputerTroubleshootingTranslation extends WorldTranslation {

	/**
	 * Eagerly created shared instance; the class has no fields, so one object is enough for every
	 * caller.
	 */
	public final static ComputerTroubleshootingTranslation INSTANCE = new ComputerTroubleshootingTranslation();

	@Override
	public String translateInternal(Localization localization) {
		// With no default branch, this switch expression over an enum compiles only if every
		// Localization constant has a case. Adding a constant to Localization therefore requires a
		// new case here before the code will compile again.
		return switch(localization) {
		// Casing is returned exactly as written, for example EN is all lowercase while most others
		// start with a capital; nothing here normalizes it.
		case AF -> "Rekenaarprobleemoplossing";
		case AM -> "የኮምፒተር መላ ፍለጋ";
		case AR -> "استكشاف الأخطاء وإصلاحها للكمبيوتر";
		case BE -> "Выпраўленне непаладак на кампутары";
		case BG -> "компютърно отстраняване на неизправности";
		case CA -> "Resolució de problemes per ordinador";
		case CS -> "Odstraňování problémů s počítačem";
		case DA -> "Computerfejlfinding";
		case DE -> "Fehlerbehebung bei Computer";
		case EL -> "Αντιμετώπιση προβλημάτων υπολογιστή";
		case EN -> "computer troubleshooting";
		case ES -> "Solución de problemas de la computadora";
		case ET -> "arvuti tõrkeotsing";
		case FA -> "عیب یابی رایانه";
		case FI -> "tietokoneen vianetsintä";
		case FR -> "dépannage informatique";
		case GA -> "Fabhtcheartú ríomhaire";
		case HI -> "कंप्यूटर समस्या निवारण";
		case HR -> "Rješavanje problema s računalom";
		case HU -> "Számítógépes hibaelhárítás";
		case IN -> "Pemecahan masalah komputer";
		case IS -> "Úrræðaleit tölvu";
		case IT -> "Risoluzione dei problemi del computer";
		case IW -> "פתרון בעיות במחשב";
		case JA -> "コンピューターのトラブルシューティング";
		case KO -> "컴퓨터 문제 해결";
		case LT -> "Kompiuterio trikčių šalinimas";
		case LV -> "datoru problēmu novēršana";
		case MK -> "Компјутерска смена на проблеми";
		case MS -> "Penyelesaian masalah komputer";
		case MT -> "Issolvi l-problemi tal-kompjuter";
		case NL -> "Problemen met computeroplossing";
		case NO -> "Feilsøking av datamaskiner";
		case PL -> "Rozwiązywanie problemów komputerowych";
		case PT -> "Solução de problemas de computador";
		case RO -> "Depanare computerizată";
		case RU -> "Устранение неполадок в компьютере";
		case SK -> "riešenie problémov s počítačom";
		case SL -> "Odpravljanje težav z računalnikom";
		case SQ -> "Zgjidhja e problemeve në kompjuter";
		case SR -> "Решавање проблема са рачунаром";
		case SV -> "felsökning av dator";
		case SW -> "utatuzi wa kompyuta";
		case TH -> "การแก้ไขปัญหาคอมพิวเตอร์";
		case TL -> "Pag -aayos ng computer";
		case TR -> "Bilgisayar Sorun Giderme";
		case UK -> "Усунення несправностей на комп\u2019ютері";
		case VI -> "Xử lý sự cố máy tính";
		case ZH -> "计算机故障排除";
		};
	}

}
