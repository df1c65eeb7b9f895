/*
 * Returns the word for "settings" in the language named by a Localization constant by overriding
 * WorldTranslation's translateInternal with one switch. Each case returns a fixed literal, and a
 * shared singleton holds no state, so results depend only on the constant passed in.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class SettingsTranslation extends WorldTranslation {

	/**
	 * Callers reach the lookup through this single instance rather than creating their own, since
	 * every instance would behave the same.
	 */
	public final static SettingsTranslation INSTANCE = new SettingsTranslation();

	@Override
	public String translateInternal(Localization localization) {
		// Passing null fails here with NullPointerException, as switching on an enum dereferences
		// the value.
		switch (localization) {
		case AF:
			return "Instellings";
		case AM:
			return "ቅንብሮች";
		case AR:
			return "الإعدادات";
		case BE:
			return "Налады";
		case BG:
			return "Настройки";
		case CA:
			return "Configuració";
		case CS:
			return "Nastavení";
		case DA:
			return "Indstillinger";
		case DE:
			return "Einstellungen";
		case EL:
			return "Ρυθμίσεις";
		case EN:
			return "settings";
		case ES:
			return "Ajustes";
		case ET:
			return "Seaded";
		case FA:
			return "تنظیمات";
		case FI:
			return "Asetukset";
		case FR:
			return "paramètres";
		case GA:
			return "socruithe";
		case HI:
			return "सेटिंग";
		case HR:
			return "Postavke";
		case HU:
			return "Beállítások";
		case IN:
			return "Setelan";
		case IS:
			return "stillingar";
		case IT:
			return "Impostazioni";
		case IW:
			return "הגדרות";
		case JA:
			return "設定";
		case KO:
			return "설정";
		case LT:
			return "Nustatymai";
		case LV:
			return "Iestatījumi";
		case MK:
			return "подесувања";
		case MS:
			return "Tetapan";
		case MT:
			return "settings";
		case NL:
			return "instellingen";
		case NO:
			return "innstillinger";
		case PL:
			return "Ustawienia";
		case PT:
			return "Configurações";
		case RO:
			return "Setări";
		case RU:
			return "Настройки";
		case SK:
			return "Nastavenia";
		case SL:
			return "Nastavitve";
		case SQ:
			return "settings";
		case SR:
			return "Подешавања";
		case SV:
			return "Inställningar";
		case SW:
			return "Mipangilio";
		case TH:
			return "การตั้งค่า";
		case TL:
			return "Setting";
		case TR:
			return "Ayarlar";
		case UK:
			return "Налаштування";
		case VI:
			return "Cài đặt";
		case ZH:
			return "设置";
		// This fallback returns the same English text as the EN, MT and SQ cases, so any constant
		// without its own case reads like those three.
		default:
			return "settings";
		}
	}

}
