/*
 * Maps a Localization constant to the "clear preferences" label text in that language and returns
 * it from translateInternal. Each language constant gets one fixed string. The class holds no
 * state besides the shared INSTANCE, so the result depends only on the argument. Callers use
 * INSTANCE rather than building new objects.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class ClearPreferencesTranslation extends WorldTranslation {

	/**
	 * Shared instance: since there are no fields that vary per object, one object can serve any
	 * number of callers.
	 */
	public static final ClearPreferencesTranslation INSTANCE = new ClearPreferencesTranslation();
	
	@Override
	public String translateInternal(Localization localization) {
		// A null localization makes this enum switch throw NullPointerException rather than
		// reaching the default arm.
		return switch(localization) {
			case PL -> "wyczyść preferencje";
			case RU -> "четкие предпочтения";
			case UK -> "чіткі переваги";
			case BE -> "выразныя перавагі";
			case BG -> "ясни преференции";
			case MK -> "јасни параметри";
			case SR -> "јасне преференције";
			case CS -> "vyčistit preference";
			case SK -> "jasná preferencie";
			case EL -> "σαφείς προτιμήσεις";
			case HU -> "világos preferenciák";
			case RO -> "preferințe clare";
			case DE -> "Voreinstellungen löschen";
			case FR -> "effacer les préférences";
			case ES -> "borrar preferencias";
			case CA -> "clares preferències";
			case IT -> "preferenze chiare";
			case NL -> "wis voorkeuren";
			case SV -> "tydliga preferenser";
			case NO -> "klare preferanser";
			case DA -> "klare præferencer";
			case KO -> "명확한 환경 설정";
			case JA -> "明確な好み";
			case ZH -> "清除偏好设置";
			case HI -> "स्पष्ट वरीयताओं";
			case IN -> "preferensi yang jelas";
			case TL -> "malinaw na kagustuhan";
			case AR -> "تفضيلات واضحة";
			case FA -> "تنظیمات روشن";
			case TR -> "net tercihleri";
			case TH -> "การตั้งค่าที่ชัดเจน";
			case VI -> "sở thích rõ ràng";
			case PT -> "preferências claras";
			case FI -> "selkeitä prioriteetteja";
			case IS -> "skýrar óskir";
			case IW -> "העדפות ברורות";
			case SQ -> "preferencat qarta";
			case SL -> "jasne preference";
			case HR -> "jasne preferencije";
			case ET -> "selge eelistused";
			case LV -> "skaidri preferences";
			case LT -> "aiškius pageidavimus";
			case EN -> "clear preferences";
			case GA -> "roghanna soiléire";
			case MT -> "preferenzi ċari";
			case AF -> "duidelike voorkeure";
			case SW -> "upendeleo wa wazi";
			case MS -> "keutamaan yang jelas";
			case AM -> "ግልጽ ምርጫዎች";
			// Any Localization constant without its own case gets this English text, the same
			// string that EN returns.
			default -> "clear preferences";
		};
	}
}
