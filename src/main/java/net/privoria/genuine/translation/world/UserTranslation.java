/*
 * Maps each Localization constant to that language's word for "user". It returns one fixed string
 * per case, with English as the fallback. A single shared instance is exposed through INSTANCE,
 * and the protected constructor keeps code outside the package and its subclasses from creating
 * more.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class UserTranslation extends WorldTranslation {
	
	/**
	 * Created eagerly when the class initializes; callers share this object instead of
	 * constructing their own.
	 */
	public static final UserTranslation INSTANCE = new UserTranslation();

	protected UserTranslation() {
		// singleton
	}

	@Override
	public String translateInternal(final Localization localization) {
		// Switching over an enum throws NullPointerException for a null localization. Any constant
		// without its own case falls to default and gets the English word.
		return switch (localization) {
		case AF -> "gebruiker";
		case AM -> "ተጠቃሚ";
		case AR -> "المستعمل";
		case BE -> "карыстальнік";
		case BG -> "потребител";
		case CA -> "usuari";
		case CS -> "uživatel";
		case DA -> "bruger";
		case DE -> "Nutzer";
		case EL -> "χρήστης";
		case EN -> "user";
		case ES -> "usuario";
		case ET -> "kasutaja";
		case FA -> "کاربر";
		case FI -> "käyttäjä";
		case FR -> "utilisateur";
		case GA -> "úsáideoir";
		case HI -> "उपयोगकर्ता";
		case HR -> "korisnik";
		case HU -> "használó";
		case IN -> "pemakai";
		case IS -> "notandi";
		case IT -> "utente";
		// Written as Unicode escapes rather than literal characters; the compiled string is the
		// same either way.
		case IW -> "\u05de\u05b4\u05e9\u05c1\u05ea\u05b7\u05de\u05b5\u05e9\u05c1";
		case JA -> "ユーザー";
		case KO -> "사용자";
		case LT -> "Vartotojas";
		case LV -> "lietotājs";
		case MK -> "корисникот";
		case MS -> "pengguna";
		case MT -> "utent";
		case NL -> "gebruiker";
		case NO -> "bruker";
		case PL -> "użytkownik";
		case PT -> "utilizador";
		case RO -> "utilizator";
		case RU -> "пользователь";
		case SK -> "užívateľ";
		case SL -> "uporabnik";
		case SQ -> "përdorues";
		case SR -> "корисник";
		case SV -> "användare";
		case SW -> "user";
		case TH -> "ผู้ใช้งาน";
		case TL -> "gumagamit";
		case TR -> "kullanıcı";
		case UK -> "користувач";
		case VI -> "người dùng";
		case ZH -> "用户";
		default -> "user";
		};
	}

}
