/*
 * Maps each Localization constant to the word for "password" in that language through a switch,
 * reached through the shared INSTANCE. It names the same 49 constants as the page translation. Any
 * constant without a case gets the English word.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class PasswordTranslation extends WorldTranslation {

  /**
   * One shared instance is created eagerly at class initialisation. The class declares no
   * constructor, so the implicit public one still lets other code create more instances.
   */
  public final static PasswordTranslation INSTANCE = new PasswordTranslation();

  @Override
  public String translateInternal(Localization localization) {
    // A null localization makes this switch throw NullPointerException.
    switch(localization) {
      case AF: return "wagwoord";
      case AM: return "የይለፍ ቃል";
      case AR: return "كلمه السر";
      case BE: return "пароль";
      case BG: return "парола";
      case CA: return "contrasenya";
      case CS: return "Heslo";
      case DA: return "adgangskode";
      case DE: return "Passwort";
      case EL: return "Κωδικός πρόσβασης";
      case EN: return "password";
      case ES: return "contraseña";
      case ET: return "parool";
      case FA: return "کلمه عبور";
      case FI: return "Salasana";
      case FR: return "mot de passe";
      case GA: return "Focal faire";
      case HI: return "पारण शब्द";
      case HR: return "zaporka";
      case HU: return "Jelszó";
      case IN: return "kata sandi";
      case IS: return "lykilorð";
      case IT: return "parola d'ordine";
      case IW: return "סיסמה";
      case JA: return "パスワード";
      case KO: return "암호";
      case LT: return "Slaptažodis";
      case LV: return "parole";
      case MK: return "лозинка";
      case MS: return "kata laluan";
      // MT, SW and TL return the English spelling, the same string that EN and the default branch
      // return.
      case MT: return "password";
      case NL: return "wachtwoord";
      case NO: return "passord";
      case PL: return "hasło";
      case PT: return "senha";
      case RO: return "parola";
      case RU: return "пароль";
      case SK: return "heslo";
      case SL: return "geslo";
      case SQ: return "fjalëkalim";
      case SR: return "лозинка";
      case SV: return "Lösenord";
      case SW: return "password";
      case TH: return "รหัสผ่าน";
      case TL: return "password";
      case TR: return "parola";
      case UK: return "пароль";
      case VI: return "mật khẩu";
      case ZH: return "密码";
      // Reached by any constant not listed above, for example one added to Localization later, and
      // it yields the English word.
      default: return "password";
    }
  }

}
