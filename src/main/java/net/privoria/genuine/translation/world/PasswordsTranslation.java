/*
 * Returns the plural word for "passwords" in the requested language by indexing an array of 49
 * entries with the constant's ordinal.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class PasswordsTranslation extends WorldTranslation {

  public final static PasswordsTranslation INSTANCE = new PasswordsTranslation();

  @Override
  public String translateInternal(Localization localization) {
    // Entry i is returned for the constant whose ordinal is i, so this order must match
    // Localization's declaration order; it follows the AF-to-ZH order of the switch-based
    // translations. An ordinal of 49 or more throws ArrayIndexOutOfBoundsException, a null
    // localization throws NullPointerException, and the array is rebuilt on every call.
    return new String[] {
    "wagwoorde",
    "የይለፍ ቃላት",
    "كلمات المرور",
    "паролі",
    "Пароли",
    "contrasenyes",
    "hesla",
    "adgangskoder",
    "Passwörter",
    "κωδικοί πρόσβασης",
    "passwords",
    "contraseñas",
    "paroolid",
    "رمزهای عبور",
    "salasanat",
    "mots de passe",
    "Pasfhocail Pasfhocail",
    "पासवर्डों",
    "lozinke",
    "jelszavak",
    "kata sandi",
    "lykilorð",
    "Le password",
    "סיסמאות",
    "パスワード",
    "비밀번호",
    "Slaptažodžiai",
    "paroles",
    "лозинки",
    "kata laluan",
    "passwords",
    "wachtwoorden",
    "Passord",
    "Hasła",
    "senhas",
    "Parole",
    "пароли",
    "heslá",
    "gesla",
    "fjalëkalime",
    "Лозинке",
    "lösenord",
    "Nywila",
    "รหัสผ่าน",
    "Mga Password",
    "Şifreler",
    "Паролі",
    "Mật khẩu",
    "密码"
    }[localization.ordinal()];
  }

}
