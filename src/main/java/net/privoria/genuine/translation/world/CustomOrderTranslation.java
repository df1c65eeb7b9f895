/*
 * Supplies a phrase for an ordering set by the user, in each listed language, by overriding
 * translateInternal to map a Localization constant to a fixed string. One shared object is exposed
 * through INSTANCE, and a language without its own case falls back to English.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class CustomOrderTranslation extends WorldTranslation {
	
	/**
	 * Initialized once when the class loads, so each read of INSTANCE returns the same object and
	 * no per-call allocation is needed.
	 */
	public static final CustomOrderTranslation INSTANCE = new CustomOrderTranslation();
	
	@Override
	public String translateInternal(Localization localization) {
		// Each case returns its phrase verbatim, spaces and letter case included; a null
		// localization makes the switch throw NullPointerException instead of reaching the
		// default.
		return switch (localization) {
		case AF -> "gebruiker orde";
		case AM -> "የተጠቃሚ ትዕዛዝ";
		case AR -> "ترتيب المستخدم";
		case BE -> "парадак карыстальнік";
		case BG -> "потребителското ред";
		case CA -> "per a l'usuari";
		case CS -> "Vlastní pořadí";
		case DA -> "bruger ordre";
		case DE -> "benutzerdefinierte Reihenfolge";
		case EL -> "Για το χρήστη";
		case EN -> "user order";
		case ES -> "para el usuario";
		case ET -> "kasutaja et";
		case FA -> "سفارش کاربران";
		case FI -> "käyttäjä tilaus";
		case FR -> "ordre utilisateur";
		case GA -> "ordú faoi úsáideoir";
		case HI -> "उपयोगकर्ता आदेश";
		case HR -> "korisnički nalog";
		case HU -> "használati sorrendben";
		case IN -> "agar pengguna";
		case IS -> "notandi röð";
		case IT -> "ordine personalizzato";
		case IW -> "סדר המשתמשים";
		case JA -> "ユーザ注文";
		case KO -> "사용자 주문";
		case LT -> "vartotojas tvarka";
		case LV -> "lietotāja kārtība";
		case MK -> "корисникот цел";
		case MS -> "perintah pengguna";
		case MT -> "ordni utent";
		case NL -> "bestellingen per gebruiker";
		case NO -> "bruker rekkefølge";
		case PL -> "kolejność użytkownik";
		case PT -> "pedido de usuário";
		case RO -> "Pentru utilizator";
		case RU -> "порядок пользователь";
		case SK -> "užívateľ objednávka";
		case SL -> "uporabnik red";
		case SQ -> "Urdhri përdorues";
		case SR -> "корисник ред";
		case SV -> "användar ordning";
		case SW -> "ili mtumiaji";
		case TH -> "เพื่อผู้ใช้";
		case TL -> "order ng gumagamit";
		case TR -> "kullanıcı siparişi";
		case UK -> "порядок користувач";
		case VI -> "để sử dụng";
		case ZH -> "用户订单";
		// Localization constants without their own case get the English phrase, the same text that
		// EN returns, so callers always receive a non-null string for any non-null input.
		default -> "user order";
		};
	}

}
