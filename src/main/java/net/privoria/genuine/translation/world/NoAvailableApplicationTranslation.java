/*
 * Returns, for each supported localization, a fixed phrase saying that no application is
 * available, through one shared object. The single method maps a Localization constant to its
 * string with a switch expression, and any constant without its own arm gets the English phrase.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class NoAvailableApplicationTranslation extends WorldTranslation {

	/**
	 * Shared instance. The class keeps no state, so this object can be reused for every lookup.
	 */
	public static final NoAvailableApplicationTranslation INSTANCE = new NoAvailableApplicationTranslation();
	
	@Override
	public String translateInternal(Localization localization) {
		// The switch expression must yield a value for every input. A null localization throws
		// NullPointerException here, because a switch on an enum rejects null.
		return
			switch (localization) {
			case AF -> "geen beskikbaar aansoek";
			case AM -> "ምንም የሚገኝ ትግበራ";
			case AR -> "أي تطبيق متاح";
			case BE -> "няма прыкладанне даступна";
			case BG -> "Няма налично приложение";
			case CA -> "cap aplicació disponible";
			case CS -> "není k dispozici aplikace";
			case DA -> "ingen tilgængelige ansøgning";
			case DE -> "Keine Anwendung verfügbar";
			case EL -> "Δεν υπάρχει διαθέσιμη εφαρμογή";
			case EN -> "no available application";
			case ES -> "ninguna aplicación disponible";
			case ET -> "no saadaval taotluse";
			case FA -> "هیچ نرم افزار در دسترس";
			case FI -> "ei käytettävissä sovellus";
			case FR -> "aucune application disponible";
			case GA -> "aon iarratas ar fáil";
			case HI -> "उपलब्ध आवेदन";
			case HR -> "nije dostupan program";
			case HU -> "nem elérhető alkalmazás";
			case IN -> "ada aplikasi yang tersedia";
			case IS -> "nei boði umsókn";
			case IT -> "nessuna applicazione disponibile";
			case IW -> "אין יישום זמין";
			case JA -> "使用可能なアプリケーションません";
			case KO -> "사용 가능한 응용 프로그램이 없습니다";
			case LT -> "jokios paraiškos";
			case LV -> "nav pieejams pieteikums";
			case MK -> "не е достапна апликација";
			case MS -> "tiada permohonan boleh didapati";
			case MT -> "ebda applikazzjoni disponibbli";
			case NL -> "geen beschikbare applicatie";
			case NO -> "ingen tilgjengelig program";
			case PL -> "no aplikacja dostępna";
			case PT -> "nenhum aplicativo disponível";
			case RO -> "Nicio aplicație disponibilă";
			case RU -> "нет приложение доступно";
			case SK -> "nie je k dispozícii aplikácia";
			case SL -> "ni na voljo aplikacija";
			case SQ -> "nuk ka aplikim në dispozicion";
			case SR -> "не доступно апликација";
			case SV -> "ingen ansökan tillgänglig";
			case SW -> "hakuna programu inayopatikana";
			case TH -> "ไม่มีแอปพลิเคใช้ได้";
			case TL -> "Walang magagamit na application";
			case TR -> "Hiçbir mevcut uygulama";
			case UK -> "немає додаток доступний";
			case VI -> "không có ứng dụng có sẵn";
			case ZH -> "没有可用的应用程序";
			// Fallback for constants not listed above. It returns the same text as the EN arm, so
			// new Localization values still get English.
			default -> "no available application";
			};
	}
	
}
