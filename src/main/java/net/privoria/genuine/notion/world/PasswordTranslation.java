/*
 * Maps each Localization constant to a fixed word for password, falling back to the English word
 * for any constant without its own case.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

/**
 * Package-private and stateless, so PasswordNotion can keep one shared instance and reuse it for
 * every lookup.
 */
final class PasswordTranslation implements ITranslation {

	@Override
	public String translate(final Localization localization) {
		// A null localization makes this switch throw NullPointerException before any case is
		// matched.
		return switch (localization) {
			case AF -> "wagwoord";
			case AM -> "የይለፍ ቃል";
			case AR -> "كلمه السر";
			case BE -> "пароль";
			case BG -> "парола";
			case CA -> "contrasenya";
			case CS -> "Heslo";
			case DA -> "adgangskode";
			case DE -> "passwort";
			case EL -> "Κωδικός πρόσβασης";
			case EN -> "password";
			case ES -> "contraseña";
			case ET -> "parool";
			case FA -> "کلمه عبور";
			case FI -> "Salasana";
			case FR -> "mot de passe";
			case GA -> "focal faire";
			case HI -> "पारण शब्द";
			case HR -> "lozinka";
			case HU -> "Jelszó";
			case IN -> "kata sandi";
			case IS -> "lykilorð";
			case IT -> "parola d'ordine";
			case IW -> "סיסמה";
			case JA -> "パスワード";
			case KO -> "암호";
			case LT -> "Slaptažodis";
			case LV -> "parole";
			case MK -> "лозинка";
			case MS -> "kata laluan";
			case MT -> "password";
			case NL -> "wachtwoord";
			case NO -> "passord";
			case PL -> "hasło";
			case PT -> "senha";
			case RO -> "parola";
			case RU -> "пароль";
			case SK -> "heslo";
			case SL -> "geslo";
			case SQ -> "fjalëkalim";
			case SR -> "лозинка";
			case SV -> "lösenord";
			case SW -> "password";
			case TH -> "รหัสผ่าน";
			case TL -> "password";
			case TR -> "parola";
			case UK -> "пароль";
			case VI -> "mật khẩu";
			case ZH -> "密码";
			// Any Localization constant not listed above lands here, so new or unlisted languages
			// still get the English word instead of failing.
			default -> "password";
		};
	}

}
